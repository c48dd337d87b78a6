// Stand-in for Minecraft's HolderLookup (its Provider is a type only here).
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
