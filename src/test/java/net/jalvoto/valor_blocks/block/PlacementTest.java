/*
 * Places and breaks the multi-cell and wall-mounted blocks on a server level, then checks their
 * states and shapes. Most tests start from levelWithGround and click the top of GROUND, so the
 * block lands at ON_GROUND. The outline and collision helpers list the boxes of a state's two
 * shapes at a position. The last test checks ValorBlock.turn and quarterTurns,
 * EgyptianTombBlock.middleOf, and Part.from and slice directly, with no level at all.
 */
package net.jalvoto.valor_blocks.block;

import static net.jalvoto.valor_blocks.Game.STONE;
import static net.jalvoto.valor_blocks.Game.mine;
import static net.jalvoto.valor_blocks.Game.place;
import static net.jalvoto.valor_blocks.Game.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.jalvoto.valor_blocks.Game;
import net.jalvoto.valor_blocks.block.EgyptianTombBlock.Part;
import net.jalvoto.valor_blocks.registry.BlockRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlacementTest {
    private static final class_2350 UP = class_2350.field_11036;
    private static final class_2338 GROUND = new class_2338(0, 63, 0);
    private static final class_2338 ON_GROUND = GROUND.method_10084();

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Game.start();
    }

    private static class_3218 levelWithGround() {
        class_3218 level = Game.server();
        // x and z each run from -4 to 4 inclusive, 81 stone blocks at y 63, which leaves room for
        // a three-long tomb in any direction from the origin.
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                level.method_8652(new class_2338(x, 63, z), STONE.method_9564(), 3);
            }
        }
        return level;
    }

    private static List<class_238> outline(class_3218 level, class_2338 pos) {
        return level.method_8320(pos).method_26172(level, pos, null).method_1090();
    }

    private static List<class_238> collision(class_3218 level, class_2338 pos) {
        return level.method_8320(pos).method_26194(level, pos, null).method_1090();
    }

    @Test
    void cageIsTwoTallFacesThePlayersWayAndGoesWhole() {
        class_3218 level = levelWithGround();
        // The player stands at z -3 with yaw 270, and both halves of the cage end up facing
        // field_11034.
        class_3222 player = player(level, 0.5, 64, -3, 270);
        assertEquals(class_1269.field_5812, place(player, BlockRegistry.CAGE_BLOCK, GROUND, UP));
        class_2680 lower = level.method_8320(ON_GROUND);
        class_2680 upper = level.method_8320(ON_GROUND.method_10084());
        // One item fills two cells: field_12607 at ON_GROUND and field_12609 directly above, with
        // the same facing in each.
        assertEquals(class_2756.field_12607, lower.method_11654(CageBlock.HALF));
        assertEquals(class_2756.field_12609, upper.method_11654(CageBlock.HALF));
        assertEquals(class_2350.field_11034, lower.method_11654(CageBlock.field_11177));
        assertEquals(class_2350.field_11034, upper.method_11654(CageBlock.field_11177));
        // The halves must give different outlines, so each half carries its own shape.
        assertNotEquals(outline(level, ON_GROUND), outline(level, ON_GROUND.method_10084()));

        // Mining the upper half clears the lower; the cage skeleton then checks the reverse, where
        // mining the lower half clears the upper.
        mine(player, ON_GROUND.method_10084());
        assertTrue(level.method_8320(ON_GROUND).method_45474());
        place(player, BlockRegistry.CAGE_SKELETON_BLOCK, GROUND, UP);
        mine(player, ON_GROUND);
        assertTrue(level.method_8320(ON_GROUND.method_10084()).method_45474());

        // Stone in the cell above ON_GROUND makes the statue's placement return field_5814 and
        // leaves ON_GROUND empty, so a failed placement writes neither half.
        level.method_8652(ON_GROUND.method_10069(0, 1, 0), STONE.method_9564(), 3);
        assertEquals(class_1269.field_5814, place(player, BlockRegistry.EGYPTIAN_STATUE_BLOCK, GROUND, UP));
        assertTrue(level.method_8320(ON_GROUND).method_45474());
        // On stone at y 318 the cage would need cells 319 and 320, and placing it there returns
        // field_5814.
        class_2338 top = new class_2338(0, 318, 0);
        level.method_8652(top, STONE.method_9564(), 3);
        assertEquals(class_1269.field_5814, place(player, BlockRegistry.CAGE_BLOCK, top, UP));
    }

    @Test
    void skeletonsFaceThePlayerAndTurnTheirShapes() {
        class_3218 level = levelWithGround();
        // A player at z 3 with yaw 180 gives field_11035, and one at z -3 with yaw 0 gives
        // field_11043, so the two skeletons face opposite ways.
        place(player(level, 0.5, 64, 3, 180), BlockRegistry.SKELETON_FLOOR_BLOCK, GROUND, UP);
        class_2338 other = new class_2338(2, 64, 0);
        place(player(level, 2.5, 64, -3, 0), BlockRegistry.SKELETON_FLOOR_BLOCK, other.method_10074(), UP);
        assertEquals(class_2350.field_11035, level.method_8320(ON_GROUND).method_11654(SkeletonFloorBlock.field_11177));
        assertEquals(class_2350.field_11043, level.method_8320(other).method_11654(SkeletonFloorBlock.field_11177));
        // A half turn mirrors every box through the middle of the cell.
        assertEquals(outline(level, other).stream().map(b -> new class_238(1 - b.field_1320, b.field_1322, 1 - b.field_1324,
                1 - b.field_1323, b.field_1325, 1 - b.field_1321)).toList(), outline(level, ON_GROUND));

        class_2338 wall = new class_2338(-2, 64, 0);
        // The wall skeleton is placed on the floor by a player with yaw 90 and takes field_11034.
        place(player(level, 1, 64, 0.5, 90), BlockRegistry.SKELETON_WALL_BLOCK, wall.method_10074(), UP);
        assertEquals(class_2350.field_11034, level.method_8320(wall).method_11654(SkeletonWallBlock.field_11177));
        // Collision is one box, in pixels from (0, 0, 1.75) to (5, 14, 14.25), and it must also
        // appear among the three outline boxes.
        assertEquals(List.of(new class_238(0, 0, 1.75 / 16, 5 / 16.0, 14 / 16.0, 14.25 / 16)), collision(level, wall));
        assertEquals(3, outline(level, wall).size());
        assertTrue(outline(level, wall).containsAll(collision(level, wall)));
    }

    @Test
    void plantsNeedASturdyBlockBelow() {
        class_3218 level = Game.server();
        class_3222 player = player(level, 0.5, 64, -3, 0);
        class_2338 pos = new class_2338(0, 64, 0);
        // With air below, placement returns field_5814 and the spot stays empty.
        assertEquals(class_1269.field_5814, place(player, BlockRegistry.PLANT_1_BLOCK, pos, UP));
        assertTrue(level.method_8320(pos).method_45474());

        level.method_8652(pos.method_10074(), STONE.method_9564(), 3);
        assertEquals(class_1269.field_5812, place(player, BlockRegistry.PLANT_2_BLOCK, pos.method_10074(), UP));
        assertTrue(level.method_8320(pos).method_27852(BlockRegistry.PLANT_2_BLOCK));
        // Removing the stone under a plant that is already placed removes the plant as well, so
        // support is checked after placement too, not only when placing.
        level.method_22352(pos.method_10074(), false);
        assertTrue(level.method_8320(pos).method_45474());
    }

    @Test
    void closedTombLiesAwayFromThePlayerAndBreaksWhole() {
        // Each facing gets a fresh level, and the player's yaw is method_10161 times 90.
        for (class_2350 facing : class_2350.class_2353.field_11062) {
            class_3218 level = levelWithGround();
            class_3222 player = player(level, 0.5, 64, 0.5, facing.method_10161() * 90);
            assertEquals(class_1269.field_5812, place(player, BlockRegistry.EGYPTIAN_TOMB_BLOCK, GROUND, UP));
            // Starting at the clicked spot, the parts run FOOT, MIDDLE, HEAD along the facing, one
            // block per step, and each one carries that facing.
            List<Part> awayFromPlayer = List.of(Part.FOOT, Part.MIDDLE, Part.HEAD);
            for (int step = 0; step < 3; step++) {
                class_2680 state = level.method_8320(ON_GROUND.method_10069(facing.stepX * step, 0, facing.stepZ * step));
                assertEquals(awayFromPlayer.get(step), state.method_11654(EgyptianTombBlock.PART));
                assertEquals(facing, state.method_11654(EgyptianTombBlock.field_11177));
            }
            // Mining the HEAD, two steps out, clears all three cells.
            mine(player, ON_GROUND.method_10093(facing).method_10093(facing));
            for (int step = 0; step < 3; step++) {
                assertTrue(level.method_8320(ON_GROUND.method_10069(facing.stepX * step, 0, facing.stepZ * step)).method_45474());
            }
        }

        class_3218 level = levelWithGround();
        class_3222 player = player(level, 0.5, 64, 0.5, 0);
        // Stone at (0, 64, 2) sits in the head cell for yaw 0, so placement returns field_5814;
        // once it is removed, calling setSize(4.0) on method_8621() makes placement fail again and
        // leaves ON_GROUND empty.
        level.method_8652(new class_2338(0, 64, 2), STONE.method_9564(), 3);
        assertEquals(class_1269.field_5814, place(player, BlockRegistry.EGYPTIAN_TOMB_BLOCK, GROUND, UP));
        level.method_22352(new class_2338(0, 64, 2), false);
        level.method_8621().setSize(4.0);
        assertEquals(class_1269.field_5814, place(player, BlockRegistry.EGYPTIAN_TOMB_BLOCK, GROUND, UP));
        assertTrue(level.method_8320(ON_GROUND).method_45474());
    }

    @Test
    void openedTombFillsSixSpotsWithTurnedSlices() {
        class_3218 level = levelWithGround();
        // The opened tomb is checked around a middle cell one block along z from ON_GROUND, and
        // each Part that Part.from gives for field_11035 must hold that part.
        place(player(level, 0.5, 64, 0.5, 0), BlockRegistry.EGYPTIAN_TOMB_BONES_BLOCK, GROUND, UP);
        class_2338 middle = ON_GROUND.method_10069(0, 0, 1);
        for (Part part : Part.values()) {
            assertEquals(part, level.method_8320(part.from(middle, class_2350.field_11035)).method_11654(EgyptianTombBlock.PART));
        }
        // The cell at x -1 beside the middle also belongs to the bones tomb, so the six spots span
        // two rows.
        assertTrue(level.method_8320(middle.method_10069(-1, 0, 0)).method_27852(BlockRegistry.EGYPTIAN_TOMB_BONES_BLOCK));

        place(player(level, 0.5, 64, 0.5, 90), BlockRegistry.EGYPTIAN_TOMB_BLOCK, new class_2338(3, 63, -3), UP);
        // body is 0.5 to 15.5 pixels on one axis, 0.75 high and full length on another; after a
        // quarter turn the outline at (2, 64, -3) must hold a box built from body's own bounds
        // with 0 to 1 across the other axis.
        class_238 body = new class_238(0.5 / 16, 0, 0, 15.5 / 16, 0.75, 1);
        assertTrue(outline(level, new class_2338(2, 64, -3)).contains(new class_238(0, 0, body.field_1323, 1, 0.75, body.field_1320)));
        // Mining one corner, offset (-1, 0, 1) from the middle, clears the whole opened tomb,
        // including ON_GROUND and the opposite corner.
        mine(player(level, 0, 64, 0, 0), middle.method_10069(-1, 0, 1));
        assertTrue(level.method_8320(ON_GROUND).method_45474());
        assertTrue(level.method_8320(middle.method_10069(-1, 0, -1)).method_45474());
    }

    @Test
    void turnsAndPartOffsetsFollowTheRules() {
        class_238 box = new class_238(0.1, 0, 0.2, 0.3, 1, 0.4);
        assertEquals(ValorBlock.turn(class_259.method_1081(0.1, 0, 0.2, 0.3, 1, 0.4), 90).method_1090(),
                ValorBlock.turn(class_259.method_1081(box.field_1323, 0, box.field_1321, box.field_1320, 1, box.field_1324), 450).method_1090());
        assertEquals(List.of(box), ValorBlock.turn(class_259.method_1081(0.1, 0, 0.2, 0.3, 1, 0.4), -90).method_1090());
        // Going from field_11034 to field_11035 counts as one quarter turn.
        assertEquals(1, ValorBlock.quarterTurns(class_2350.field_11034, class_2350.field_11035));

        for (class_2350 facing : class_2350.class_2353.field_11062) {
            for (Part part : Part.values()) {
                // For every facing and part, Part.from moves away from (5, 64, 7) and middleOf
                // must bring the position back, so the two are inverses.
                class_2338 at = part.from(new class_2338(5, 64, 7), facing);
                assertEquals(new class_2338(5, 64, 7), EgyptianTombBlock.middleOf(at,
                        BlockRegistry.EGYPTIAN_TOMB_BONES_BLOCK.method_9564().method_11657(EgyptianTombBlock.PART, part)
                                .method_11657(EgyptianTombBlock.field_11177, facing)));
            }
        }
        // HEAD with field_11039 from the origin lands at (-1, 0, 0), one step along -x.
        assertEquals(new class_2338(-1, 0, 0), Part.HEAD.from(class_2338.field_10980, class_2350.field_11039));

        // Where no part lies beside it, a slice reaches a block further out.
        List<class_238> middle = Part.MIDDLE.slice(class_259.method_1081(-2, 0, -2, 3, 1, 3), EgyptianTombBlock.CLOSED_PARTS).method_1090();
        // The -2 to 3 box is cut to -1 to 2 on x, one block past the cell on each side where parts
        // lie beside it, and to 0 to 1 on z, where none do.
        assertEquals(List.of(new class_238(-1, 0, 0, 2, 1, 1)), middle);
        // For the opened layout, the LID_MIDDLE slice of the same box keeps at least one box.
        assertFalse(Part.LID_MIDDLE.slice(class_259.method_1081(-2, 0, -2, 3, 1, 3), EgyptianTombBlock.OPENED_PARTS).method_1090().isEmpty());
    }
}
