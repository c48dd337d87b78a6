// Stand-in for Minecraft's BlockModelRotation: quarter turns about x and then y, as a blockstate variant gives them.
package net.minecraft;

import org.joml.Matrix4f;

public enum class_1086 {
    X0_Y0, X0_Y90, X0_Y180, X0_Y270, X90_Y0, X90_Y90, X90_Y180, X90_Y270,
    X180_Y0, X180_Y90, X180_Y180, X180_Y270, X270_Y0, X270_Y90, X270_Y180, X270_Y270;

    public static class_1086 method_4699(int x, int y) {
        return values()[Math.floorMod(x / 90, 4) * 4 + Math.floorMod(y / 90, 4)];
    }

    /** A y of 90 turns a model's north face to the east, as seen from above. */
    public class_4590 method_3509() {
        return new class_4590(new Matrix4f()
                .rotateY((float) Math.toRadians(-90 * (ordinal() % 4)))
                .rotateX((float) Math.toRadians(-90 * (ordinal() / 4))));
    }
}
