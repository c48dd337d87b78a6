// Stand-in for Minecraft's Direction, with its Axis and Plane.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 implements class_3542 {
    field_11033("down", -1, class_2351.Y, 0, -1, 0),
    field_11036("up", -1, class_2351.Y, 0, 1, 0),
    field_11043("north", 2, class_2351.Z, 0, 0, -1),
    field_11035("south", 0, class_2351.Z, 0, 0, 1),
    field_11039("west", 1, class_2351.X, -1, 0, 0),
    field_11034("east", 3, class_2351.X, 1, 0, 0);

    private final String name;
    private final int data2d;
    private final class_2351 axis;
    public final int stepX;
    public final int stepY;
    public final int stepZ;

    class_2350(String name, int data2d, class_2351 axis, int stepX, int stepY, int stepZ) {
        this.name = name;
        this.data2d = data2d;
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2351 method_10166() {
        return axis;
    }

    public int method_10161() {
        return data2d;
    }

    /** Step along axis 0 (x), 1 (y) or 2 (z). */
    public int step(int axisIndex) {
        return axisIndex == 0 ? stepX : axisIndex == 1 ? stepY : stepZ;
    }

    /**
     * A zero vector gives down here, since every dot beats the start value; Minecraft gives north.
     */
    public static class_2350 getNearest(float x, float y, float z) {
        class_2350 nearest = field_11036;
        float best = -Float.MAX_VALUE;
        for (class_2350 direction : values()) {
            float dot = x * direction.stepX + y * direction.stepY + z * direction.stepZ;
            if (dot > best) {
                best = dot;
                nearest = direction;
            }
        }
        return nearest;
    }

    @Override
    public String method_15434() {
        return name;
    }

    public enum class_2351 {
        X, Y, Z;

        public static final class_2351 field_11052 = Y;

        public boolean method_10179() {
            return this != Y;
        }
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062;

        @Override
        public Iterator<class_2350> iterator() {
            return List.of(field_11043, field_11034, field_11035, field_11039).iterator();
        }
    }
}
