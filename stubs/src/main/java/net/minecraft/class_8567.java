// Stand-in for Minecraft's LootParams and its builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_8567(class_3218 level, Map<class_169<?>, Object> params, float luck, class_176 set) {
    public static class class_8568 {
        private final class_3218 level;
        private final Map<class_169<?>, Object> params = new HashMap<>();
        private float luck;

        public class_8568(class_3218 level) {
            this.level = level;
        }

        public <T> class_8568 method_51874(class_169<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public class_8568 method_51871(float luck) {
            this.luck = luck;
            return this;
        }

        public class_8567 method_51875(class_176 set) {
            // Unlike Minecraft, parameters missing from or not allowed by the set are not rejected
            // here.
            return new class_8567(level, Map.copyOf(params), luck, set);
        }
    }
}
