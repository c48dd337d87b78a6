/*
 * Client-side setup: it assigns render layers to the mod's decorative blocks, tints the three
 * plant blocks both in the world and as items, and attaches a custom renderer to the sealed tomb
 * block entity type. Everything here reads fields of BlockRegistry and BlockEntityRegistry, so
 * their init calls must already have run.
 */
package net.jalvoto.valor_blocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1921;
import net.minecraft.class_1926;
import net.minecraft.class_5616;
import net.jalvoto.valor_blocks.client.SealedTombRenderer;
import net.jalvoto.valor_blocks.registry.BlockEntityRegistry;
import net.jalvoto.valor_blocks.registry.BlockRegistry;

@SuppressWarnings("UnstableApiUsage")
public class ValorBlocksClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // These six blocks and the six in the putBlocks call below all get the layer returned by
        // class_1921.method_23579; putBlock and putBlocks differ only in taking one block or many.
        BlockRenderLayerMap.INSTANCE.putBlock(
                BlockRegistry.CAGE_BLOCK,
                class_1921.method_23579()
        );
        BlockRenderLayerMap.INSTANCE.putBlock(
                BlockRegistry.CAGE_SKELETON_BLOCK,
                class_1921.method_23579()
        );
        BlockRenderLayerMap.INSTANCE.putBlock(
                BlockRegistry.SKELETON_FLOOR_BLOCK,
                class_1921.method_23579()
        );
        BlockRenderLayerMap.INSTANCE.putBlock(
                BlockRegistry.SKELETON_WALL_BLOCK,
                class_1921.method_23579()
        );
        BlockRenderLayerMap.INSTANCE.putBlock(
                BlockRegistry.EGYPTIAN_STATUE_BLOCK,
                class_1921.method_23579()
        );
        BlockRenderLayerMap.INSTANCE.putBlock(
                BlockRegistry.EGYPTIAN_TOMB_BLOCK,
                class_1921.method_23579()
        );
        BlockRenderLayerMap.INSTANCE.putBlocks(
                class_1921.method_23579(),
                BlockRegistry.CHANDELIER_BLOCK,
                BlockRegistry.SCONCE_BLOCK,
                BlockRegistry.EGYPTIAN_TOMB_BONES_BLOCK,
                BlockRegistry.EGYPTIAN_TOMB_MUMMY_BLOCK,
                BlockRegistry.EGYPTIAN_TOMB_TREASURE_BLOCK,
                BlockRegistry.EGYPTIAN_TOMB_SEALED_BLOCK
        );

        // The spike trap and the three plants get a different layer, the one from method_23581,
        // and are kept out of the lists above.
        BlockRenderLayerMap.INSTANCE.putBlocks(
                class_1921.method_23581(),
                BlockRegistry.SPIKE_TRAP_BLOCK,
                BlockRegistry.PLANT_1_BLOCK,
                BlockRegistry.PLANT_2_BLOCK,
                BlockRegistry.PLANT_3_BLOCK
        );


        // World tint for the plants: with a world and position the color comes from
        // class_1163.method_4966 at that position, so it depends on where the block stands; the
        // provider can also be called without them, and then the fixed color from
        // class_1926.method_8341 is used.
        ColorProviderRegistry.BLOCK.register(
                (state, level, pos, tintIndex) -> {
                    if (level != null && pos != null) {
                        return class_1163.method_4966(level, pos);
                    }

                    return class_1926.method_8341();
                },
                BlockRegistry.PLANT_1_BLOCK,
                BlockRegistry.PLANT_2_BLOCK,
                BlockRegistry.PLANT_3_BLOCK
        );

        // Items have no position, so they always show the same fixed color as the fallback above,
        // whatever the tint index.
        ColorProviderRegistry.ITEM.register(
                (stack, tintIndex) -> {
                    return class_1926.method_8341();
                },
                BlockRegistry.PLANT_1_BLOCK,
                BlockRegistry.PLANT_2_BLOCK,
                BlockRegistry.PLANT_3_BLOCK
        );

        SealedTombRenderer.registerModels();
        // SealedTombRenderer::new serves as the factory each time a renderer is needed for a
        // SEALED_TOMB block entity; its models are registered just before.
        class_5616.method_32144(
                BlockEntityRegistry.SEALED_TOMB,
                SealedTombRenderer::new
        );
    }
}
