/*
 * Checks what starting the mod leaves behind, after Game.start has run once in @BeforeAll. The
 * first test looks up every name in IDS and compares the results with BlockRegistry.BLOCKS as an
 * ordered list. It then checks that each item wraps its block, that both sealed tomb block entity
 * types are registered, and that the tab lists the items in the same order. The second test checks
 * the client side: render layers, plant tints, the extra lid models, and the block entity renderer
 * map.
 */
package net.jalvoto.valor_blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.jalvoto.valor_blocks.client.SealedTombRenderer;
import net.jalvoto.valor_blocks.registry.BlockEntityRegistry;
import net.jalvoto.valor_blocks.registry.BlockRegistry;
import net.jalvoto.valor_blocks.registry.CreativeModeTabRegistry;
import net.minecraft.class_1092;
import net.minecraft.class_1163;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1926;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4696;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_776;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Names must stay in registration order, because the first test compares the looked-up blocks
     * with BLOCKS as a list; a new block in BlockRegistry needs its name in the same place here.
     */
    private static final List<String> IDS = List.of("cage", "cage_skeleton", "skeleton_floor", "skeleton_wall",
            "egyptian_statue", "egyptian_tomb", "egyptian_tomb_bones", "egyptian_tomb_mummy", "egyptian_tomb_treasure",
            "egyptian_tomb_sealed", "chandelier", "sconce", "spike_trap", "plant_1", "plant_2", "plant_3");

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // Runs once for the class before any test, since both tests read registries that are
        // filled only by this start.
        Game.start();
    }

    @Test
    void registersBlocksItemsEntityTypesAndTab() {
        List<class_2248> blocks = IDS.stream().map(id -> class_7923.field_41175.method_10223(class_2960.method_60655("valor_blocks", id))).toList();
        // List equality checks order as well as membership, so moving a field in BlockRegistry
        // makes this assertion fail.
        assertEquals(BlockRegistry.BLOCKS, blocks);
        for (String id : IDS) {
            class_2960 key = class_2960.method_60655("valor_blocks", id);
            // assertSame demands the item's block be the exact instance registered under the same
            // key, not merely an equal one.
            assertSame(class_7923.field_41175.method_10223(key), ((class_1747) class_7923.field_41178.method_10223(key)).getBlock());
        }
        // The sealed tomb has two block entity types, the main one and a _part one, each under its
        // own valor_blocks id.
        assertSame(BlockEntityRegistry.SEALED_TOMB, class_7923.field_41181.method_10223(class_2960.method_60655("valor_blocks", "egyptian_tomb_sealed")));
        assertSame(BlockEntityRegistry.SEALED_TOMB_PART, class_7923.field_41181.method_10223(class_2960.method_60655("valor_blocks", "egyptian_tomb_sealed_part")));
        // Both types must accept the sealed tomb block and no other.
        assertEquals(Set.of(BlockRegistry.EGYPTIAN_TOMB_SEALED_BLOCK), BlockEntityRegistry.SEALED_TOMB.getValidBlocks());
        assertEquals(Set.of(BlockRegistry.EGYPTIAN_TOMB_SEALED_BLOCK), BlockEntityRegistry.SEALED_TOMB_PART.getValidBlocks());

        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("valor_blocks", "valor_blocks"));
        assertSame(CreativeModeTabRegistry.VALOR_BLOCKS, tab);
        // method_47306 is called first so that method_47313 has contents to read; they are then
        // compared, item by item, with the blocks' items in IDS order.
        tab.method_47306(new class_1761.class_8128());
        assertEquals(blocks.stream().map(class_2248::method_8389).toList(), tab.method_47313().stream().map(class_1799::getItem).toList());
    }

    @Test
    void clientStartSetsLayersTintsModelsAndRenderer() {
        for (class_2248 block : BlockRegistry.BLOCKS) {
            // Only the spike trap and the three plants expect method_23581; every other block must
            // report method_23579.
            boolean cutout = List.of(BlockRegistry.SPIKE_TRAP_BLOCK, BlockRegistry.PLANT_1_BLOCK, BlockRegistry.PLANT_2_BLOCK,
                    BlockRegistry.PLANT_3_BLOCK).contains(block);
            assertSame(cutout ? class_1921.method_23581() : class_1921.method_23579(), class_4696.method_29359(block.method_9564()));
        }

        class_1937 level = new class_1937(true);
        class_2338 pos = new class_2338(3, 64, -2);
        for (class_2248 plant : List.of(BlockRegistry.PLANT_1_BLOCK, BlockRegistry.PLANT_2_BLOCK, BlockRegistry.PLANT_3_BLOCK)) {
            var block = ColorProviderRegistry.BLOCK.get(plant);
            // At a real position in a level built with true, a plant's block colour must match
            // class_1163.method_4966 for that spot.
            assertEquals(class_1163.method_4966(level, pos), block.getColor(plant.method_9564(), level, pos, 0));
            // With null level and position, the block colour falls back to class_1926.method_8341,
            // the same value the item colour gives.
            assertEquals(class_1926.method_8341(), block.getColor(plant.method_9564(), null, null, 0));
            assertEquals(class_1926.method_8341(), ColorProviderRegistry.ITEM.get(plant.method_8389()).getColor(new class_1799(plant), 0));
        }
        // The cage is checked as a block that has no colour provider.
        assertNull(ColorProviderRegistry.BLOCK.get(BlockRegistry.CAGE_BLOCK));

        class_1092 models = new class_1092();
        // Eight extra models means two lid names times the four facings the loop below walks, 2 ×
        // 4 = 8.
        assertEquals(8, models.addedModels().size());
        for (String lid : List.of("egyptian_tomb_sealed_lid", "egyptian_tomb_sealed_lid_open")) {
            for (class_2350 facing : class_2350.class_2353.field_11062) {
                class_2960 id = class_2960.method_60655("valor_blocks", "block/" + lid + "/" + facing.method_15434());
                // Each id has the form valor_blocks:block/<lid>/<facing's method_15434 name> and
                // must not resolve to MISSING.
                assertNotSame(class_1092.MISSING, models.getModel(id));
            }
        }

        var renderers = class_5616.createEntityRenderers(new class_5614.class_5615(new class_776(models)));
        assertInstanceOf(SealedTombRenderer.class, renderers.get(BlockEntityRegistry.SEALED_TOMB));
        // Only SEALED_TOMB gets a renderer; the part type has none, so the map holds exactly one
        // entry.
        assertEquals(1, renderers.size());
    }
}
