// Stand-in for Minecraft's MultiVariant: bakes to the unit cube turned by its variant, or to the missing model when a variant's model file is not there.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public record class_807(List<class_813> variants) implements class_1100 {
    @Override
    public class_1087 bake() {
        for (class_813 variant : variants) {
            String file = "/assets/" + variant.model().namespace() + "/models/" + variant.model().path() + ".json";
            if (class_807.class.getResource(file) == null) {
                return class_1092.MISSING;
            }
        }
        // Only the first variant's rotation is used; unlike Minecraft, variant weight, uvLock and
        // the model file's elements are ignored.
        Matrix4f turn = new Matrix4f().translate(0.5F, 0.5F, 0.5F).mul(variants.get(0).rotation().matrix()).translate(-0.5F, -0.5F, -0.5F);
        List<class_777> quads = new ArrayList<>();
        for (class_2350 face : class_2350.values()) {
            int axis = face.method_10166().ordinal();
            float[] vertices = new float[12];
            for (int corner = 0; corner < 4; corner++) {
                float[] at = new float[3];
                at[axis] = face.step(axis) > 0 ? 1 : 0;
                at[(axis + 1) % 3] = corner / 2;
                at[(axis + 2) % 3] = (corner + 1) / 2 % 2;
                Vector3f turned = turn.transformPosition(new Vector3f(at[0], at[1], at[2]));
                vertices[corner * 3] = turned.x;
                vertices[corner * 3 + 1] = turned.y;
                vertices[corner * 3 + 2] = turned.z;
            }
            Vector3f normal = turn.transformDirection(new Vector3f(face.stepX, face.stepY, face.stepZ));
            quads.add(new class_777(vertices, class_2350.getNearest(normal.x, normal.y, normal.z)));
        }
        return new class_1087(quads);
    }
}
