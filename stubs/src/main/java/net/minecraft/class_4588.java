// Stand-in for Minecraft's VertexConsumer: takes vertices; putBulkData turns a quad into four of them.
package net.minecraft;

import org.joml.Vector3f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha);

    class_4588 method_22913(float u, float v);

    class_4588 method_60796(int u, int v);

    class_4588 method_22921(int u, int v);

    class_4588 method_22914(float x, float y, float z);

    default void method_22920(class_4587.class_4665 pose, class_777 quad, float[] brightness, float red, float green, float blue,
                              float alpha, int[] light, int overlay, boolean readAlpha) {
        class_2350 face = quad.direction();
        Vector3f normal = pose.normal().transform(new Vector3f(face.stepX, face.stepY, face.stepZ));
        float[] vertices = quad.vertices();
        for (int corner = 0; corner < 4; corner++) {
            Vector3f at = pose.pose().transformPosition(new Vector3f(vertices[corner * 3], vertices[corner * 3 + 1], vertices[corner * 3 + 2]));
            // UV is always written as 0,0 and readAlpha is ignored; Minecraft takes each vertex's
            // UV from the quad data.
            method_22912(at.x, at.y, at.z)
                    .method_1336((int) (red * brightness[corner] * 255), (int) (green * brightness[corner] * 255),
                            (int) (blue * brightness[corner] * 255), (int) (alpha * 255))
                    .method_22913(0.0F, 0.0F)
                    .method_60796(overlay & 0xFFFF, overlay >>> 16)
                    .method_22921(light[corner] & 0xFFFF, light[corner] >>> 16)
                    .method_22914(normal.x, normal.y, normal.z);
        }
    }
}
