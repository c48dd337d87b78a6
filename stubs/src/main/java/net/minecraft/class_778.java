// Stand-in for Minecraft's ModelBlockRenderer: emits each quad with a brightness by face and the light in front of it.
package net.minecraft;

public class class_778 {
    public void method_3374(class_1920 level, class_1087 model, class_2680 state, class_2338 pos, class_4587 pose,
                            class_4588 consumer, boolean cull, class_5819 random, long seed, int overlay) {
        for (class_777 quad : model.quads()) {
            class_2350 face = quad.direction();
            float shade = face == class_2350.field_11036 ? 1.0F : face == class_2350.field_11033 ? 0.5F
                    : face.method_10166() == class_2350.class_2351.Z ? 0.8F : 0.6F;
            int blockLight = level.method_8320(pos.method_10093(face)).method_26213();
            int light = blockLight << 4 | 15 << 20;
            consumer.method_22920(pose.last(), quad, new float[] {shade, shade, shade, shade}, 1.0F, 1.0F, 1.0F, 1.0F,
                    new int[] {light, light, light, light}, overlay, true);
        }
    }
}
