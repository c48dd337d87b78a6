// Stand-in for Minecraft's BooleanOp: how two shapes are joined.
package net.minecraft;

public enum class_247 {
    field_16896
}
