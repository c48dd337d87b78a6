// Stand-in for Minecraft's BiomeColors: the foliage colour is the level's.
package net.minecraft;

public final class class_1163 {
    public static int method_4966(class_1920 level, class_2338 pos) {
        return level.getFoliageColor(pos);
    }
}
