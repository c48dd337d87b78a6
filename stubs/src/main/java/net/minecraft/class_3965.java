// Stand-in for Minecraft's BlockHitResult: where a click landed.
package net.minecraft;

public record class_3965(class_243 location, class_2350 direction, class_2338 pos, boolean inside) {
    public class_2338 method_17777() {
        return pos;
    }

    public class_2350 method_17780() {
        return direction;
    }
}
