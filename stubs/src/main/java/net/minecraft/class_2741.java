// Stand-in for Minecraft's BlockStateProperties: the shared properties the mod uses.
package net.minecraft;

public final class class_2741 {
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);
}
