// Stand-in for Minecraft's ResourceKey: the id of an entry in a registry, such as a loot table.
package net.minecraft;

public record class_5321<T>(class_2960 location) {
}
