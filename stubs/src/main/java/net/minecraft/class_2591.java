// Stand-in for Minecraft's BlockEntityType with its builder: the blocks its entities belong to.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final Set<class_2248> validBlocks;

    private class_2591(Set<class_2248> validBlocks) {
        this.validBlocks = validBlocks;
    }

    public Set<class_2248> getValidBlocks() {
        return validBlocks;
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    public static final class class_2592<T extends class_2586> {
        private final Set<class_2248> validBlocks;

        private class_2592(Set<class_2248> validBlocks) {
            this.validBlocks = validBlocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            // The factory is dropped, so types built here cannot create block entities as
            // Minecraft's can.
            return new class_2592<>(Set.of(blocks));
        }

        public class_2591<T> method_11034(com.mojang.datafixers.types.Type<?> type) {
            return new class_2591<>(validBlocks);
        }
    }
}
