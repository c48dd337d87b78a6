// Stand-in for Minecraft's FoliageColor: the default foliage colour.
package net.minecraft;

public final class class_1926 {
    public static int method_8341() {
        return 0x48B518;
    }
}
