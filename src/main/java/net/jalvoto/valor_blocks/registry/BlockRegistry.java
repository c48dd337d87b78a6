/*
 * Creates every mod block, registers each one with a matching item under the same mod id, and
 * records it in BLOCKS as it goes. All the work happens in the static field initialisers, which
 * run top to bottom when the class loads. That order fixes both the registry order and the order
 * of BLOCKS, and init exists only to trigger the load. Each block takes its settings from
 * properties(). The chandelier and sconce also hand their own lightLevel method to the builder.
 */
package net.jalvoto.valor_blocks.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.jalvoto.valor_blocks.ValorBlocks;
import net.jalvoto.valor_blocks.block.CageBlock;
import net.jalvoto.valor_blocks.block.CageSkeletonBlock;
import net.jalvoto.valor_blocks.block.ChandelierBlock;
import net.jalvoto.valor_blocks.block.EgyptianStatueBlock;
import net.jalvoto.valor_blocks.block.EgyptianTombBlock;
import net.jalvoto.valor_blocks.block.PlantBlock;
import net.jalvoto.valor_blocks.block.SconceBlock;
import net.jalvoto.valor_blocks.block.SealedTombBlock;
import net.jalvoto.valor_blocks.block.SkeletonFloorBlock;
import net.jalvoto.valor_blocks.block.SkeletonWallBlock;
import net.jalvoto.valor_blocks.block.SpikeTrapBlock;

public class BlockRegistry {

    /**
     * Every block in registration order, which is also the order the creative tab lists them in.
     */
    public static final List<class_2248> BLOCKS = new ArrayList<>();

    /**
     * BLOCKS has to be declared above these fields, because static initialisers run in textual
     * order; if it came later it would still be null when register adds to it.
     */
    public static final class_2248 CAGE_BLOCK = register("cage", new CageBlock(properties()));
    public static final class_2248 CAGE_SKELETON_BLOCK = register("cage_skeleton", new CageSkeletonBlock(properties()));
    public static final class_2248 SKELETON_FLOOR_BLOCK = register("skeleton_floor", new SkeletonFloorBlock(properties()));
    public static final class_2248 SKELETON_WALL_BLOCK = register("skeleton_wall", new SkeletonWallBlock(properties()));
    /**
     * The statue's placement test shows it needs the cell above free, as the cage does.
     */
    public static final class_2248 EGYPTIAN_STATUE_BLOCK = register("egyptian_statue", new EgyptianStatueBlock(properties()));
    public static final class_2248 EGYPTIAN_TOMB_BLOCK = register("egyptian_tomb", new EgyptianTombBlock(properties()));
    /**
     * The three opened variants are separate instances built by openedTomb, so each gets its own
     * id and item while sharing the same model and part set.
     */
    public static final class_2248 EGYPTIAN_TOMB_BONES_BLOCK = register("egyptian_tomb_bones", openedTomb());
    public static final class_2248 EGYPTIAN_TOMB_MUMMY_BLOCK = register("egyptian_tomb_mummy", openedTomb());
    public static final class_2248 EGYPTIAN_TOMB_TREASURE_BLOCK = register("egyptian_tomb_treasure", openedTomb());
    /**
     * This block also supplies the creative tab's icon in CreativeModeTabRegistry.
     */
    public static final class_2248 EGYPTIAN_TOMB_SEALED_BLOCK = register("egyptian_tomb_sealed", new SealedTombBlock(properties()));
    /**
     * The light value comes from ChandelierBlock.lightLevel for each state; LightingTest reads 0
     * for an unlit chandelier and 12 once it is lit.
     */
    public static final class_2248 CHANDELIER_BLOCK = register("chandelier",
            new ChandelierBlock(properties().method_9631(ChandelierBlock::lightLevel)));
    public static final class_2248 SCONCE_BLOCK = register("sconce",
            new SconceBlock(properties().method_9631(SconceBlock::lightLevel)));
    public static final class_2248 SPIKE_TRAP_BLOCK = register("spike_trap", new SpikeTrapBlock(properties()));
    /**
     * The three plants share one class and differ only in the constant passed in, BUSH, STALK or
     * CROSS.
     */
    public static final class_2248 PLANT_1_BLOCK = register("plant_1", new PlantBlock(properties(), PlantBlock.BUSH));
    public static final class_2248 PLANT_2_BLOCK = register("plant_2", new PlantBlock(properties(), PlantBlock.STALK));
    public static final class_2248 PLANT_3_BLOCK = register("plant_3", new PlantBlock(properties(), PlantBlock.CROSS));

    /**
     * None of the blocks fills its whole cell, so none hides the faces of its neighbours.
     */
    private static class_4970.class_2251 properties() {
        return class_4970.class_2251.method_9637().method_22488();
    }

    /** The bones, mummy and treasure tombs share the opened model and its six parts. */
    private static EgyptianTombBlock openedTomb() {
        return new EgyptianTombBlock(properties(), EgyptianTombBlock.OPENED, EgyptianTombBlock.OPENED_PARTS);
    }

    /** Registers the block and its item under the same "valor_blocks" id. */
    private static class_2248 register(String name, class_2248 block) {
        // The name is put under ValorBlocks.MOD_ID, so "cage" becomes valor_blocks:cage, the form
        // StartTest looks up.
        class_2960 id = class_2960.method_60655(ValorBlocks.MOD_ID, name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        // The item wraps the very block instance registered on the line above and uses the same
        // id, so a lookup by name finds a matching block and item.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        // Added only after both registrations have run, so BLOCKS holds just registered blocks, in
        // field order; the creative tab lists its items in this order.
        BLOCKS.add(block);
        return block;
    }

    /**
     * Calling this loads the class, which runs the static registrations above; the log line alone
     * does nothing else.
     */
    public static void init() {
        ValorBlocks.LOGGER.info("Registering blocks");
    }
}
