/*
 * Defines a two-block-tall block with a horizontal facing. The lower half goes where the player
 * places it, and the upper half is written one block above right after placement. Each half keeps
 * its own outline map, keyed by facing and built once in the constructor; the outline query picks
 * the map by HALF and the shape by field_11177. Neighbor updates keep the halves paired: if a half
 * loses its partner, or the lower half can no longer stay where it is, it turns to air. Otherwise
 * it copies the partner's facing. Subclasses reuse all of this by passing their own lower and
 * upper shapes.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CageBlock extends ValorBlock {
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    /**
     * The bare frame shapes are protected so subclasses can build on them without the extra boxes
     * that LOWER and UPPER add.
     */
    protected static final class_265 FRAME_LOWER;
    protected static final class_265 FRAME_UPPER;
    private static final class_265 LOWER;
    private static final class_265 UPPER;
    public static final MapCodec<CageBlock> CODEC = method_54094(CageBlock::new);
    /**
     * Maps each facing to the lower-half outline and is filled only in the constructor; upper
     * holds the same for the upper half.
     */
    private final Map<class_2350, class_265> lower;
    private final Map<class_2350, class_265> upper;

    public CageBlock(class_4970.class_2251 properties) {
        this(properties, LOWER, UPPER);
    }

    /**
     * Both maps come from turned with the same direction argument, so the lower and upper shapes
     * stay aligned for every facing.
     */
    protected CageBlock(class_4970.class_2251 properties, class_265 lower, class_265 upper) {
        super(properties);
        this.lower = turned(lower, class_2350.field_11035);
        this.upper = turned(upper, class_2350.field_11035);
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // field_12609 selects the upper map and any other half value selects the lower one. The
        // shape is then looked up by the state's facing.
        Map<class_2350, class_265> half = state.method_11654(HALF) == class_2756.field_12609 ? upper : lower;

        return half.get(state.method_11654(field_11177));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF, field_11177);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 level = context.method_8045();
        // Placement needs the upper cell to lie below the height limit and to be replaceable. For
        // example, with a top value of 320, y 318 passes (318 < 319) and y 319 fails. Returning
        // null cancels the placement.
        return pos.method_10264() < level.method_31600() - 1 && level.method_8320(pos.method_10084()).method_26166(context)
                ? method_9564()
                .method_11657(field_11177, context.method_8042())
                .method_11657(HALF, class_2756.field_12607)
                : null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 level, class_2338 currentPos, class_2338 facingPos) {
        class_2756 half = state.method_11654(HALF);
        // The first comparison checks whether this is the lower half, the second whether the
        // update comes from above. The condition is true only when the update comes from the
        // partner cell: above the lower half or below the upper half.
        if (facing.method_10166() == class_2350.class_2351.field_11052 && half == class_2756.field_12607 == (facing == class_2350.field_11036)) {
            // The partner counts only if it is this same block with the other half. Its facing is
            // copied so both halves agree, and anything else turns this half into air.
            return facingState.method_27852(this) && facingState.method_11654(HALF) != half
                    ? state.method_11657(field_11177, facingState.method_11654(field_11177))
                    : class_2246.field_10124.method_9564();
        } else {
            // A lower half that can no longer be placed at its position after a change below it
            // becomes air. All other updates go to the parent class.
            return half == class_2756.field_12607 && facing == class_2350.field_11033 && !state.method_26184(level, currentPos)
                    ? class_2246.field_10124.method_9564()
                    : super.method_9559(state, facing, facingState, level, currentPos, facingPos);
        }
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // Writes the upper half, with the placed facing, into the cell above using flag 3. The
        // placement state already checked that this cell is replaceable.
        level.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
    }

    static {
        // Coordinates are in sixteenths of a block. The last box runs from y -3 to 0, below the
        // cell's floor.
        FRAME_LOWER = class_259.method_17786(
                class_2248.method_9541(1, 0, 1, 15, 16, 15),

                // bottom
                class_2248.method_9541(0, 0, 0, 16, 2, 16),

                class_2248.method_9541(2, -3, 2, 14, 0, 14)
        );
        FRAME_UPPER = class_259.method_17786(
                class_2248.method_9541(1, 0, 1, 15, 11, 15),
                class_2248.method_9541(0, 11, 0, 16, 13, 16),
                class_2248.method_9541(4, 13, 4, 12, 16, 12)
        );
        // The two extra boxes reach past the cell edge to z -6.1.
        LOWER = class_259.method_17786(
                FRAME_LOWER,
                class_2248.method_9541(5.5, 2, -6.1, 9.2, 16, -1.8),
                class_2248.method_9541(9.2, 2, -1.8, 12.8, 16, 1.8)
        );
        UPPER = class_259.method_17786(
                FRAME_UPPER,
                class_2248.method_9541(5.5, 0, -6.1, 9.2, 11, -1.8),
                class_2248.method_9541(9.2, 0, -1.8, 12.8, 11, 1.8)
        );
    }
}
