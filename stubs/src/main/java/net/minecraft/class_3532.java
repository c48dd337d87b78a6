// Stand-in for Minecraft's Mth: the maths helpers the mod calls.
package net.minecraft;

public final class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int method_15340(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int method_48781(float delta, int start, int end) {
        return start + (int) Math.floor(delta * (end - start));
    }

    public static int method_38788(int dividend, int divisor) {
        return -Math.floorDiv(-dividend, divisor);
    }
}
