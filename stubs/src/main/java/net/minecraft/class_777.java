// Stand-in for Minecraft's BakedQuad: four corners (x, y, z each) and the face they look to.
package net.minecraft;

public record class_777(float[] vertices, class_2350 direction) {
}
