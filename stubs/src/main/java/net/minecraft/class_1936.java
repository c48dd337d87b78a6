// Stand-in for Minecraft's LevelAccessor (a type only here).
package net.minecraft;

public interface class_1936 extends class_4538 {
}
