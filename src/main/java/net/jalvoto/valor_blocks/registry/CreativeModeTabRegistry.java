package net.jalvoto.valor_blocks.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.jalvoto.valor_blocks.ValorBlocks;

public class CreativeModeTabRegistry {

    /** Lists every block's item in BlockRegistry's order. */
    public static final class_1761 VALOR_BLOCKS = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(ValorBlocks.MOD_ID, ValorBlocks.MOD_ID),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup." + ValorBlocks.MOD_ID))
                    .method_47320(() -> new class_1799(BlockRegistry.EGYPTIAN_TOMB_SEALED_BLOCK))
                    .method_47317((parameters, output) -> BlockRegistry.BLOCKS.forEach(output::method_45421))
                    .method_47324());

    /**
     * Calling this loads the class, which runs the registration above; the log line alone does
     * nothing else.
     */
    public static void init() {
        ValorBlocks.LOGGER.info("Registering creative mode tab");
    }
}
