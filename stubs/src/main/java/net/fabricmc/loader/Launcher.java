// Stand-in for Fabric Loader: reads fabric.mod.json, runs the main and then the client entrypoints, and prints what the mod put into the game.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1092;
import net.minecraft.class_1761;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4696;
import net.minecraft.class_5616;
import net.minecraft.class_7923;

public final class Launcher {
    private static String modId;

    /** Starts the mod once; later calls return the mod's id and do nothing else. */
    public static synchronized String launch() throws ReflectiveOperationException {
        if (modId == null) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                    Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // All main entrypoints run before any client one, and both kinds run in this one
            // process; the Fabric loader runs client entrypoints only in a client environment.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(name)).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
            modId = mod.get("id").getAsString();
        }
        return modId;
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Each entry is taken as a class name and built through its no-argument constructor;
        // Fabric also accepts entries naming a static field or method, which would fail here.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        String id = launch();
        for (class_2960 key : class_7923.field_41175.keySet()) {
            if (key.namespace().equals(id)) {
                class_2248 block = class_7923.field_41175.method_10223(key);
                System.out.println("block " + key + " item=" + class_7923.field_41178.method_10250(key)
                        + " layer=" + class_4696.method_29359(block.method_9564())
                        + " colour=" + (ColorProviderRegistry.BLOCK.get(block) != null) + "/" + (ColorProviderRegistry.ITEM.get(block) != null));
            }
        }
        for (class_2960 key : class_7923.field_41178.keySet()) {
            if (key.namespace().equals(id)) {
                System.out.println("item " + key);
            }
        }
        for (class_2960 key : class_7923.field_41181.keySet()) {
            if (key.namespace().equals(id)) {
                System.out.println("block_entity_type " + key + " blocks=" + class_7923.field_41181.method_10223(key).getValidBlocks()
                        + " renderer=" + class_5616.PROVIDERS.containsKey(class_7923.field_41181.method_10223(key)));
            }
        }
        for (class_2960 key : class_7923.field_44687.keySet()) {
            if (key.namespace().equals(id)) {
                class_1761 tab = class_7923.field_44687.method_10223(key);
                tab.method_47306(new class_1761.class_8128());
                System.out.println("creative_mode_tab " + key + " title=" + tab.getDisplayName() + " icon=" + tab.getIconItem()
                        + " items=" + tab.method_47313().stream().map(stack -> class_7923.field_41178.method_10221(stack.getItem()).toString())
                        .collect(Collectors.joining(", ", "[", "]")));
            }
        }
        class_1092 models = new class_1092();
        for (class_2960 key : models.addedModels()) {
            System.out.println("model " + key + " resolves=" + (models.resolve(key) != null)
                    + " bakes=" + (models.getModel(key) != class_1092.MISSING));
        }
    }
}
