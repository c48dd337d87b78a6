// Stand-in for Minecraft's Variant: a block model file and how it is turned.
package net.minecraft;

public record class_813(class_2960 model, class_4590 rotation, boolean uvLock, int weight) {
}
