/*
 * Gives a wall decoration with separate outline and collision shapes, both laid out for
 * field_11043 and chosen for each state by its field_11177 value.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

/**
 * Skeleton remains slumped against a wall. Only the torso collides; the rest is
 * outline only.
 */
public class SkeletonWallBlock extends ValorBlock {
    public static final MapCodec<SkeletonWallBlock> CODEC = method_54094(SkeletonWallBlock::new);

    /** The torso against the wall, the only part that collides. */
    private static final class_265 TORSO = class_2248.method_9541(1.75, 0, 11, 14.25, 14, 16);

    /**
     * Besides the torso, the outline adds a low box, 2 pixels high, reaching from z 2.25 to 14.5.
     * It also adds a box from y 12.25 up to 23, which rises 7 pixels above the block's top edge.
     */
    private static final class_265 OUTLINE = class_259.method_17786(
            TORSO,
            class_2248.method_9541(0.75, 0, 2.25, 15.25, 2, 14.5),
            class_2248.method_9541(3.75, 12.25, 6.25, 12.25, 23, 16)
    );
    private static final Map<class_2350, class_265> OUTLINES = turned(OUTLINE, class_2350.field_11043);
    private static final Map<class_2350, class_265> COLLISIONS = turned(TORSO, class_2350.field_11043);

    public SkeletonWallBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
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
        // Only the turned torso box is returned here. In the unturned layout it spans z 11 to 16,
        // so entities stop at its 14-pixel top and at its z 11 face, and pass through the rest of
        // the outline.
        return COLLISIONS.get(state.method_11654(field_11177));
    }
}
