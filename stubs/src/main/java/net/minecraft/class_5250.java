// Stand-in for Minecraft's MutableComponent: a translatable text's key.
package net.minecraft;

public record class_5250(String key) implements class_2561 {
}
