package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

/**
 * Floor spikes that hurt living entities moving across them.
 */
public class SpikeTrapBlock extends class_2248 {
    public static final MapCodec<SpikeTrapBlock> CODEC = method_54094(SpikeTrapBlock::new);

    /** The spikes' full outline. */
    private static final class_265 OUTLINE = class_2248.method_9541(1.75, 0, 1.75, 14.25, 12.75, 14.25);

    /** A low base plate to collide with; the spikes themselves can be walked into. */
    private static final class_265 COLLISION = class_2248.method_9541(0, 0, 0, 16, 2, 16);

    public SpikeTrapBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    @NotNull
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    @NotNull
    public class_265 method_9530(
            class_2680 state, class_1922 level, class_2338 pos, class_3726 context
    ) {
        return OUTLINE;
    }

    @Override
    @NotNull
    public class_265 method_9549(
            class_2680 state, class_1922 level, class_2338 pos, class_3726 context
    ) {
        // The 2-pixel plate is all that collides, so entities stand inside the spikes' outline and
        // touch them.
        return COLLISION;
    }

    /** Only entities that moved horizontally since the last tick are hurt; one
     *  standing still is safe. */
    private static final float DAMAGE = 3F;

    /**
     * Per-axis distance in blocks since the entity's previous recorded position; reaching it on
     * either x or z counts. Vertical motion is ignored, so dropping straight down does no harm.
     */
    private static final double MOVED = 0.003;

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        // Damage is dealt on the server only, and only to living entities. Items and other
        // entities pass unharmed.
        if (level.field_9236 || !(entity instanceof class_1309)) {
            return;
        }

        double movedX = Math.abs(entity.method_23317() - entity.field_6038);
        double movedZ = Math.abs(entity.method_23321() - entity.field_5989);
        if (movedX >= MOVED || movedZ >= MOVED) {
            // Checked on every contact, so a moving entity is hit again each time while it keeps
            // moving.
            entity.method_5643(level.method_48963().method_48837(), DAMAGE);
        }
    }
}
