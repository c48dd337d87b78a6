// Stand-in for Minecraft's Item and Item.Properties: durability and stack size.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stack size follows durability only, as these properties have no stacksTo like Minecraft's.
 */
public class class_1792 implements class_1935 {
    static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();
    final int maxDamage;

    public class_1792(class_1793 properties) {
        maxDamage = properties.maxDamage;
    }

    public int getMaxStackSize() {
        return maxDamage > 0 ? 1 : 64;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return "Item{" + class_7923.field_41178.method_10221(this) + "}";
    }

    public static class class_1793 {
        private int maxDamage;

        public class_1793 durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
