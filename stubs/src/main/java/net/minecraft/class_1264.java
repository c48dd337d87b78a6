// Stand-in for Minecraft's Containers: dropping a container's stacks into the level.
package net.minecraft;

public final class class_1264 {
    public static void method_5451(class_1937 level, class_2338 pos, class_1263 container) {
        for (int slot = 0; slot < container.method_5439(); slot++) {
            if (!container.method_5438(slot).method_7960()) {
                level.drops.add(container.method_5438(slot).copy());
            }
        }
    }
}
