// Stand-in for Minecraft's ContainerHelper: stacks saved under "Items" by slot, item id and count.
package net.minecraft;

public final class class_1262 {
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int slot = 0; slot < items.size(); slot++) {
            class_1799 stack = items.get(slot);
            if (!stack.method_7960()) {
                class_2487 saved = new class_2487();
                saved.method_10567("Slot", (byte) slot);
                // Only the item id and count are written here; the game's helper saves each stack
                // whole, components included.
                saved.putString("id", class_7923.field_41178.method_10221(stack.getItem()).toString());
                saved.putInt("count", stack.method_7947());
                list.add(saved);
            }
        }
        tag.method_10566("Items", list);
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_2499 list = tag.method_10554("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 saved = list.method_10602(i);
            int slot = saved.method_10571("Slot") & 255;
            if (slot < items.size()) {
                class_1792 item = class_7923.field_41178.method_10223(class_2960.parse(saved.getString("id")));
                items.set(slot, new class_1799(item, saved.getInt("count")));
            }
        }
    }
}
