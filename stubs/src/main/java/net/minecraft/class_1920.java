// Stand-in for Minecraft's BlockAndTintGetter: a BlockGetter that also knows the colours of the world.
package net.minecraft;

public interface class_1920 extends class_1922 {
    int getFoliageColor(class_2338 pos);
}
