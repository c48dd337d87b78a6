/*
 * Builds a wall candle fixture whose shapes are made once in a single layout and then looked up by
 * the state's field_11177 value. Lighting.toggle flips LIT when a player uses the block. While LIT
 * is true, lightLevel gives light, and Lighting.flicker places flames at the CANDLES coordinates,
 * turned by Lighting.turnFor of the same field_11177 value.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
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

/**
 * A wall sconce: a bracket holding two candles, lit with flint and steel or a fire
 * charge and put out with an empty hand.
 */
public class SconceBlock extends ValorBlock {
    /**
     * Lighting.toggle reads and sets class_2741.field_12548 directly, so this alias must stay that
     * same property for lighting and putting out to work on sconces.
     */
    public static final class_2746 LIT = class_2741.field_12548;
    public static final MapCodec<SconceBlock> CODEC = method_54094(SconceBlock::new);

    /** The bracket, flush against the face the sconce hangs from. */
    private static final class_265 BRACKET = class_2248.method_9541(5, 1, 11.5, 11, 11, 16);

    /** The candles' exact pixels in fixture space, for the flicker to reuse. */
    private static final double[][] CANDLES = {{3.45, 17, 8.45}, {12.55, 17, 8.45}};

    /**
     * The outline joins the bracket, two cups from y 4 to 9, and a 4-pixel-wide column for each
     * candle from y 7 to 16. For the first candle, Lighting.candles gives x 1.45 to 5.45 and z
     * 6.45 to 10.45.
     */
    private static final class_265 OUTLINE = class_259.method_17786(
            BRACKET,
            class_2248.method_9541(3.5, 4, 8.5, 7, 9, 12),
            class_2248.method_9541(9, 4, 8.5, 12.5, 9, 12),
            Lighting.candles(CANDLES, 7, 16)
    );
    /**
     * Both maps come from layouts for field_11035 and are keyed by field_11177. Collision keeps
     * only the bracket, so the cups and candles can be walked through.
     */
    private static final Map<class_2350, class_265> OUTLINES = turned(OUTLINE, class_2350.field_11035);
    private static final Map<class_2350, class_265> COLLISIONS = turned(BRACKET, class_2350.field_11035);

    public SconceBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(field_10647.method_11664()
                .method_11657(field_11177, class_2350.field_11043)
                .method_11657(LIT, false));
    }

    public static int lightLevel(class_2680 state) {
        return state.method_11654(LIT) ? Lighting.LIGHT_LEVEL : 0;
    }

    @Override
    @NotNull
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, LIT);
    }

    @Override
    @NotNull
    public class_265 method_9530(
            class_2680 state, class_1922 level, class_2338 pos, class_3726 context
    ) {
        return OUTLINES.get(state.method_11654(field_11177));
    }

    @Override
    @NotNull
    public class_265 method_9549(
            class_2680 state, class_1922 level, class_2338 pos, class_3726 context
    ) {
        return COLLISIONS.get(state.method_11654(field_11177));
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Flames and smoke appear only while lit. For field_11043, turnFor gives 180, which turns
        // the first candle's offset from centre, (-4.55, 0.45), into (4.55, -0.45). That places it
        // at x 12.55/16 and z 7.55/16 of the block.
        if (state.method_11654(LIT)) {
            Lighting.flicker(level, pos, random, CANDLES, Lighting.turnFor(state.method_11654(field_11177)));
        }
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // A clicked wall faces the sconce toward it; a floor or ceiling click uses the player's facing.
        class_2350 clicked = context.method_8038();
        class_2350 wall = clicked.method_10166().method_10179() ? clicked.method_10153() : context.method_8042();
        return method_9564().method_11657(field_11177, wall).method_11657(LIT, false);
    }

    @Override
    @NotNull
    protected class_9062 method_55765(
            class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit
    ) {
        // toggle returns null when the held item and the lit state match neither of its cases, for
        // example flint and steel on a sconce that is already lit. Only then does the parent
        // handler run.
        class_9062 result = Lighting.toggle(stack, state, level, pos, player, hand);
        return result != null ? result : super.method_55765(stack, state, level, pos, player, hand, hit);
    }
}
