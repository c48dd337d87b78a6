// Stand-in for Fabric API's ColorProviderRegistry: colour providers kept by block, or by item.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_326;

public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<class_2248, class_322> BLOCK = new ColorProviderRegistry<>(block -> block);
    public static final ColorProviderRegistry<class_1935, class_326> ITEM = new ColorProviderRegistry<>(class_1935::method_8389);

    private final Function<T, Object> key;
    private final Map<Object, P> providers = new HashMap<>();

    private ColorProviderRegistry(Function<T, Object> key) {
        this.key = key;
    }

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) {
            providers.put(key.apply(object), provider);
        }
    }

    /**
     * Only providers registered here are found; Fabric's registry also returns Minecraft's own
     * colour providers.
     */
    public P get(T object) {
        return providers.get(key.apply(object));
    }
}
