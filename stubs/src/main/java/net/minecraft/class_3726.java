// Stand-in for Minecraft's CollisionContext (a type only here).
package net.minecraft;

public interface class_3726 {
}
