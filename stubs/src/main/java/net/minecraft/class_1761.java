// Stand-in for Minecraft's CreativeModeTab with its builder and the output its items are listed into.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

/**
 * The icon supplier runs on every call here, where Minecraft keeps the first stack it made.
 */
public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;
    private final class_7914 generator;
    private final List<class_1799> displayItems = new ArrayList<>();

    private class_1761(class_2561 title, Supplier<class_1799> icon, class_7914 generator) {
        this.title = title;
        this.icon = icon;
        this.generator = generator;
    }

    public class_2561 getDisplayName() {
        return title;
    }

    public class_1799 getIconItem() {
        return icon.get();
    }

    public void method_47306(class_8128 parameters) {
        displayItems.clear();
        // Stacks are kept as given; Minecraft rejects a duplicate stack or a count other than one.
        generator.accept(parameters, displayItems::add);
    }

    public Collection<class_1799> method_47313() {
        return displayItems;
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) {
            method_45420(new class_1799(item));
        }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 parameters, class_7704 output);
    }

    public record class_8128() {
    }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_7914 generator;

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 generator) {
            this.generator = generator;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(title, icon, generator);
        }
    }
}
