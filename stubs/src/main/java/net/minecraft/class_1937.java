// Stand-in for Minecraft's Level: blocks and block entities by position, block ticks, and lists of the sounds, particles, game events and drops it was given.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

/**
 * Block changes here trigger only shape updates, and sounds, particles and game events are
 * recorded instead of played.
 */
public class class_1937 implements class_1936 {
    public record Particle(class_2394 type, double x, double y, double z) {
    }

    public final boolean field_9236;
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_5712> gameEvents = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_6757<class_2248> blockTicks = new class_6757<>();
    private final class_2784 border = new class_2784();
    private final class_5819 random = class_5819.method_43047();
    private long gameTime;

    public class_1937(boolean clientSide) {
        field_9236 = clientSide;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    void removeBlockEntity(class_2338 pos) {
        blockEntities.remove(pos);
    }

    /** Stores the state, then lets each neighbour answer the change through updateShape. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored, positions outside the build height are accepted, the new state's
        // onPlace never runs and neighbours get no neighborChanged, all unlike Minecraft.
        class_2680 old = method_8320(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        if (!field_9236) {
            old.method_26197(this, pos, state, false);
        }
        if (state.method_26204() instanceof class_2343 entityBlock) {
            class_2586 entity = blockEntities.get(pos);
            if (entity != null) {
                entity.method_31664(state);
            } else if ((entity = entityBlock.method_10123(pos, state)) != null) {
                entity.method_31662(this);
                blockEntities.put(pos, entity);
            }
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbourPos = pos.method_10093(direction);
            class_2680 neighbour = method_8320(neighbourPos);
            class_2680 updated = neighbour.method_26191(direction.method_10153(), state, this, neighbourPos, pos);
            if (updated.method_45474() && !neighbour.method_45474()) {
                method_22352(neighbourPos, true);
            } else if (!updated.equals(neighbour)) {
                method_8652(neighbourPos, updated, flags);
            }
        }
        return true;
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        // The drop flag is ignored: no item reaches drops and no break effect is recorded, unlike
        // Minecraft.
        return !method_8320(pos).method_45474() && method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_8650(class_2338 pos, boolean isMoving) {
        // Always air here, with isMoving ignored; Minecraft leaves the block's fluid, such as
        // water.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch,
                            boolean distanceDelay) {
        sounds.add(sound);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(particle, x, y, z));
    }

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
        gameEvents.add(event);
    }

    public class_5819 method_8409() {
        return random;
    }

    public MinecraftServer method_8503() {
        return null;
    }

    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        blockTicks.scheduled.add(new class_6757.Scheduled<>(pos, block, gameTime + delay));
    }

    public class_6757<class_2248> method_8397() {
        return blockTicks;
    }

    public long method_8510() {
        return gameTime;
    }

    /** Advances the game time by one and runs the block ticks now due. */
    public void method_18765(BooleanSupplier hasTimeLeft) {
        gameTime++;
        List<class_6757.Scheduled<class_2248>> due = blockTicks.scheduled.stream().filter(tick -> tick.due() <= gameTime).toList();
        blockTicks.scheduled.removeAll(due);
        for (class_6757.Scheduled<class_2248> tick : due) {
            class_2680 state = method_8320(tick.pos());
            if (this instanceof class_3218 server && state.method_27852(tick.type())) {
                state.method_26192(server, tick.pos(), random);
            }
        }
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    public int method_31600() {
        // Fixed here; Minecraft reads it from the dimension.
        return 320;
    }

    public class_2784 method_8621() {
        return border;
    }

    @Override
    public int getFoliageColor(class_2338 pos) {
        return 0x59AE30;
    }
}
