/*
 * Drives the chandelier, sconce and spike trap through Game's player actions on a server level. It
 * checks the value method_26213 reports, item wear and counts, the sounds and game events the
 * level records, and the flame particles a client level collects. Particle positions are turned
 * into sixteenths of a block relative to POS, so they can be compared with fixed candle tables.
 * The last test calls Lighting.toggle, turnFor and candles directly to pin down which cases toggle
 * handles. Game.start must run first, which @BeforeAll does once.
 */
package net.jalvoto.valor_blocks.block;

import static net.jalvoto.valor_blocks.Game.STONE;
import static net.jalvoto.valor_blocks.Game.at;
import static net.jalvoto.valor_blocks.Game.place;
import static net.jalvoto.valor_blocks.Game.player;
import static net.jalvoto.valor_blocks.Game.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.jalvoto.valor_blocks.Game;
import net.jalvoto.valor_blocks.registry.BlockRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5712;
import net.minecraft.class_9062;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LightingTest {
    /**
     * Every test puts its block at POS, and flames measures its offsets from POS, so moving POS
     * leaves the expected tables unchanged.
     */
    private static final class_2338 POS = new class_2338(0, 64, 0);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Game.start();
    }

    private static class_2680 lit(class_2680 state) {
        // Sets ChandelierBlock.LIT to true; the sconce test uses it too, so sconce states carry
        // the same property.
        return state.method_11657(ChandelierBlock.LIT, true);
    }

    private static Set<List<Double>> flames(class_1937 level) {
        // Keeps only particles of type field_27783 and maps each one to its offset from POS in
        // pixels; the Set drops order and repeats, so only positions are compared.
        return level.particles.stream().filter(p -> p.type() == class_2398.field_27783)
                .map(p -> List.of(pixels(p.x() - POS.method_10263()), pixels(p.y() - POS.method_10264()), pixels(p.z() - POS.method_10260())))
                .collect(Collectors.toSet());
    }

    /** Sixteenths of a block, to two places, as the candle tables give them. */
    private static double pixels(double blocks) {
        // Example: an offset of -0.15625 blocks gives -0.15625 × 1600 = -250, which rounds to
        // -250, and -250 / 100 = -2.5, the value in the chandelier table.
        return Math.round(blocks * 1600) / 100.0;
    }

    @Test
    void chandelierIsLitAndPutOut() {
        class_3218 level = Game.server();
        // The chandelier is placed by clicking face field_11033 of the stone at
        // POS.method_10084(), and that puts it at POS.
        level.method_8652(POS.method_10084(), STONE.method_9564(), 3);
        class_3222 player = player(level, 0.5, 64, -2, 0);
        assertEquals(class_1269.field_5812, place(player, BlockRegistry.CHANDELIER_BLOCK, POS.method_10084(), class_2350.field_11033));
        // Right after placing it reports 0, and it becomes 12 only once it is lit.
        assertEquals(0, level.method_8320(POS).method_26213());

        class_1799 flint = new class_1799(class_1802.field_8884);
        // The flint stack consumes the use with field_47729, lights the chandelier, takes one
        // point of damage, and leaves exactly one sound and one game event.
        assertSame(class_9062.field_47729, use(player, flint, POS));
        assertEquals(12, level.method_8320(POS).method_26213());
        assertEquals(1, flint.method_7919());
        assertEquals(List.of(class_3417.field_15145), level.sounds);
        assertEquals(List.of(class_5712.field_28733), level.gameEvents);

        // A player with field_7476 cleared gets field_5811 with an empty hand, and an unrelated
        // cage stack gets the same; in both cases the chandelier stays lit.
        class_3222 adventurer = player(level, 0.5, 64, -2, 0);
        adventurer.method_31549().field_7476 = false;
        assertSame(class_1269.field_5811, use(adventurer, class_1799.field_8037, POS));
        assertSame(class_1269.field_5811, use(player, new class_1799(BlockRegistry.CAGE_BLOCK), POS));
        assertTrue(level.method_8320(POS).method_11654(ChandelierBlock.LIT));
        // An empty-handed use by the first player puts it out, dropping the value to 0 and
        // recording a second sound.
        use(player, class_1799.field_8037, POS);
        assertEquals(0, level.method_8320(POS).method_26213());
        assertEquals(class_3417.field_26955, level.sounds.get(1));

        // Lighting with a stack of two field_8814 uses up one of them.
        class_1799 charges = new class_1799(class_1802.field_8814, 2);
        use(player, charges, POS);
        assertEquals(1, charges.method_7947());
        use(player, class_1799.field_8037, POS);
        // After it is put out again, setting field_7477 makes the next lighting leave the count at
        // 1, while the chandelier still reaches 12.
        player.method_31549().field_7477 = true;
        use(player, charges, POS);
        assertEquals(1, charges.method_7947());
        assertEquals(12, level.method_8320(POS).method_26213());

        class_1937 client = new class_1937(true);
        class_2680 unlit = BlockRegistry.CHANDELIER_BLOCK.method_9564();
        // On the client, the unlit state spawns no particles when method_9496 runs.
        unlit.method_26204().method_9496(unlit, client, POS, client.method_8409());
        assertTrue(client.particles.isEmpty());
        unlit.method_26204().method_9496(lit(unlit), client, POS, client.method_8409());
        // One flame per candle, six in all, at a height of 15 pixels: two at x 8 with z -2.5 and
        // 18.5, and pairs at x -1.4 and 17.4, each with z 3.25 and 12.75, so some flames lie
        // outside the cell's 0 to 16.
        assertEquals(Set.of(List.of(8.0, 15.0, -2.5), List.of(8.0, 15.0, 18.5), List.of(-1.4, 15.0, 3.25),
                List.of(-1.4, 15.0, 12.75), List.of(17.4, 15.0, 3.25), List.of(17.4, 15.0, 12.75)), flames(client));
        // The chandelier's collision shape holds two boxes.
        assertEquals(2, unlit.method_26194(client, POS, null).method_1090().size());
    }

    @Test
    void sconceHangsOnTheClickedWallAndFlickersTurned() {
        class_3218 level = Game.server();
        // The wall is one block along z from POS, and clicking its field_11043 face puts the first
        // sconce at POS facing field_11035, on the clicked wall.
        class_2338 wall = POS.method_10069(0, 0, 1);
        level.method_8652(wall, STONE.method_9564(), 3);
        level.method_8652(POS.method_10069(3, -1, 0), STONE.method_9564(), 3);
        class_3222 player = player(level, 0.5, 64, -2, 90);
        place(player, BlockRegistry.SCONCE_BLOCK, wall, class_2350.field_11043);
        // The second sconce is placed on the top face of stone at (3, 63, 0), so it lands at (3,
        // 64, 0); although no wall face was clicked, it still ends up facing field_11039.
        place(player, BlockRegistry.SCONCE_BLOCK, POS.method_10069(3, -1, 0), class_2350.field_11036);
        assertEquals(class_2350.field_11035, level.method_8320(POS).method_11654(SconceBlock.field_11177));
        assertEquals(class_2350.field_11039, level.method_8320(POS.method_10069(3, 0, 0)).method_11654(SconceBlock.field_11177));

        // The sconce lights and goes out through the same use path as the chandelier, with the
        // same values of 12 and 0.
        use(player, new class_1799(class_1802.field_8884), POS);
        assertEquals(12, level.method_8320(POS).method_26213());
        use(player, class_1799.field_8037, POS);
        assertEquals(0, level.method_8320(POS).method_26213());

        class_1937 client = new class_1937(true);
        class_2680 west = lit(BlockRegistry.SCONCE_BLOCK.method_9564().method_11657(SconceBlock.field_11177, class_2350.field_11039));
        // The second candle follows the same turn: dx 4.55, dz 0.45 becomes dx -0.45, dz 4.55,
        // which is x 7.55 and z 12.55 once 8 is added back.
        west.method_26204().method_9496(west, client, POS, client.method_8409());
        // Turned a quarter to the west: the candle at dx -4.55, dz 0.45 goes to dx -0.45, dz -4.55.
        assertEquals(Set.of(List.of(7.55, 17.0, 3.45), List.of(7.55, 17.0, 12.55)), flames(client));
    }

    @Test
    void spikeTrapHurtsLivingThingsMovingSideways() {
        class_3218 level = Game.server();
        // Each entity is ticked once before it moves, then all four are passed to method_26178;
        // only the walker is both a class_1309 and moved sideways.
        level.method_8652(POS, BlockRegistry.SPIKE_TRAP_BLOCK.method_9564(), 3);
        class_2680 spikes = level.method_8320(POS);
        class_1309 walker = at(new class_1309(level) { }, 0.5, 64, 0.5);
        class_1309 still = at(new class_1309(level) { }, 0.5, 64, 0.5);
        class_1309 falling = at(new class_1309(level) { }, 0.5, 64.5, 0.5);
        boolean[] itemHurt = {false};
        class_1297 item = at(new class_1297(level) {
            @Override
            public boolean method_5643(class_1282 source, float amount) {
                return itemHurt[0] = true;
            }
        }, 0.5, 64, 0.5);
        for (class_1297 entity : List.of(walker, still, falling, item)) {
            entity.method_5773();
        }
        // The walker shifts just 0.003 along z, the falling one moves only in y from 64.5 to 64,
        // and the item moves 0.1 along x.
        walker.method_5814(0.5, 64, 0.503);
        falling.method_5814(0.5, 64, 0.5);
        item.method_5814(0.6, 64, 0.5);
        for (class_1297 entity : List.of(walker, still, falling, item)) {
            spikes.method_26178(level, POS, entity);
        }
        // The walker drops from 20 to 17, so one contact deals 3 even for a 0.003 step; standing
        // still or moving only in y deals nothing.
        assertEquals(17.0F, walker.method_6032());
        assertEquals(20.0F, still.method_6032());
        assertEquals(20.0F, falling.method_6032());
        // The item moved sideways but is not a class_1309, so its method_5643 is never called.
        assertFalse(itemHurt[0]);

        class_1937 client = new class_1937(true);
        class_1309 clientWalker = at(new class_1309(client) { }, 0.5, 64, 0.5);
        clientWalker.method_5773();
        clientWalker.method_5814(1.5, 64, 0.5);
        // The same kind of move, a whole block this time, leaves health at 20 when the level is a
        // client one.
        spikes.method_26178(client, POS, clientWalker);
        assertEquals(20.0F, clientWalker.method_6032());
    }

    @Test
    void toggleHandlesOnlyItsOwnCases() {
        class_1937 client = new class_1937(true);
        class_3222 player = player(Game.server(), 0, 64, 0, 0);
        class_2680 unlit = BlockRegistry.CHANDELIER_BLOCK.method_9564();
        class_1799 flint = new class_1799(class_1802.field_8884);
        // toggle returns null for cases it does not handle: flint on a state that is already lit,
        // or an empty hand on an unlit one.
        assertNull(Lighting.toggle(flint, lit(unlit), client, POS, player, class_1268.field_5808));
        assertNull(Lighting.toggle(class_1799.field_8037, unlit, client, POS, player, class_1268.field_5808));
        // On the client it returns field_47728 without damaging the flint or writing a block into
        // the client level at POS.
        assertSame(class_9062.field_47728, Lighting.toggle(flint, unlit, client, POS, player, class_1268.field_5808));
        assertEquals(0, flint.method_7919());
        assertTrue(client.method_8320(POS).method_45474());
        assertSame(class_9062.field_47728, Lighting.toggle(class_1799.field_8037, lit(unlit), client, POS, player, class_1268.field_5808));
        // Putting out a lit state on the client adds a field_11251 particle as the first one
        // recorded.
        assertEquals(class_2398.field_11251, client.particles.get(0).type());

        class_1799 worn = new class_1799(class_1802.field_8884);
        // After 63 points of wear, one more use through method_55780 with the field_5810 hand
        // breaks the stack, empties it, and records slot field_6171 on the player.
        worn.method_7970(63, player, class_1304.field_6171);
        player.level().method_8652(POS, unlit, 3);
        unlit.method_55780(worn, player.level(), player, class_1268.field_5810, Game.hit(POS, class_2350.field_11036));
        assertTrue(worn.method_7960());
        assertEquals(List.of(class_1304.field_6171), player.brokenSlots);

        // turnFor gives quarter steps in degrees: field_11035 is 0, field_11039 is 90, field_11043
        // is 180 and field_11034 is 270.
        assertEquals(List.of(0, 90, 180, 270), List.of(class_2350.field_11035, class_2350.field_11039, class_2350.field_11043,
                class_2350.field_11034).stream().map(Lighting::turnFor).toList());
        // An empty candle table yields a shape with no boxes instead of failing.
        assertTrue(Lighting.candles(new double[0][], 0, 16).method_1090().isEmpty());
    }
}
