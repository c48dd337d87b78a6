// Stand-in for Minecraft's BlockRenderDispatcher: the model shaper and the model renderer.
package net.minecraft;

public class class_776 {
    private final class_773 blockModelShaper;
    private final class_778 modelRenderer = new class_778();

    public class_776(class_1092 modelManager) {
        blockModelShaper = new class_773(modelManager);
    }

    public class_773 method_3351() {
        return blockModelShaper;
    }

    public class_778 method_3350() {
        return modelRenderer;
    }
}
