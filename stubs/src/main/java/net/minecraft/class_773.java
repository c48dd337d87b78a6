// Stand-in for Minecraft's BlockModelShaper: the way to the model manager.
package net.minecraft;

public class class_773 {
    private final class_1092 modelManager;

    public class_773(class_1092 modelManager) {
        this.modelManager = modelManager;
    }

    public class_1092 method_3333() {
        return modelManager;
    }
}
