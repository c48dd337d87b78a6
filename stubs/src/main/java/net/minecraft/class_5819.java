// Stand-in for Minecraft's RandomSource, over java.util.Random.
package net.minecraft;

import java.util.Random;

@FunctionalInterface
public interface class_5819 {
    float method_43057();

    static class_5819 method_43047() {
        return new Random()::nextFloat;
    }
}
