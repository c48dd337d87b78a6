/*
 * A tomb built from several blocks, one per piece: each block's PART names its piece, all pieces
 * share one facing, and the MIDDLE piece is the anchor that every other piece finds through
 * middleOf. Placement sets the FOOT piece, then the server fills in the rest of the constructor's
 * parts list around the computed middle. Each piece's outline is its slice of one large model
 * shape, prepared once per facing at construction. A non-middle piece turns into air when its
 * middle is missing or misaligned, and replacing it breaks the middle without drops. States with
 * HALF at field_12609 are inert leftovers.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.List;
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
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EgyptianTombBlock extends ValorBlock {
    /**
     * Present only when hasHalf returns true; new states always take field_12607, so a field_12609
     * value marks a leftover piece.
     */
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    /**
     * Which piece of the tomb a block is; its offset from the middle comes from Part.x and Part.z.
     */
    public static final class_2754<Part> PART = class_2754.method_11850("part", Part.class);

    /**
     * Whole closed-tomb model in pixels with the middle block at 0..16: boxes reach from -15 to
     * 23.5 on z, -1.5 to 17.5 on x and up to 19 on y, so they cover the HEAD and FOOT cells too.
     */
    public static final class_265 CLOSED = class_259.method_17786(
            class_2248.method_9541(0.5D, 0.0D, -15D, 15.5D, 12.0D, 21.5D),
            class_2248.method_9541(-1.5D, 0.0D, -2.5D, 17.5D, 12.0D, 14.5D),
            class_2248.method_9541(1D, 12.0D, 3.5D, 15D, 16.0D, 11.5D),
            class_2248.method_9541(0.5D, 12.0D, 7.5D, 15.5D, 15.0D, 21.5D),
            class_2248.method_9541(4D, 12.0D, -12.5D, 12D, 17.0D, 16.5D),
            class_2248.method_9541(3.5D, 15.0D, 16.5D, 12.5D, 18.0D, 20.5D),
            class_2248.method_9541(6.5D, 7.0D, 18.5D, 9.5D, 19.0D, 23.5D)
    );
    /**
     * Pieces of the default closed tomb, a single row along z.
     */
    public static final List<Part> CLOSED_PARTS = List.of(
            Part.MIDDLE,
            Part.HEAD,
            Part.FOOT
    );
    /**
     * Opened model; its third box reaches down to x = -12.5 pixels, into the LID_* column at x =
     * -1.
     */
    public static final class_265 OPENED = class_259.method_17786(
            class_2248.method_9541(1.0, 0.0, -12.0, 15.0, 9.0, 24.0),
            class_2248.method_9541(-1.0, 0.0, 1.0, 17.0, 9.0, 17.0),
            class_2248.method_9541(-12.5, 0, -12.5, 5.5, 17.75, 26.5)
    );
    public static final List<Part> OPENED_PARTS = List.of(Part.values());

    /**
     * Built from the one-argument constructor, so decoded instances always use CLOSED and
     * CLOSED_PARTS.
     */
    public static final MapCodec<EgyptianTombBlock> CODEC = method_54094(EgyptianTombBlock::new);
    /**
     * Pieces this block places and checks; shapes gets entries only for these, so any other piece
     * has no outline.
     */
    private final List<Part> parts;
    /** Shape of each part's slice of the model, per horizontal facing; filled in by the constructor. */
    private final Map<Part, Map<class_2350, class_265>> shapes = new EnumMap<>(Part.class);

    public EgyptianTombBlock(class_4970.class_2251 properties) {
        this(properties, CLOSED, CLOSED_PARTS);
    }

    /**
     * hasHalf is also called from method_9515 while the superclass constructor builds the states,
     * before this body runs, so overrides must return a value that needs no instance fields.
     */
    public EgyptianTombBlock(class_4970.class_2251 properties, class_265 model, List<Part> parts) {
        super(properties);
        this.parts = parts;
        for (Part part : parts) {
            // Each slice is built once with field_11035 as the reference direction and passed to
            // turned, whose per-facing map method_9530 indexes by the state's facing.
            shapes.put(part, turned(part.slice(model, parts), class_2350.field_11035));
        }
        class_2680 state = this.field_10647.method_11664()
                .method_11657(field_11177, class_2350.field_11043)
                .method_11657(PART, Part.MIDDLE);
        // HALF can only be set when the property exists; field_12607 is the value isOldUpperHalf
        // treats as live.
        method_9590(hasHalf() ? state.method_11657(HALF, class_2756.field_12607) : state);
    }

    /** Whether the block's states carry the {@link #HALF} property. */
    protected boolean hasHalf() {
        return true;
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Facing and PART always exist; HALF is added only when hasHalf is true, and the one place
        // that reads it, isOldUpperHalf, checks for the property first.
        builder.method_11667(field_11177, PART);
        if (hasHalf()) {
            builder.method_11667(HALF);
        }
    }

    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Leftover upper halves have no shape.
        if (isOldUpperHalf(state)) {
            return class_259.method_1073();
        }
        // A piece outside this block's parts list has no entry in shapes and gets an empty outline
        // instead of a failed lookup.
        Map<class_2350, class_265> part = shapes.get(state.method_11654(PART));
        return part == null ? class_259.method_1073() : part.get(state.method_11654(field_11177));
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 context) {
        // The middle sits one block ahead of the placement position along the player's facing; the
        // placed block itself becomes FOOT, one block behind it.
        class_2350 facing = context.method_8042();
        class_2338 middle = context.method_8037().method_10093(facing);
        class_1937 level = context.method_8045();
        // Every piece position must be replaceable for this placement and inside the world border;
        // if any fails, returning null cancels the placement.
        for (Part part : parts) {
            class_2338 at = part.from(middle, facing);
            if (!level.method_8320(at).method_26166(context) || !level.method_8621().method_11952(at)) {
                return null;
            }
        }
        return this.method_9564()
                .method_11657(field_11177, facing)
                .method_11657(PART, Part.FOOT);
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // Other pieces are written on the server only; clients receive them through the flag-3
        // block updates.
        if (level.field_9236) {
            return;
        }
        class_2338 middle = middleOf(pos, state);
        for (Part part : parts) {
            // The placed piece is skipped; the rest copy its state with only PART changed, so
            // facing and HALF, where present, match.
            if (part != state.method_11654(PART)) {
                class_2338 at = part.from(middle, state.method_11654(field_11177));
                level.method_8652(at, state.method_11657(PART, part), 3);
            }
        }
    }

    @Override
    @NotNull
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbour, class_1936 level, class_2338 pos, class_2338 neighbourPos) {
        // Leftover upper halves turn into air.
        if (isOldUpperHalf(state)) {
            return class_2246.field_10124.method_9564();
        }
        // A non-middle piece becomes air when the block at its computed middle is not a matching
        // middle piece; the middle itself never goes through this check.
        if (state.method_11654(PART) != Part.MIDDLE && !isMiddleOf(level.method_8320(middleOf(pos, state)), state)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighbour, level, pos, neighbourPos);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Only when the block is replaced by another block, not on a state change such as OPEN
        // toggling, and only for live non-middle pieces, does the removal reach the middle.
        if (!state.method_27852(newState.method_26204()) && !isOldUpperHalf(state) && state.method_11654(PART) != Part.MIDDLE) {
            class_2338 middle = middleOf(pos, state);
            if (isMiddleOf(level.method_8320(middle), state)) {
                // The false argument breaks the middle without drops.
                level.method_22352(middle, false);
            }
        }
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 context) {
        // Leftover upper halves can be overwritten by any placement; other states fall back to the
        // inherited rule.
        return isOldUpperHalf(state) || super.method_9616(state, context);
    }

    private static boolean isOldUpperHalf(class_2680 state) {
        // States without HALF, such as those of SealedTombBlock whose hasHalf is false, never
        // count as leftovers.
        return state.method_28498(HALF) && state.method_11654(HALF) == class_2756.field_12609;
    }

    /** Whether {@code candidate} is this tomb block's middle piece, aligned with {@code part}. */
    boolean isMiddleOf(class_2680 candidate, class_2680 part) {
        // Facing must match too, so a middle turned differently does not count as this piece's
        // middle.
        return candidate.method_27852(this)
                && !isOldUpperHalf(candidate)
                && candidate.method_11654(PART) == Part.MIDDLE
                && candidate.method_11654(field_11177) == part.method_11654(field_11177);
    }

    /** The position of the middle piece, given any part's position and state. */
    static class_2338 middleOf(class_2338 pos, class_2680 state) {
        // Subtracts the piece's offset turned to its facing: with zero quarter turns a HEAD at (5,
        // 64, 9) has its middle at (5, 64, 8), and a MIDDLE returns its own position.
        return pos.method_10059(state.method_11654(PART).from(class_2338.field_10980, state.method_11654(field_11177)));
    }

    /**
     * Pieces on a grid around the middle: x is the side column, -1 for lid pieces, and z runs
     * along the tomb.
     */
    public enum Part implements class_3542 {
        MIDDLE("middle", 0, 0),
        HEAD("head", 0, 1),
        FOOT("foot", 0, -1),

        LID_MIDDLE("lid_middle", -1, 0),
        LID_HEAD("lid_head", -1, 1),
        LID_FOOT("lid_foot", -1, -1);

        private final String name;
        /** Offset from the middle piece, in blocks, before turning to the block's facing. */
        private final int x;
        private final int z;

        Part(String name, int x, int z) {
            this.name = name;
            this.x = x;
            this.z = z;
        }

        @NotNull
        @Override
        public String method_15434() {
            return this.name;
        }

        /**
         * Rotates the offset one quarter turn per step, (dx, dz) to (-dz, dx), with the number of
         * steps taken from field_11035 to facing by quarterTurns; one turn takes HEAD's (0, 1) to
         * (-1, 0), two take it to (0, -1).
         */
        class_2338 from(class_2338 middle, class_2350 facing) {
            int dx = x;
            int dz = z;
            for (int i = quarterTurns(class_2350.field_11035, facing); i > 0; --i) {
                int turned = -dz;
                dz = dx;
                dx = turned;
            }
            return middle.method_10069(dx, 0, dz);
        }

        /**
         * The part of the whole model's bounds that this piece collides with: its own block, extended by
         * one block on every side where no neighbouring part exists.
         */
        class_265 slice(class_265 model, List<Part> parts) {
            // For MIDDLE in CLOSED_PARTS: no neighbour at x -1 or +1 gives west -1 and east 2,
            // while FOOT and HEAD give north 0 and south 1, so the box spans x -1..2, z 0..1 and y
            // -1..2 blocks.
            double west = has(parts, x - 1, z) ? 0 : -1;
            double east = has(parts, x + 1, z) ? 1 : 2;
            double north = has(parts, x, z - 1) ? 0 : -1;
            double south = has(parts, x, z + 1) ? 1 : 2;
            // The model is shifted by (-x, 0, -z) blocks so this piece's cell lies at the origin,
            // then combined with that box using class_247.field_16896.
            return class_259.method_1072(
                    model.method_1096(-x, 0.0D, -z),
                    class_259.method_1081(west, -1.0D, north, east, 2.0D, south),
                    class_247.field_16896
            );
        }

        private static boolean has(List<Part> parts, int x, int z) {
            // Matches by offset alone, so any listed piece at that cell counts.
            return parts.stream().anyMatch(part -> part.x == x && part.z == z);
        }
    }
}
