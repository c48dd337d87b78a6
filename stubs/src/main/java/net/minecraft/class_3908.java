// Stand-in for Minecraft's MenuProvider: a menu constructor with a title.
package net.minecraft;

public interface class_3908 extends class_1270 {
}
