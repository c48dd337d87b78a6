// Stand-in for Minecraft's SimpleContainer.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> items;

    public class_1277(int size) {
        items = new class_2371<>(size, class_1799.field_8037);
    }

    public class_2371<class_1799> method_54454() {
        return items;
    }

    /** Tops up like stacks first, then fills empty slots; returns what did not fit. */
    public class_1799 method_5491(class_1799 stack) {
        class_1799 rest = stack.copy();
        for (class_1799 own : items) {
            // Stacks merge here when item and damage match; the game's SimpleContainer also
            // requires equal components.
            if (!rest.method_7960() && !own.method_7960() && own.getItem() == rest.getItem() && own.damage == rest.damage) {
                int moved = Math.min(rest.count, own.getItem().getMaxStackSize() - own.count);
                own.count += moved;
                rest.count -= moved;
            }
        }
        for (int slot = 0; slot < items.size() && !rest.method_7960(); slot++) {
            if (items.get(slot).method_7960()) {
                items.set(slot, rest);
                rest = class_1799.field_8037;
            }
        }
        method_5431();
        return rest.method_7960() ? class_1799.field_8037 : rest;
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = items.get(slot);
        class_1799 taken = stack.copy();
        taken.count = Math.min(amount, stack.method_7947());
        stack.method_7934(taken.count);
        method_5431();
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return items.set(slot, class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
    }

    /**
     * Does nothing here; the game's SimpleContainer calls each listener it holds.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        items.replaceAll(stack -> class_1799.field_8037);
    }
}
