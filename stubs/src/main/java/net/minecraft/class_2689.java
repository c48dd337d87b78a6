// Stand-in for Minecraft's StateDefinition: a block's properties; any() gives the first value of each.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    private final O owner;
    private final List<class_2769<?>> properties;

    private class_2689(O owner, List<class_2769<?>> properties) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
    }

    @SuppressWarnings("unchecked")
    public S method_11664() {
        Map<class_2769<?>, Object> values = new LinkedHashMap<>();
        for (class_2769<?> property : properties) {
            values.put(property, property.getPossibleValues().get(0));
        }
        return (S) new class_2680((class_2248) owner, values);
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new java.util.ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Repeated properties are accepted here; Minecraft's builder throws on a duplicate
            // property name.
            properties.addAll(List.of(added));
            return this;
        }

        public class_2689<O, S> build() {
            return new class_2689<>(owner, properties);
        }
    }
}
