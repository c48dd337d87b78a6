/*
 * A tomb placed closed as three pieces that opens on use, adding the lid pieces, swinging the lid
 * over LID_TICKS and handing out loot held by the middle piece's block entity. Use on any piece is
 * routed to the middle: the first use sets OPEN and OPENING and schedules a tick, uses while
 * OPENING queue the player until that tick clears it, and later uses open the loot directly.
 * Breaking any piece lets the middle's entity drop its loot for the breaking player.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.jalvoto.valor_blocks.block.entity.SealedTombBlockEntity;
import net.jalvoto.valor_blocks.block.entity.TombPartBlockEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SealedTombBlock extends EgyptianTombBlock implements class_2343 {
    /**
     * Chooses between the parent's closed outlines and openShapes.
     */
    public static final class_2746 OPEN = class_2741.field_12537;
    /** Set on the middle piece while the lid is still swinging open. */
    public static final class_2746 OPENING = class_2746.method_11825("opening");

    /**
     * Lid swing length in ticks; the settling tick is scheduled two ticks later than this, at 22.
     */
    public static final int LID_TICKS = 20;
    public static final class_265 OPEN_SHAPE = class_259.method_17786(
            class_2248.method_9541(1.0, 0.0, -15.0, 15.0, 9.0, 21.0),
            class_2248.method_9541(-1.0, 0.0, -2.0, 17.0, 9.0, 14.0),
            class_2248.method_9541(-12.5, 0, -14.5, 5.5, 17.75, 23.5)
    );

    public static final MapCodec<SealedTombBlock> CODEC = method_54094(SealedTombBlock::new);
    /**
     * Open outlines for all six pieces, since an opened tomb can include the lid pieces.
     */
    private final Map<Part, Map<class_2350, class_265>> openShapes = new EnumMap<>(Part.class);

    public SealedTombBlock(class_4970.class_2251 properties) {
        super(properties, CLOSED, CLOSED_PARTS);
        for (Part part : OPENED_PARTS) {
            openShapes.put(part, turned(part.slice(OPEN_SHAPE, OPENED_PARTS), class_2350.field_11035));
        }
        // Extends the default state the parent constructor set, facing field_11043 and PART MIDDLE
        // with no HALF, with both flags false.
        method_9590(this.method_9564().method_11657(OPEN, false).method_11657(OPENING, false));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected boolean hasHalf() {
        // Without HALF, isOldUpperHalf is always false for this block, so none of the parent's
        // leftover handling applies.
        return false;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(OPEN, OPENING);
    }

    @Override
    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        if (!state.method_11654(OPEN)) {
            return super.method_9530(state, level, pos, context);
        }
        // Open states look up all six pieces; closed ones go to the parent, where lid pieces have
        // no shape entry and get an empty outline.
        return openShapes.get(state.method_11654(PART)).get(state.method_11654(field_11177));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The middle carries the loot entity; every other piece gets a TombPartBlockEntity.
        return state.method_11654(PART) == Part.MIDDLE
                ? new SealedTombBlockEntity(pos, state)
                : new TombPartBlockEntity(pos, state);
    }

    @NotNull
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        class_2338 middle = middleOf(pos, state);
        class_2680 tomb = level.method_8320(middle);
        // A piece whose middle is missing or misaligned returns field_5811 and does nothing.
        if (!isMiddleOf(tomb, state)) {
            return class_1269.field_5811;
        }
        // The client stops here before reading the block entity; opening and loot are decided on
        // the server.
        if (level.field_9236) {
            return class_1269.field_5812;
        }
        if (!(level.method_8321(middle) instanceof SealedTombBlockEntity loot)) {
            return class_1269.field_5811;
        }

        // Three cases on the middle's flags: closed starts the lid, still opening queues the
        // player for when the lid rests, settled opens the loot at once.
        if (!tomb.method_11654(OPEN)) {
            open(level, middle, tomb, player);
            loot.openWhenLidRests(player);
        } else if (tomb.method_11654(OPENING)) {
            loot.openWhenLidRests(player);
            // If OPENING is set but no tick for this block is queued at the middle, one is
            // scheduled a tick away so method_9588 still clears OPENING and calls lidRested.
            if (!level.method_8397().method_8674(middle, this)) {
                level.method_39279(middle, this, 1);
            }
        } else {
            loot.openFor(player);
        }
        return class_1269.field_21466;
    }

    private void open(class_1937 level, class_2338 middle, class_2680 tomb, class_1657 player) {
        class_2350 facing = tomb.method_11654(field_11177);
        // The middle gets both flags first, before the other pieces are touched.
        level.method_8652(middle, tomb.method_11657(OPEN, true).method_11657(OPENING, true), 3);
        for (Part part : OPENED_PARTS) {
            if (part == Part.MIDDLE) {
                continue;
            }
            class_2338 at = part.from(middle, facing);
            class_2680 there = level.method_8320(at);
            // An existing piece only gets OPEN when its PART and facing match the slot; a
            // mismatched piece of this block is left as it is.
            if (there.method_27852(this)) {
                if (there.method_11654(PART) == part && there.method_11654(field_11177) == facing) {
                    level.method_8652(at, there.method_11657(OPEN, true), 3);
                }
            } else if (!CLOSED_PARTS.contains(part) && there.method_45474()) {
                level.method_8652(at, method_9564()
                        .method_11657(field_11177, facing)
                        .method_11657(PART, part)
                        .method_11657(OPEN, true), 3);
            }
        }
        // 22 ticks later method_9588 clears OPENING on the middle.
        level.method_39279(middle, this, LID_TICKS + 2);
        level.method_8396(null, middle, class_3417.field_16865, class_3419.field_15245, 1.0F, 0.5F);
        level.method_33596(player, class_5712.field_28176, middle);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Only the middle reacts, and only while OPENING; a tick arriving after it cleared does
        // nothing.
        if (state.method_11654(PART) != Part.MIDDLE || !state.method_11654(OPENING)) {
            return;
        }
        // Flag 2 sends the change to clients without neighbour updates; OPEN stays true.
        level.method_8652(pos, state.method_11657(OPENING, false), 2);
        level.method_8396(null, pos, class_3417.field_14574, class_3419.field_15245, 1.0F, 0.5F);
        if (level.method_8321(pos) instanceof SealedTombBlockEntity loot) {
            loot.lidRested();
        }
    }

    @Override
    @NotNull
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        // A break of any piece goes through the middle: loot drops on the server only, and only
        // when a matching middle with its loot entity is found, before the parent's handling runs.
        class_2338 middle = middleOf(pos, state);
        if (!level.field_9236
                && isMiddleOf(level.method_8320(middle), state)
                && level.method_8321(middle) instanceof SealedTombBlockEntity loot) {
            loot.dropLootOf(player);
        }
        return super.method_9576(level, pos, state, player);
    }
}
