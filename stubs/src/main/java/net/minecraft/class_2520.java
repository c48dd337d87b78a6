// Stand-in for Minecraft's Tag: any NBT value.
package net.minecraft;

public interface class_2520 {
}
