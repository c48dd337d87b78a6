// Stand-in for Minecraft's ItemBlockRenderTypes: the layer each block was given.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_4696 {
    public static final Map<class_2248, class_1921> TYPE_BY_BLOCK = new HashMap<>();

    public static class_1921 method_29359(class_2680 state) {
        return TYPE_BY_BLOCK.get(state.method_26204());
    }
}
