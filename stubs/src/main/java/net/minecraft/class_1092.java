// Stand-in for Minecraft's ModelManager with Fabric's getModel: runs the model loading plugins once, then resolves and bakes the models they added.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelResolver;
import net.fabricmc.fabric.api.event.Event;

public class class_1092 {
    /**
     * The missing model here has no quads, while the game's missing model is a textured cube, so a
     * failed bake draws nothing.
     */
    public static final class_1087 MISSING = new class_1087(List.of());
    private final Set<class_2960> added = new LinkedHashSet<>();
    private final Event<ModelResolver> resolvers = new Event<>(handlers -> context -> handlers.stream()
            .map(resolver -> resolver.resolveModel(context)).filter(Objects::nonNull).findFirst().orElse(null));
    private final Map<class_2960, class_1087> baked = new HashMap<>();

    public class_1092() {
        ModelLoadingPlugin.Context context = new ModelLoadingPlugin.Context() {
            @Override
            public void addModels(Collection<? extends class_2960> ids) {
                added.addAll(ids);
            }

            @Override
            public Event<ModelResolver> resolveModel() {
                return resolvers;
            }
        };
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(context));
    }

    public Set<class_2960> addedModels() {
        return added;
    }

    /** The unbaked model the resolvers give for an added id, or null. */
    public class_1100 resolve(class_2960 id) {
        return added.contains(id) ? resolvers.invoker().resolveModel(() -> id) : null;
    }

    public class_1087 getModel(class_2960 id) {
        return baked.computeIfAbsent(id, key -> {
            class_1100 model = resolve(key);
            return model == null ? MISSING : model.bake();
        });
    }
}
