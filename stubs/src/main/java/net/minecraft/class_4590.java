// Stand-in for Minecraft's Transformation (com.mojang.math): a JOML matrix.
package net.minecraft;

import org.joml.Matrix4f;

public record class_4590(Matrix4f matrix) {
}
