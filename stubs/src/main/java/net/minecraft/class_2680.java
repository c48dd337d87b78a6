// Stand-in for Minecraft's BlockState: a block with property values, and the entry points the game calls a block through.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        }
        return (T) values.get(property);
    }

    public <T, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        }
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public class_9062 method_55780(class_1799 stack, class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_55765(stack, this, level, hit.method_17777(), player, hand, hit);
    }

    public class_1269 method_55781(class_1937 level, class_1657 player, class_3965 hit) {
        return block.method_55766(this, level, hit.method_17777(), player, hit);
    }

    public void method_26178(class_1937 level, class_2338 pos, class_1297 entity) {
        block.method_9548(this, level, pos, entity);
    }

    public class_2680 method_26191(class_2350 direction, class_2680 neighbour, class_1936 level, class_2338 pos, class_2338 neighbourPos) {
        return block.method_9559(this, direction, neighbour, level, pos, neighbourPos);
    }

    public class_265 method_26172(class_1922 level, class_2338 pos, class_3726 context) {
        return block.method_9530(this, level, pos, context);
    }

    public class_265 method_26194(class_1922 level, class_2338 pos, class_3726 context) {
        return block.method_9549(this, level, pos, context);
    }

    public void method_26197(class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        block.method_9536(this, level, pos, newState, movedByPiston);
    }

    public void method_26192(class_3218 level, class_2338 pos, class_5819 random) {
        block.method_9588(this, level, pos, random);
    }

    public int method_26213() {
        return block.properties.lightEmission.applyAsInt(this);
    }

    public boolean method_26184(class_4538 level, class_2338 pos) {
        return block.method_9558(this, level, pos);
    }

    public boolean method_26166(class_1750 context) {
        return block.method_9616(this, context);
    }

    public boolean method_45474() {
        // Only plain air counts here; Minecraft also treats cave air and void air as air.
        return block == class_2246.field_10124;
    }

    /** Whether one collision box covers the whole of the given face. */
    public boolean method_26206(class_1922 level, class_2338 pos, class_2350 face) {
        // Only one box spanning the whole face counts here; in Minecraft, boxes that cover the
        // face together also make it sturdy.
        int axis = face.method_10166().ordinal();
        for (class_238 box : method_26194(level, pos, null).method_1090()) {
            double[] min = box.min();
            double[] max = box.max();
            boolean covers = true;
            for (int i = 0; i < 3; i++) {
                covers &= i == axis ? (face.step(i) > 0 ? max[i] >= 1 : min[i] <= 0) : min[i] <= 0 && max[i] >= 1;
            }
            if (covers) {
                return true;
            }
        }
        return false;
    }

    public long method_26190(class_2338 pos) {
        // The seed comes from the position's hashCode here, so it differs from the seed Minecraft
        // gives.
        return pos.hashCode() * 0x9E3779B97F4A7C15L;
    }

    @Override
    public boolean equals(Object o) {
        // States are rebuilt on every property change, so equality compares block and values;
        // Minecraft keeps one shared instance per combination.
        return o instanceof class_2680 state && state.block == block && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, values);
    }

    @Override
    public String toString() {
        return block + values.toString();
    }
}
