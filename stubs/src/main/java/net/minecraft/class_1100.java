// Stand-in for Minecraft's UnbakedModel.
package net.minecraft;

public interface class_1100 {
    class_1087 bake();
}
