// Stand-in for Minecraft's LevelReader (a type only here).
package net.minecraft;

public interface class_4538 extends class_1920 {
}
