// Stand-in for Minecraft's AbstractContainerMenu (a type only here).
package net.minecraft;

public abstract class class_1703 {
}
