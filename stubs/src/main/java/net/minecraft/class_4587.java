// Stand-in for Minecraft's PoseStack: a stack of JOML pose and normal matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    public record class_4665(Matrix4f pose, Matrix3f normal) {
    }

    private final Deque<class_4665> poses = new ArrayDeque<>();

    public class_4587() {
        poses.add(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public class_4665 last() {
        return poses.getLast();
    }

    public void method_22903() {
        poses.addLast(new class_4665(new Matrix4f(last().pose()), new Matrix3f(last().normal())));
    }

    public void method_22909() {
        poses.removeLast();
    }

    public void method_46416(float x, float y, float z) {
        last().pose().translate(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        last().pose().rotate(rotation);
        last().normal().rotate(rotation);
    }
}
