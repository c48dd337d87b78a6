// Stand-in for Minecraft's BlockPos: a block's integer position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.stepX, direction.stepY, direction.stepZ);
    }

    public class_2338 method_10084() {
        return method_10093(class_2350.field_11036);
    }

    public class_2338 method_10074() {
        return method_10093(class_2350.field_11033);
    }

    public class_2338 method_10059(class_2338 other) {
        return method_10069(-other.x, -other.y, -other.z);
    }
}
