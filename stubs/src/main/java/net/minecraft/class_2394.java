// Stand-in for Minecraft's ParticleOptions: a kind of particle.
package net.minecraft;

public record class_2394(String name) {
}
