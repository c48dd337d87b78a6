// Stand-in for Minecraft's AABB: an axis-aligned box in block units.
package net.minecraft;

public final class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_1323 = Math.min(minX, maxX);
        field_1322 = Math.min(minY, maxY);
        field_1321 = Math.min(minZ, maxZ);
        field_1320 = Math.max(minX, maxX);
        field_1325 = Math.max(minY, maxY);
        field_1324 = Math.max(minZ, maxZ);
    }

    double[] min() {
        return new double[] {field_1323, field_1322, field_1321};
    }

    double[] max() {
        return new double[] {field_1320, field_1325, field_1324};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_238 box && java.util.Arrays.equals(min(), box.min()) && java.util.Arrays.equals(max(), box.max());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(min()) * 31 + java.util.Arrays.hashCode(max());
    }

    @Override
    public String toString() {
        return "AABB" + java.util.Arrays.toString(min()) + " -> " + java.util.Arrays.toString(max());
    }
}
