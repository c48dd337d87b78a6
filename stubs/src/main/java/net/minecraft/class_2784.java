// Stand-in for Minecraft's WorldBorder: a square around the origin.
package net.minecraft;

public class class_2784 {
    private double size = 5.9999968E7;

    public void setSize(double size) {
        this.size = size;
    }

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.x() + 1 > -half && pos.x() < half && pos.z() + 1 > -half && pos.z() < half;
    }
}
