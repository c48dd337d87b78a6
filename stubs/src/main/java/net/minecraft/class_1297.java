// Stand-in for Minecraft's Entity: a level, a position, the position at its last tick, a yaw and a UUID.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1937 level;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yRot;
    public double field_6038;
    public double field_5989;

    protected class_1297(class_1937 level) {
        this.level = level;
    }

    public class_1937 level() {
        return level;
    }

    /** The start of a tick: the position now is remembered as the previous one. */
    public void method_5773() {
        field_6038 = x;
        field_5989 = z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_36456(float yRot) {
        this.yRot = yRot;
    }

    public class_2350 method_5735() {
        class_2350[] byYaw = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return byYaw[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_5805() {
        return true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
