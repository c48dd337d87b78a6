// Stand-in for Minecraft's Shapes: building and joining shapes as lists of boxes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 BLOCK = method_1081(0, 0, 0, 1, 1, 1);

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 block() {
        return BLOCK;
    }

    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    public static class_265 method_1084(class_265 first, class_265 second) {
        return method_17786(first, second);
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        // Union only joins the box lists, so overlapping or repeated boxes stay; Minecraft merges
        // them into one voxel shape.
        List<class_238> boxes = new ArrayList<>(first.method_1090());
        for (class_265 other : others) {
            boxes.addAll(other.method_1090());
        }
        return new class_265(boxes);
    }

    /** AND keeps, for each pair of boxes, the part where they overlap. */
    public static class_265 method_1072(class_265 first, class_265 second, class_247 op) {
        // The op argument is ignored, so every call intersects; Minecraft applies the given
        // BooleanOp.
        List<class_238> boxes = new ArrayList<>();
        for (class_238 a : first.method_1090()) {
            for (class_238 b : second.method_1090()) {
                double minX = Math.max(a.field_1323, b.field_1323);
                double minY = Math.max(a.field_1322, b.field_1322);
                double minZ = Math.max(a.field_1321, b.field_1321);
                double maxX = Math.min(a.field_1320, b.field_1320);
                double maxY = Math.min(a.field_1325, b.field_1325);
                double maxZ = Math.min(a.field_1324, b.field_1324);
                if (minX < maxX && minY < maxY && minZ < maxZ) {
                    boxes.add(new class_238(minX, minY, minZ, maxX, maxY, maxZ));
                }
            }
        }
        return new class_265(boxes);
    }
}
