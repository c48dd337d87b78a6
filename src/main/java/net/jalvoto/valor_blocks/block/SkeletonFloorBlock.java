/*
 * Gives a floor decoration whose outline is six boxes laid out for field_11043 and looked up for
 * each state by its field_11177 value.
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
 * Skeleton remains lying on the floor, turned with the block's facing.
 */
public class SkeletonFloorBlock extends ValorBlock {
    /**
     * Codec built from the constructor and returned by method_53969.
     */
    public static final MapCodec<SkeletonFloorBlock> CODEC = method_54094(SkeletonFloorBlock::new);

    /** The scattered bones in the north-facing layout. */
    private static final class_265 BONES = class_259.method_17786(
            class_2248.method_9541(1.25, 0, 5, 13.5, 4, 19.5),
            class_2248.method_9541(-3, 0, 14, 8.5, 7.25, 25.5),
            class_2248.method_9541(10.25, 0, -3.75, 17, 2.25, 8.5),
            class_2248.method_9541(2.25, 0, -5.5, 9, 2.25, 6.5),
            class_2248.method_9541(-3.75, 0, 4, 3, 2, 16),
            class_2248.method_9541(7.75, 0, 13.25, 19.75, 2.25, 20)
    );

    /** The bones turned to each horizontal facing. */
    private static final Map<class_2350, class_265> SHAPES = turned(BONES, class_2350.field_11043);

    public SkeletonFloorBlock(class_4970.class_2251 properties) {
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
        // Several boxes run past the 0 to 16 range, such as x from -3 to 8.5 and z up to 25.5, so
        // the outline reaches into neighbouring block spaces. The lookup needs an entry in SHAPES
        // for every field_11177 value a state can hold, or it yields null.
        return SHAPES.get(state.method_11654(field_11177));
    }
}
