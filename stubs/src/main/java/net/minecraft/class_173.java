// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft;

public final class class_173 {
    public static final class_176 field_1179 = new class_176("chest");
}
