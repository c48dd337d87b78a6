/*
 * A plant block with one fixed outline that stays only while the block beneath reports
 * method_26206 for its field_11036 face; otherwise the next neighbour update turns it into air.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

public class PlantBlock extends class_2248 {
    /**
     * Built from the one-argument constructor, so decoded instances get the default 1..15 by 0..14
     * pixel shape rather than a custom one.
     */
    public static final MapCodec<PlantBlock> CODEC = method_54094(PlantBlock::new);
    public static final class_265 BUSH = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
    public static final class_265 STALK = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 22.0, 13.0);
    public static final class_265 CROSS = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
    /**
     * Returned as the outline for every state; set once in the constructor.
     */
    private final class_265 shape;

    public PlantBlock(class_4970.class_2251 properties) {
        this(properties, class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 14.0, 15.0));
    }

    public PlantBlock(class_4970.class_2251 properties, class_265 shape) {
        super(properties);
        this.shape = shape;
    }

    @NotNull
    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return this.shape;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // Only the block directly below is consulted; neighbours on other sides play no part in
        // survival.
        return level.method_8320(below).method_26206(level, below, class_2350.field_11036);
    }

    @Override
    @NotNull
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbour, class_1936 level, class_2338 pos, class_2338 neighbourPos) {
        // Survival is rechecked on every neighbour update, whatever direction it comes from, so
        // any such update can find the support below gone and turn the plant into air.
        return this.method_9558(state, level, pos) ? super.method_9559(state, direction, neighbour, level, pos, neighbourPos) : class_2246.field_10124.method_9564();
    }

}
