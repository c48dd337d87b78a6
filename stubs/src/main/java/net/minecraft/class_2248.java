// Stand-in for Minecraft's Block: builds its state definition and default state, and holds the game's block defaults.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * States and defaults are built as in Minecraft's Block, but a player's break spawns no particles
 * and sends no game event.
 */
public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build();
        method_9590(field_10647.method_11664());
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.path();
    }

    public class_5250 method_9518() {
        return class_2561.method_43471(method_9539());
    }

    @Override
    public class_1792 method_8389() {
        // Null when no item was made for the block, where Minecraft gives air.
        return class_1792.BY_BLOCK.get(this);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
