package net.jalvoto.valor_blocks;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;
import net.minecraft.server.MinecraftServer;

/** Starts the mod through the stand-in loader, and acts in a level the way a player does. */
public final class Game {
    /** A plain full block to stand things on. */
    public static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());

    private Game() {
    }

    /** Starts the mod once per JVM, as the loader does. */
    public static void start() throws ReflectiveOperationException {
        Launcher.launch();
    }

    public static class_3218 server() {
        return new class_3218(new MinecraftServer());
    }

    public static class_3222 player(class_3218 level, double x, double y, double z, float yaw) {
        class_3222 player = at(new class_3222(level), x, y, z);
        player.method_36456(yaw);
        return player;
    }

    public static <T extends class_1297> T at(T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        return entity;
    }

    public static class_3965 hit(class_2338 pos, class_2350 face) {
        return new class_3965(class_243.method_24953(pos), face, pos, false);
    }

    /** Places the block's item by clicking the given face of the given block. */
    public static class_1269 place(class_1657 player, class_2248 block, class_2338 clicked, class_2350 face) {
        class_1799 stack = new class_1799(block);
        return ((class_1747) stack.getItem()).method_7712(new class_1750(player, class_1268.field_5808, stack, hit(clicked, face)));
    }

    /** Uses the stack on the block, then the empty-handed use when the block passes it on. */
    public static Object use(class_1657 player, class_1799 stack, class_2338 pos) {
        class_1937 level = player.level();
        class_2680 state = level.method_8320(pos);
        class_9062 result = state.method_55780(stack, level, player, class_1268.field_5808, hit(pos, class_2350.field_11036));
        return result == class_9062.field_47731 ? state.method_55781(level, player, hit(pos, class_2350.field_11036)) : result;
    }

    /** Breaks the block as a player's mining does. */
    public static void mine(class_1657 player, class_2338 pos) {
        class_1937 level = player.level();
        class_2680 state = level.method_8320(pos);
        state.method_26204().method_9576(level, pos, state, player);
        level.method_8650(pos, false);
    }

    public static void tick(class_1937 level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.method_18765(() -> true);
        }
    }
}
