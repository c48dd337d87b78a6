/*
 * Draws the sealed tomb's lid as it opens, driven by the block entity's lidProgress.
 * registerModels builds rotated copies of the closed and open lid models for each horizontal
 * facing. Each frame, the renderer draws nothing below 0, the open pose at 1, and otherwise the
 * closed lid lifted, slid and tipped by eased curves over the animation ticks. While tipping, the
 * open model is first drawn into a recorder that keeps only its per-quad shading and light. The
 * closed lid's quads are then blended toward those values by the tip amount, so its lighting moves
 * toward that of the resting pose.
 */
package net.jalvoto.valor_blocks.client;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_1086;
import net.minecraft.class_1087;
import net.minecraft.class_1100;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_5614;
import net.minecraft.class_5819;
import net.minecraft.class_776;
import net.minecraft.class_777;
import net.minecraft.class_7833;
import net.minecraft.class_807;
import net.minecraft.class_813;
import net.minecraft.class_827;
import net.jalvoto.valor_blocks.ValorBlocks;
import net.jalvoto.valor_blocks.block.SealedTombBlock;
import net.jalvoto.valor_blocks.block.entity.SealedTombBlockEntity;

@SuppressWarnings("deprecation")
public class SealedTombRenderer implements class_827<SealedTombBlockEntity> {

    private static final float LID_SHIFT_X = -2.0F;
    private static final float LID_SHIFT_Y = 4.0F;

    /**
     * Tilt in degrees at full tip; LID_PIVOT_X is in pixels and is used only to place TIP_X.
     */
    private static final float LID_TILT = 45.0F;
    private static final float LID_PIVOT_X = 8.0F;

    /**
     * Lift and slide targets, both in pixels.
     */
    private static final float LIFT = 2.2F;
    private static final float SLIDE = -9.0F;

    private static final float TIP_X;
    private static final float TIP_Y;

    // Fixed point of the tilt that carries the slid lid onto its leaning pose.
    static {
        // The combined motion is a shift by (7, 1.8) px followed by a 45° turn about (8, 0).
        // Solving p = Rp + Rd with det 2(1 - cos) ≈ 0.586 gives TIP ≈ (2.33, 7.55) px, so one 45°
        // turn about that point does the same.
        double angle = Math.toRadians(LID_TILT);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double dx = 7.0;
        double dy = 1.8;
        double rx = dx * cos - dy * sin;
        double ry = dx * sin + dy * cos;
        double det = 2.0 * (1.0 - cos);
        TIP_X = (float) (LID_PIVOT_X + ((1.0 - cos) * rx - sin * ry) / det);
        TIP_Y = (float) ((sin * rx + (1.0 - cos) * ry) / det);
    }

    /**
     * Model ids by facing, filled by registerModels and read on every frame.
     */
    private static final Map<class_2350, class_2960> LID = new EnumMap<>(class_2350.class);
    private static final Map<class_2350, class_2960> LID_OPEN = new EnumMap<>(class_2350.class);

    private final class_776 blocks;
    /**
     * A single random source is reused; the seed is passed on each draw.
     */
    private final class_5819 random = class_5819.method_43047();

    public SealedTombRenderer(class_5614.class_5615 context) {
        this.blocks = context.method_32141();
    }

    /**
     * Builds two model ids for each horizontal facing and registers them with Fabric's model
     * loading, which both loads those ids and resolves them from this map.
     */
    public static void registerModels() {
        Map<class_2960, class_1100> models = new HashMap<>();
        for (class_2350 facing : class_2350.class_2353.field_11062) {
            LID.put(facing, turned(models, "egyptian_tomb_sealed_lid", facing));
            LID_OPEN.put(facing, turned(models, "egyptian_tomb_sealed_lid_open", facing));
        }
        ModelLoadingPlugin.register(pluginContext -> {
            pluginContext.addModels(models.keySet());
            pluginContext.resolveModel().register(context -> models.get(context.id()));
        });
    }

