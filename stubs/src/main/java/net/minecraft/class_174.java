// Stand-in for Minecraft's CriteriaTriggers.
package net.minecraft;

public final class class_174 {
    public static final class_5282 field_24479 = new class_5282();
}
