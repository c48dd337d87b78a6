// Stand-in for Minecraft's MinecraftServer: its player list and its loot tables.
package net.minecraft.server;

import net.minecraft.class_3324;
import net.minecraft.class_9383;

public class MinecraftServer {
    private final class_3324 players = new class_3324();
    private final class_9383.class_9385 registries = new class_9383.class_9385();

    public class_3324 method_3760() {
        return players;
    }

    public class_9383.class_9385 method_58576() {
        return registries;
    }
}
