// Stand-in for Minecraft's BlockItem: places its block as the game does.
package net.minecraft;

/**
 * Placement here checks only survival and plays no sound or game event, unlike Minecraft's
 * BlockItem.
 */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_1269 method_7712(class_1750 context) {
        class_2680 state = block.method_9605(context);
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        if (state == null || !state.method_26184(level, pos)) {
            return class_1269.field_5814;
        }
        level.method_8652(pos, state, 11);
        block.method_9567(level, pos, level.method_8320(pos), context.player, context.stack);
        if (context.player == null || !context.player.method_31549().field_7477) {
            context.stack.method_7934(1);
        }
        return class_1269.field_5812;
    }
}
