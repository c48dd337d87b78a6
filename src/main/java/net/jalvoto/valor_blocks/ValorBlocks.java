/*
 * Mod entry point run once at startup: it registers blocks, then block entities, then creative
 * tabs through the three registry init calls, and exposes the mod id along with a logger named by
 * it.
 */
package net.jalvoto.valor_blocks;

import net.fabricmc.api.ModInitializer;
import net.jalvoto.valor_blocks.registry.BlockEntityRegistry;
import net.jalvoto.valor_blocks.registry.BlockRegistry;
import net.jalvoto.valor_blocks.registry.CreativeModeTabRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ValorBlocks implements ModInitializer {
    public static final String MOD_ID = "valor_blocks";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        BlockRegistry.init();
        BlockEntityRegistry.init();
        CreativeModeTabRegistry.init();
    }
}
