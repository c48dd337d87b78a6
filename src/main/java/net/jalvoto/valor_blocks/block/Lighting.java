package net.jalvoto.valor_blocks.block;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * Candle behaviour shared by the light fixtures: the candle shapes, lighting and
 * putting out, and the flicker. Composed, never inherited, and needs no block entity.
 */
public final class Lighting {
    /** What a lit fixture throws. */
    public static final int LIGHT_LEVEL = 12;

    /** Half the width of a candle's column, in model pixels. */
    private static final double CANDLE_REACH = 2.0;

    /**
     * No instances. All state lives in the block's LIT property, so the fixtures need no block
     * entity.
     */
    private Lighting() {
    }

    /** A square column from fromY to toY around each listed candle, joined into one shape. */
    public static class_265 candles(double[][] candles, double fromY, double toY) {
        // Starts empty, so an empty candle list gives an empty shape rather than a full block.
        class_265 shape = class_259.method_1073();
        for (double[] candle : candles) {
            // Only x and z are read. Height comes from fromY and toY, so each candle's y is
            // ignored here. A candle at x 3.45 gives a column from 1.45 to 5.45 pixels.
            double x = candle[0];
            double z = candle[2];
            shape = class_259.method_1084(shape, class_2248.method_9541(x - CANDLE_REACH, fromY, z - CANDLE_REACH,
                    x + CANDLE_REACH, toY, z + CANDLE_REACH));
        }
        return shape;
    }

    /**
     * Lights an unlit fixture with flint and steel or a fire charge, or puts out a lit
     * one with an empty hand. Returns null when neither applies.
     */
    @Nullable
    public static class_9062 toggle(
            class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand
    ) {
        // Reads the vanilla lit property, so the state passed in must have it or this throws.
        boolean lit = state.method_11654(class_2741.field_12548);
        if (!lit && (stack.method_31574(class_1802.field_8884) || stack.method_31574(class_1802.field_8814))) {
            // The state change, sound, game event and item use happen on the server only. The
            // client just returns the result so its hand swings.
            if (!level.field_9236) {
                level.method_8652(pos, state.method_11657(class_2741.field_12548, true), 3);
                // Pitch is a random 0.8 to 1.2.
                level.method_8396(
                        null, pos,
                        stack.method_31574(class_1802.field_8814) ? class_3417.field_15013
                                : class_3417.field_15145,
                        class_3419.field_15245, 1F, level.method_8409().method_43057() * 0.4F + 0.8F
                );
                level.method_33596(player, class_5712.field_28733, pos);
                // Flint and steel loses one durability from the slot of the hand that holds it. A
                // fire charge is used up unless the player is in creative.
                if (stack.method_31574(class_1802.field_8884)) {
                    stack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
                } else if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
            }

            return class_9062.method_55644(level.field_9236);
        }

        // Putting out needs an empty hand and a player allowed to change the world, so
        // adventure-mode players cannot.
        if (lit && stack.method_7960() && player.method_31549().field_7476) {
            if (!level.field_9236) {
                level.method_8652(pos, state.method_11657(class_2741.field_12548, false), 3);
                level.method_8396(null, pos, class_3417.field_26955, class_3419.field_15245, 1F, 1F);
                level.method_33596(player, class_5712.field_28733, pos);
            } else {
                // Only the client adds the puff of smoke; the sound and state update reach it from
                // the server.
                level.method_8406(
                        class_2398.field_11251,
                        pos.method_10263() + 0.5, pos.method_10264() + 0.6, pos.method_10260() + 0.5, 0D, 0.05D, 0D
                );
            }

            return class_9062.method_55644(level.field_9236);
        }

        // Null tells the caller to fall back to its own handling.
        return null;
    }

    /**
     * Candle flames and smoke above each tip of a lit fixture. The candles sit in
     * 16-unit model space facing south and turn with the block, same as the shapes.
     */
    public static void flicker(
            class_1937 level, class_2338 pos, class_5819 random, double[][] candles, int turnDegrees
    ) {
        for (double[] candle : candles) {
            // Offsets are taken from the block centre at 8, so turning happens about the middle of
            // the cell.
            double dx = candle[0] - 8;
            double dz = candle[2] - 8;
            // A 90 turn maps (dx, dz) to (-dz, dx). The south-facing candle at dx -4.55, dz 0.45
            // becomes dx -0.45, dz -4.55 when facing west. Any other angle, including 0, leaves it
            // unturned.
            switch (turnDegrees) {
                case 90 -> {
                    double swap = dx;
                    dx = -dz;
                    dz = swap;
                }

                case 180 -> {
                    dx = -dx;
                    dz = -dz;
                }

                case 270 -> {
                    double swap = dx;
                    dx = dz;
                    dz = -swap;
                }
            }

            double x = pos.method_10263() + (8 + dx) / 16D;
            // Height is not turned. A candle y of 17 puts the flame just above the block top, at
            // 1.0625.
            double y = pos.method_10264() + candle[1] / 16D;
            double z = pos.method_10260() + (8 + dz) / 16D;
            float roll = random.method_43057();
            // Per candle per call, smoke shows 30% of the time and the crackle 11%. The crackle
            // roll sits inside the smoke one, so there is never sound without smoke.
            if (roll < 0.3F) {
                level.method_8406(class_2398.field_11251, x, y, z, 0, 0, 0);
                if (roll < 0.11F) {
                    level.method_8486(
                            x, y, z, class_3417.field_26953,
                            class_3419.field_15245, 1F + random.method_43057(), random.method_43057() * 0.7F + 0.3F,
                            false
                    );
                }
            }

            // The flame is added on every call, whatever the roll.
            level.method_8406(class_2398.field_27783, x, y, z, 0, 0, 0);
        }
    }

    /** Horizontal rotation step for south-faced fixture coordinates. */
    public static int turnFor(class_2350 facing) {
        // SOUTH and anything else give 0, since candle lists are laid out facing south.
        return switch (facing) {
            case field_11039 -> 90;
            case field_11043 -> 180;
            case field_11034 -> 270;

            default -> 0;
        };
    }
}
