// Stand-in for Minecraft's ParticleTypes: the particles the mod adds.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11251 = new class_2394("smoke");
    public static final class_2394 field_27783 = new class_2394("small_flame");
}
