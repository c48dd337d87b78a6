/*
 * Checks the sealed tomb's lid renderer by drawing a block entity into Vertices, which records
 * only vertex positions, and measuring the box they outline. The renderer is taken from the map
 * class_5616.createEntityRenderers builds, keyed by the SEALED_TOMB type, with a model manager so
 * the lid model can be baked. The first test steps a client level from closed through opening and
 * resting to closed again, checking when the lid is drawn and where its corners fall mid-swing.
 * The second checks the renderer's tip constants against an equivalent turn about a pivot.
 */
package net.jalvoto.valor_blocks.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.jalvoto.valor_blocks.Game;
import net.jalvoto.valor_blocks.block.EgyptianTombBlock;
import net.jalvoto.valor_blocks.block.SealedTombBlock;
import net.jalvoto.valor_blocks.block.entity.SealedTombBlockEntity;
import net.jalvoto.valor_blocks.registry.BlockEntityRegistry;
import net.jalvoto.valor_blocks.registry.BlockRegistry;
import net.minecraft.class_1092;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_776;
import net.minecraft.class_827;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SealedTombRendererTest {
    private static final class_2338 POS = new class_2338(0, 64, 0);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Game.start();
    }

    /** Keeps every vertex position it is given. */
    private static final class Vertices implements class_4588 {
        /**
         * Every vertex as {x, y, z}, in the order drawn; the colour, uv, overlay, light and normal
         * calls below are ignored, so only the lid's geometry is measured.
         */
        final List<float[]> positions = new ArrayList<>();

        @Override
        public class_4588 method_22912(float x, float y, float z) {
            positions.add(new float[] {x, y, z});
            return this;
        }

        @Override
        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            return this;
        }

        @Override
        public class_4588 method_22913(float u, float v) {
            return this;
        }

        @Override
        public class_4588 method_60796(int u, int v) {
            return this;
        }

        @Override
        public class_4588 method_22921(int u, int v) {
            return this;
        }

        @Override
        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }

        /** The smallest coordinate on one axis (0 x, 1 y, 2 z). */
        float min(int axis) {
            // orElseThrow throws on an empty list, so min and span may only be asked of a drawing
            // that produced vertices.
            return (float) positions.stream().mapToDouble(at -> at[axis]).min().orElseThrow();
        }

        float span(int axis) {
            // Max minus min on one axis; a turn in the x-y plane would make the x and y spans of
            // the unit box exceed 1.
            return (float) positions.stream().mapToDouble(at -> at[axis]).max().orElseThrow() - min(axis);
        }

        /** Whether every corner sits on the unit cube, as the lid model does under the pose as given. */
        boolean unmoved() {
            // x % 1 == 0 holds only for whole numbers, so any fractional shift or a turn off
            // quarter angles fails it.
            return positions.stream().allMatch(at -> at[0] % 1 == 0 && at[1] % 1 == 0 && at[2] % 1 == 0);
        }
    }

    @SuppressWarnings("unchecked")
    private static Vertices draw(class_827<?> renderer, SealedTombBlockEntity tomb, float partialTick) {
        // The pose is a fresh stack, light and overlay are 0, and every render type maps to the
        // same recorder, so all quads end up in one list.
        Vertices vertices = new Vertices();
        ((class_827<SealedTombBlockEntity>) renderer).method_3569(tomb, partialTick, new class_4587(), type -> vertices, 0, 0);
        return vertices;
    }

    @Test
    void drawsTheLidWhileItSwingsAndForTenTicksAfter() {
        class_827<?> renderer = class_5616.createEntityRenderers(new class_5614.class_5615(new class_776(new class_1092())))
                .get(BlockEntityRegistry.SEALED_TOMB);
        class_1937 level = new class_1937(true);
        class_2680 closed = BlockRegistry.EGYPTIAN_TOMB_SEALED_BLOCK.method_9564()
                .method_11657(EgyptianTombBlock.PART, EgyptianTombBlock.Part.MIDDLE)
                .method_11657(SealedTombBlock.field_11177, class_2350.field_11035);
        level.method_8652(POS, closed, 3);
        SealedTombBlockEntity tomb = (SealedTombBlockEntity) level.method_8321(POS);
        // A closed tomb that was never opened draws nothing.
        assertTrue(draw(renderer, tomb, 0).positions.isEmpty());

        // Three ticks pass before the state turns to open and opening; the five after it plus
        // partial tick 0.5 put the lid 5.5 ticks into its motion, and 0.275 is 5.5 / 20.
        Game.tick(level, 3);
        level.method_8652(POS, closed.method_11657(SealedTombBlock.OPEN, true).method_11657(SealedTombBlock.OPENING, true), 3);
        Game.tick(level, 5);
        assertEquals(0.275F, tomb.lidProgress(0.5F), 1e-6);
        Vertices swinging = draw(renderer, tomb, 0.5F);
        // 24 positions are six faces of four corners, one box.
        assertEquals(24, swinging.positions.size());
        assertFalse(swinging.unmoved());
        // At 5.5 ticks the lift (ticks 0-4) is done, the slide (2-13) is under way and the tip (from 9) has not begun.
        float slid = 3.5F / 11;
        assertEquals(-9.0F * slid * slid * (3 - 2 * slid) / 16, swinging.min(0), 1e-5);
        // The finished lift leaves the lowest corner 2.2 pixels up.
        assertEquals(2.2F / 16, swinging.min(1), 1e-5);
        assertEquals(0.0F, swinging.min(2), 1e-5);
        // Spans of exactly 1 on x and y confirm that no turn in the x-y plane has begun.
        assertEquals(1.0F, swinging.span(0), 1e-5);
        assertEquals(1.0F, swinging.span(1), 1e-5);

        // At 15.5 ticks the lid is still drawn; five more ticks, read at partial 0, find it on
        // whole coordinates, the resting pose.
        Game.tick(level, 10);
        assertEquals(24, draw(renderer, tomb, 0.5F).positions.size());
        Game.tick(level, 5);
        Vertices resting = draw(renderer, tomb, 0);
        assertEquals(24, resting.positions.size());
        assertTrue(resting.unmoved());

        // Clearing OPENING with flag 2 keeps the lid drawn, unmoved, for ten more ticks; after the
        // eleventh it is gone.
        level.method_8652(POS, level.method_8320(POS).method_11657(SealedTombBlock.OPENING, false), 2);
        Game.tick(level, 10);
        assertTrue(draw(renderer, tomb, 0).unmoved());
        assertEquals(24, draw(renderer, tomb, 0).positions.size());
        Game.tick(level, 1);
        assertTrue(draw(renderer, tomb, 0).positions.isEmpty());
    }

    @Test
    void tiltingAboutTheTipEqualsTiltingAboutThePivotAndShifting() throws ReflectiveOperationException {
        // tip holds TIP_X then TIP_Y, read by reflection as static fields the test cannot name
        // directly.
        double[] tip = new double[2];
        for (int i = 0; i < 2; i++) {
            Field field = SealedTombRenderer.class.getDeclaredField(i == 0 ? "TIP_X" : "TIP_Y");
            field.setAccessible(true);
            // getFloat accepts a float field or a narrower numeric one; a double field would
            // throw.
            tip[i] = field.getFloat(null);
        }
        double cos = Math.cos(Math.toRadians(45));
        double sin = Math.sin(Math.toRadians(45));
        // Any point, e.g. (3, 5): turned about the tip, and turned about (8, 0) then shifted by (7, 1.8) turned.
        double x = 3 - tip[0];
        double y = 5 - tip[1];
        double px = 3 - 8.0;
        double py = 5.0;
        assertEquals(cos * px - sin * py + 8 + cos * 7 - sin * 1.8, cos * x - sin * y + tip[0], 1e-4);
        assertEquals(sin * px + cos * py + sin * 7 + cos * 1.8, sin * x + cos * y + tip[1], 1e-4);
    }
}
