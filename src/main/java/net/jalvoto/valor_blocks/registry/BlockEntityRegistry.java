/*
 * Registers two block entity types for the sealed tomb and its part when this class loads, each
 * keyed by the mod's namespace plus a fixed name.
 */
package net.jalvoto.valor_blocks.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.jalvoto.valor_blocks.ValorBlocks;
import net.jalvoto.valor_blocks.block.entity.SealedTombBlockEntity;
import net.jalvoto.valor_blocks.block.entity.TombPartBlockEntity;

public class BlockEntityRegistry {

    public static final class_2591<SealedTombBlockEntity> SEALED_TOMB = register("egyptian_tomb_sealed",
            SealedTombBlockEntity::new);

    public static final class_2591<TombPartBlockEntity> SEALED_TOMB_PART = register("egyptian_tomb_sealed_part",
            TombPartBlockEntity::new);

    /**
     * Both types are tied to the same sealed tomb block, and the value returned by the registry
     * call is what the static fields keep.
     */
    private static <T extends class_2586> class_2591<T> register(String name,
                                                               class_2591.class_5559<T> supplier) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(ValorBlocks.MOD_ID, name),
                class_2591.class_2592.method_20528(supplier, BlockRegistry.EGYPTIAN_TOMB_SEALED_BLOCK)
                        .method_11034(null));
    }

    /**
     * Only logs, but calling it loads this class, which runs the registrations above in
     * declaration order.
     */
    public static void init() {
        ValorBlocks.LOGGER.info("Registering block entities");
    }
}
