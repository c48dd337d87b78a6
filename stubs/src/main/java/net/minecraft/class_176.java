// Stand-in for Minecraft's LootContextParamSet.
package net.minecraft;

public record class_176(String name) {
}
