// Stand-in for Minecraft's BlockBehaviour: the overridable block behaviour with the game's defaults, and its Properties.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    final class_2251 properties;

    protected class_4970(class_2251 properties) {
        this.properties = properties;
    }

    public static <B extends class_4970> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        // The factory is ignored, so this codec cannot build the block as Minecraft's simpleCodec
        // does.
        return new MapCodec<>();
    }

    protected abstract MapCodec<? extends class_4970> method_53969();

    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.block();
    }

    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return properties.hasCollision ? method_9530(state, level, pos, context) : class_259.method_1073();
    }

    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        return true;
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbour, class_1936 level,
                                     class_2338 pos, class_2338 neighbourPos) {
        return state;
    }

    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
    }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        if (state.method_26204() instanceof class_2343 && !state.method_27852(newState.method_26204())) {
            level.removeBlockEntity(pos);
        }
    }

    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }

    protected boolean method_9616(class_2680 state, class_1750 context) {
        // Only air is replaceable here; Minecraft checks the state's replaceable flag and refuses
        // when the held item is this block's own item.
        return state.method_45474();
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public static class class_2251 {
        ToIntFunction<class_2680> lightEmission = state -> 0;
        boolean hasCollision = true;
        boolean canOcclude = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9631(ToIntFunction<class_2680> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public class_2251 method_22488() {
            canOcclude = false;
            return this;
        }

        public class_2251 method_9634() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }
    }
}
