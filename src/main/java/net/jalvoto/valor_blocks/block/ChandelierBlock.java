/*
 * Defines a single-block chandelier with a boolean LIT property that starts false. Its outline
 * covers a central column, six arms and candle shapes, while collision uses only the column. The
 * CANDLES table feeds both the candle outline and the particles that Lighting.flicker spawns on
 * display ticks while lit. Item use goes to Lighting.toggle first and falls back to default
 * handling when that returns null. lightLevel turns LIT into a light value.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;

public class ChandelierBlock extends class_2248 {
    public static final class_2746 LIT = class_2741.field_12548;
    public static final MapCodec<ChandelierBlock> CODEC = method_54094(ChandelierBlock::new);
    private static final class_265 COLUMN =
            class_259.method_1084(
                    class_2248.method_9541(6.5, 0, 6.5, 9.5, 16, 9.5),
                    class_2248.method_9541(5.5, 9, 5.5, 10.5, 11, 10.5)
            );

    /**
     * Each row gives x, y, z in sixteenths of a block for one candle. Values below 0 or above 16
     * place candles over neighboring cells, at the ends of the arms in OUTLINE.
     */
    private static final double[][] CANDLES = new double[][] {
            {8, 15, -2.5},
            {8, 15, 18.5},
            {-1.4, 15, 3.25},
            {-1.4, 15, 12.75},
            {17.4, 15, 3.25},
            {17.4, 15, 12.75}
    };

    /**
     * Each arm box ends at a candle position; for example, the first spans z -2.5 to 6.5 and
     * reaches the candle at {8, 15, -2.5}.
     */
    private static final class_265 OUTLINE = class_259.method_17786(
            COLUMN,
            class_2248.method_9541(7.5, 3, -2.5, 8.5, 9, 6.5),
            class_2248.method_9541(7.5, 3, 9.5, 8.5, 9, 18.5),
            class_2248.method_9541(-1.25, 3, 3.25, 6.75, 9, 6.75),
            class_2248.method_9541(-1.25, 3, 9.25, 6.75, 9, 12.75),
            class_2248.method_9541(9.25, 3, 3.25, 17.25, 9, 6.75),
            class_2248.method_9541(9.25, 3, 9.25, 17.25, 9, 12.75),
            Lighting.candles(CANDLES, 5, 14)
    );

    public ChandelierBlock(class_4970.class_2251 properties) {
        super(properties);
        // Sets the default state to unlit.
        method_9590(field_10647.method_11664().method_11657(LIT, false));
    }

    /**
     * Returns Lighting.LIGHT_LEVEL only while LIT is true, and 0 otherwise.
     */
    public static int lightLevel(class_2680 state) {
        return state.method_11654(LIT) ? Lighting.LIGHT_LEVEL : 0;
    }

    @Override
    protected @NotNull MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }

    @Override
    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return OUTLINE;
    }

    @Override
    @NotNull
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Collision uses only COLUMN, so the arms and candles in OUTLINE do not block movement.
        return COLUMN;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Unlit chandeliers spawn no candle particles.
        if (state.method_11654(LIT)) {
            Lighting.flicker(level, pos, random, CANDLES, 0);
        }
    }

    @Override
    protected @NotNull class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                               class_1657 player, class_1268 hand, class_3965 hit) {
        class_9062 result = Lighting.toggle(stack, state, level, pos, player, hand);
        // A null result means toggle did not handle this use, so the default handling runs.
        return result != null ? result : super.method_55765(stack, state, level, pos, player, hand, hit);
    }
}
