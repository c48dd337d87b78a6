// Stand-in for Minecraft's BlockEntityRendererProvider and its Context.
package net.minecraft;

/**
 * Context holds only the block dispatcher, unlike Minecraft's.
 */
@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 {
        private final class_776 blockRenderDispatcher;

        public class_5615(class_776 blockRenderDispatcher) {
            this.blockRenderDispatcher = blockRenderDispatcher;
        }

        public class_776 method_32141() {
            return blockRenderDispatcher;
        }
    }
}