    /**
     * The id ends with the facing's name and resolves to a single variant of the base model,
     * turned about Y by yOf, with weight 1.
     */
    private static class_2960 turned(Map<class_2960, class_1100> models, String model, class_2350 facing) {
        class_2960 id = class_2960.method_60655(ValorBlocks.MOD_ID, "block/" + model + "/" + facing.method_15434());
        class_813 variant = new class_813(
                class_2960.method_60655(ValorBlocks.MOD_ID, "block/" + model),
                class_1086.method_4699(0, yOf(facing)).method_3509(), false, 1);
        models.put(id, new class_807(List.of(variant)));
        return id;
    }

    private static int yOf(class_2350 facing) {
        // 90° per horizontal index; for example, index 2 gives 180.
        return 90 * facing.method_10161();
    }

    @Override
    public void method_3569(SealedTombBlockEntity tomb, float partialTick, class_4587 pose,
                            class_4597 buffers, int light, int overlay) {
        float progress = tomb.lidProgress(partialTick);
        class_1937 level = tomb.method_10997();
        if (progress < 0.0F || level == null) return;

        class_2680 state = tomb.method_11010();
        class_2338 pos = tomb.method_11016();
        class_2350 facing = state.method_11654(SealedTombBlock.field_11177);

        class_1087 leaning = model(LID_OPEN.get(facing));
        class_1087 closed = model(LID.get(facing));
        // If either model is missing, this frame draws no lid.
        if (leaning == null || closed == null) return;

        class_4588 buffer = buffers.getBuffer(class_4696.method_29359(state));
        long seed = state.method_26190(pos);

        // Fully open: the leaning model is drawn as it is.
        if (progress >= 1.0F) {
            draw(level, leaning, state, pos, pose, buffer, seed, overlay);
            return;
        }

        // For example, at ticks 10: lift is 2.2, slide is -9 × smooth(8/11) ≈ -7.35 and tip is
        // (1/11)² ≈ 0.008.
        float ticks = progress * SealedTombBlock.LID_TICKS;
        float lift = LIFT * easeOut(ticks / 4.0F);
        float slide = SLIDE * smooth((ticks - 2.0F) / 11.0F);
        float tip = easeIn((ticks - 9.0F) / 11.0F);

        // Once tipping starts, the leaning model goes into a Shading that only records. Fading
        // then blends the closed lid's quads toward those records, pairing quads by the order in
        // which the two models emit them.
        if (tip > 0.0F) {
            Shading resting = new Shading();
            draw(level, leaning, state, pos, pose, resting, seed, overlay);
            buffer = new Fading(buffer, resting, tip);
        }

        pose.method_22903();
        // Undoes the model's facing turn so the X/Y offsets apply in the unturned frame; the turn
        // is put back before drawing.
        turn(pose, -yOf(facing));

        // Turning about TIP: at tip 0 only the slide and lift apply, and at tip 1 the slid lid is
        // tipped 45° about TIP. Pixels are divided by 16 to get block units.
        pose.method_46416(TIP_X / 16.0F, TIP_Y / 16.0F, 0.0F);
        pose.method_22907(class_7833.field_40718.rotationDegrees(LID_TILT * tip));
        pose.method_46416((slide - TIP_X) / 16.0F, (lift - TIP_Y) / 16.0F, 0.0F);

        turn(pose, yOf(facing));
        draw(level, closed, state, pos, pose, buffer, seed, overlay);
        pose.method_22909();
    }

    private class_1087 model(class_2960 id) {
        return blocks.method_3351().method_3333().getModel(id);
    }

    private void draw(class_1937 level, class_1087 model, class_2680 state, class_2338 pos,
                      class_4587 pose, class_4588 buffer, long seed, int overlay) {
        blocks.method_3350().method_3374(level, model, state, pos, pose, buffer, false, random, seed, overlay);
    }

