// Stand-in for Minecraft's VoxelShape: a list of boxes.
package net.minecraft;

import java.util.List;

public final class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /**
     * Boxes come back exactly as given, whereas Minecraft's may merge or split them.
     */
    public List<class_238> method_1090() {
        return boxes;
    }

    public class_265 method_1096(double dx, double dy, double dz) {
        return new class_265(boxes.stream().map(b -> new class_238(b.field_1323 + dx, b.field_1322 + dy, b.field_1321 + dz,
                b.field_1320 + dx, b.field_1325 + dy, b.field_1324 + dz)).toList());
    }

    @Override
    public String toString() {
        return boxes.toString();
    }
}
