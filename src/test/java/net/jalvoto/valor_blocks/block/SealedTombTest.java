/*
 * Drives a sealed tomb end to end on a server level through the Game helpers. tomb() lays a stone
 * floor, places the block from its foot, registers a ten-stack loot table and sets the seed on the
 * block entity at MIDDLE. The first test uses the tomb to start the lid, ticks until the waiting
 * players get chest menus, then saves, reloads and mines it. The second checks how the seed, a
 * missing table, a hand-built save tag and a lone part are handled. Game.start runs once for the
 * class, before tomb() is first called.
 */
package net.jalvoto.valor_blocks.block;

import static net.jalvoto.valor_blocks.Game.STONE;
import static net.jalvoto.valor_blocks.Game.mine;
import static net.jalvoto.valor_blocks.Game.place;
import static net.jalvoto.valor_blocks.Game.player;
import static net.jalvoto.valor_blocks.Game.tick;
import static net.jalvoto.valor_blocks.Game.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.jalvoto.valor_blocks.Game;
import net.jalvoto.valor_blocks.block.EgyptianTombBlock.Part;
import net.jalvoto.valor_blocks.block.entity.SealedTombBlockEntity;
import net.jalvoto.valor_blocks.registry.BlockRegistry;
import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1723;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5712;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SealedTombTest {
    private static final class_2338 FOOT = new class_2338(0, 64, 0);
    /**
     * The block entity lives at the middle part, one block south of FOOT, so it is read and
     * rebuilt here.
     */
    private static final class_2338 MIDDLE = new class_2338(0, 64, 1);
    /**
     * Key under which tomb() registers the loot table on the level's server; the reloaded entity
     * must give it back.
     */
    private static final class_5321<class_52> TABLE = new class_5321<>(class_2960.method_60655("valor_blocks", "chests/tomb"));

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Game.start();
    }

    /** A level with a sealed tomb placed from the foot southwards, and a loot table of ten different stacks. */
    private static SealedTombBlockEntity tomb(class_3218 level, long seed) {
        // Stone under FOOT and the two blocks south of it gives the tomb a floor along its whole
        // length.
        for (int z = 0; z < 3; z++) {
            level.method_8652(new class_2338(0, 63, z), STONE.method_9564(), 3);
        }
        // The placing player stands north of FOOT with yaw 0, which faces south in Minecraft, and
        // clicks the top of the stone under FOOT, so the tomb grows towards +z.
        place(player(level, 0.5, 64, -0.5, 0), BlockRegistry.EGYPTIAN_TOMB_SEALED_BLOCK, FOOT.method_10074(), class_2350.field_11036);
        // One stack for each of the first ten registered blocks, so a full roll holds ten
        // different items; the count check in the first test rests on this.
        level.method_8503().method_58576().put(TABLE, new class_52(BlockRegistry.BLOCKS.subList(0, 10).stream().map(class_1799::new).toList()));
        SealedTombBlockEntity tomb = (SealedTombBlockEntity) level.method_8321(MIDDLE);
        // Table and seed are set on the entity after placement, so each test picks its own seed.
        tomb.method_11285(TABLE);
        tomb.method_54866(seed);
        return tomb;
    }

    private static class_1263 chest(class_1657 player) {
        // Fails unless the player's open menu is a chest menu, then returns the container behind
        // it, so chest(p) doubles as an assertion.
        return assertInstanceOf(class_1707.class, player.field_7512).getContainer();
    }

    /**
     * Empty slots are kept in place, so equal lists mean the same items in the same slots, not
     * just the same set.
     */
    private static List<class_1792> items(class_1263 container) {
        List<class_1792> items = new ArrayList<>();
        for (int slot = 0; slot < container.method_5439(); slot++) {
            items.add(container.method_5438(slot).getItem());
        }
        return items;
    }

    /**
     * Player a opens the tomb; b and c queue while the lid moves, and c then moves far off and
     * gets no chest.
     */
    @Test
    void opensOnceTheLidRestsAndKeepsEachPlayersLoot() {
        class_3218 level = Game.server();
        SealedTombBlockEntity tomb = tomb(level, 42L);
        class_3222 a = player(level, 0.5, 64, -1, 0);
        class_3222 b = player(level, 1.5, 64, -1, 0);
        class_3222 c = player(level, 2.5, 64, -1, 0);

        // An empty hand on the foot is answered with field_21466 and at once marks the middle and
        // all three lid parts OPEN, with one sound and one game event.
        assertSame(class_1269.field_21466, use(a, class_1799.field_8037, FOOT));
        assertTrue(level.method_8320(MIDDLE).method_11654(SealedTombBlock.OPEN));
        assertTrue(level.method_8320(MIDDLE).method_11654(SealedTombBlock.OPENING));
        for (Part lid : List.of(Part.LID_FOOT, Part.LID_MIDDLE, Part.LID_HEAD)) {
            class_2680 state = level.method_8320(lid.from(MIDDLE, class_2350.field_11035));
            assertEquals(lid, state.method_11654(EgyptianTombBlock.PART));
            assertTrue(state.method_11654(SealedTombBlock.OPEN));
        }
        assertEquals(List.of(class_3417.field_16865), level.sounds);
        assertEquals(List.of(class_5712.field_28176), level.gameEvents);

        // After 5 + 16 = 21 ticks a still has its own inventory menu, and the chest arrives on
        // tick 22, pinning the delay to the tick.
        tick(level, 5);
        // b uses a block one west and one south of MIDDLE, and this still counts as a use of the
        // tomb mid-opening.
        use(b, class_1799.field_8037, MIDDLE.method_10069(-1, 0, 1));
        use(c, class_1799.field_8037, FOOT);
        c.method_5814(40, 64, 40);
        tick(level, 16);
        assertInstanceOf(class_1723.class, a.field_7512);
        tick(level, 1);
        // Two rows of nine slots are the fewest that hold ten stacks.
        assertEquals(2, assertInstanceOf(class_1707.class, a.field_7512).getRowCount());
        assertEquals(2, assertInstanceOf(class_1707.class, b.field_7512).getRowCount());
        assertInstanceOf(class_1723.class, c.field_7512);
        // Each player has a separate container: a's holds all ten stacks and accepts only a as its
        // user.
        class_1263 own = chest(a);
        assertNotSame(own, chest(b));
        assertEquals(10, items(own).stream().filter(item -> item != null).count());
        assertTrue(own.method_5443(a));
        assertFalse(own.method_5443(b));

        // Using the tomb again hands a the very same container instead of a new roll.
        use(a, class_1799.field_8037, FOOT);
        assertSame(own, chest(a));

        // Null registries are passed on save and load; the reloaded entity must keep table and
        // seed and rebuild a's and b's chests slot for slot. b's items are read before openFor so
        // they come from the old container.
        class_2487 saved = tomb.method_38244(null);
        SealedTombBlockEntity loaded = new SealedTombBlockEntity(MIDDLE, level.method_8320(MIDDLE));
        loaded.method_58690(saved, null);
        assertEquals(TABLE, loaded.method_54869());
        assertEquals(42L, loaded.method_54870());
        loaded.openFor(a);
        assertEquals(items(own), items(chest(a)));
        class_1263 ofB = chest(b);
        loaded.openFor(b);
        assertEquals(items(ofB), items(chest(b)));

        // Mining one block south of MIDDLE must drop exactly a's non-empty stacks, in slot order,
        // and afterwards every part position must pass method_45474.
        mine(a, MIDDLE.method_10069(0, 0, 1));
        assertEquals(items(own).stream().filter(item -> item != null).toList(), level.drops.stream().map(class_1799::getItem).toList());
        for (Part part : Part.values()) {
            assertTrue(level.method_8320(part.from(MIDDLE, class_2350.field_11035)).method_45474());
        }
    }

    /**
     * Checks the loot roll rules and how a saved player list is read back.
     */
    @Test
    void lootRollsAndSavedRowsFollowTheRules() {
        class_3218 level = Game.server();
        SealedTombBlockEntity unseeded = tomb(level, 0L);
        class_3222 a = player(level, 0.5, 64, -1, 0);
        class_3222 b = player(level, 0.5, 64, -1, 0);
        unseeded.openFor(a);
        unseeded.openFor(b);
        assertEquals(items(chest(a)), items(chest(b)));

        // With seed 7 the same two players get different layouts, while seed 0 above gave them one
        // shared layout.
        SealedTombBlockEntity seeded = tomb(Game.server(), 7L);
        seeded.openFor(a);
        seeded.openFor(b);
        assertNotEquals(items(chest(a)), items(chest(b)));

        // Clearing the table after seeding leaves a one-row chest with nothing in it.
        SealedTombBlockEntity empty = tomb(Game.server(), 7L);
        empty.method_11285(null);
        empty.openFor(a);
        assertEquals(1, assertInstanceOf(class_1707.class, a.field_7512).getRowCount());
        assertTrue(chest(a).method_5442());

        // A hand-built tag with one entry for a asking 9 rows and one entry with no fields.
        // Loading gives a 6 rows, so 9 is brought down to 6, and saving writes back one entry from
        // the two given.
        class_2487 tag = new class_2487();
        class_2499 players = new class_2499();
        class_2487 many = new class_2487();
        many.method_25927("UUID", a.method_5667());
        many.method_10567("Rows", (byte) 9);
        players.add(many);
        players.add(new class_2487());
        tag.method_10566("Players", players);
        empty.method_58690(tag, null);
        empty.openFor(a);
        assertEquals(6, assertInstanceOf(class_1707.class, a.field_7512).getRowCount());
        assertEquals(1, empty.method_38244(null).method_10554("Players", 10).size());

        // A HEAD part set alone at (10, 64, 10), with no rest of a tomb around it, answers a use
        // with field_5811.
        class_2338 lonePart = new class_2338(10, 64, 10);
        level.method_8652(lonePart, BlockRegistry.EGYPTIAN_TOMB_SEALED_BLOCK.method_9564().method_11657(EgyptianTombBlock.PART, Part.HEAD), 3);
        assertSame(class_1269.field_5811, use(a, class_1799.field_8037, lonePart));
    }
}