    private static void turn(class_4587 pose, float degrees) {
        // Turns about a vertical axis through the block's centre.
        pose.method_46416(0.5F, 0.0F, 0.5F);
        pose.method_22907(class_7833.field_40716.rotationDegrees(degrees));
        pose.method_46416(-0.5F, 0.0F, -0.5F);
    }

    private static float easeOut(float t) {
        // Each curve clamps t to 0..1, so a value holds its end points outside its tick window. At
        // t 0.5, easeOut gives 0.75, easeIn 0.25 and smooth 0.5.
        t = 1.0F - class_3532.method_15363(t, 0.0F, 1.0F);
        return 1.0F - t * t;
    }

    private static float easeIn(float t) {
        t = class_3532.method_15363(t, 0.0F, 1.0F);
        return t * t;
    }

    private static float smooth(float t) {
        t = class_3532.method_15363(t, 0.0F, 1.0F);
        return t * t * (3.0F - 2.0F * t);
    }

    /**
     * Records each quad's brightness and light arrays in draw order. Every vertex call is
     * discarded, so it draws nothing.
     */
    private static class Shading implements class_4588 {

        final List<float[]> brightness = new ArrayList<>();
        final List<int[]> light = new ArrayList<>();

        @Override
        public void method_22920(class_4587.class_4665 pose, class_777 quad, float[] brightness,
                                 float red, float green, float blue, float alpha,
                                 int[] light, int overlay, boolean readAlpha) {
            // Copies are kept so later writes to the passed arrays cannot change what was
            // recorded.
            this.brightness.add(brightness.clone());
            this.light.add(light.clone());
        }

        @Override
        public class_4588 method_22912(float x, float y, float z) {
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
    }

    /**
     * Forwards everything to the wrapped buffer and blends each quad's shading and light toward
     * the recorded quad with the same index, by amount.
     */
    private static class Fading implements class_4588 {

        private final class_4588 buffer;
        private final Shading target;
        private final float amount;

        private int quads;

        Fading(class_4588 buffer, Shading target, float amount) {
            this.buffer = buffer;
            this.target = target;
            this.amount = amount;
        }

        @Override
        public void method_22920(class_4587.class_4665 pose, class_777 quad, float[] brightness,
                                 float red, float green, float blue, float alpha,
                                 int[] light, int overlay, boolean readAlpha) {
            // Quads past the recorded count pass through unchanged.
            if (quads < target.brightness.size()) {
                float[] toBrightness = target.brightness.get(quads);
                int[] toLight = target.light.get(quads);
                for (int corner = 0; corner < brightness.length; corner++) {
                    brightness[corner] = class_3532.method_16439(
                            amount, brightness[corner], toBrightness[corner]);
                    // Light packs block light in the low 16 bits and sky light in the high 16
                    // bits. Each is blended on its own so one cannot carry into the other; for
                    // example, amount 0.5 blends block light 0 and 240 to 120.
                    int block = class_3532.method_48781(amount,
                            light[corner] & 0xFFFF, toLight[corner] & 0xFFFF);
                    int sky = class_3532.method_48781(amount,
                            light[corner] >>> 16, toLight[corner] >>> 16);
                    light[corner] = block | (sky << 16);
                }
            }
            // The counter advances on every quad so the pairing stays aligned.
            quads++;
            buffer.method_22920(pose, quad, brightness, red, green, blue, alpha, light, overlay, readAlpha);
        }

        @Override
        public class_4588 method_22912(float x, float y, float z) {
            // The remaining vertex calls go straight through.
            return buffer.method_22912(x, y, z);
        }

        @Override
        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            return buffer.method_1336(red, green, blue, alpha);
        }

        @Override
        public class_4588 method_22913(float u, float v) {
            return buffer.method_22913(u, v);
        }

        @Override
        public class_4588 method_60796(int u, int v) {
            return buffer.method_60796(u, v);
        }

        @Override
        public class_4588 method_22921(int u, int v) {
            return buffer.method_22921(u, v);
        }

        @Override
        public class_4588 method_22914(float x, float y, float z) {
            return buffer.method_22914(x, y, z);
        }
    }
}
