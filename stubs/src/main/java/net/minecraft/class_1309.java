// Stand-in for Minecraft's LivingEntity: an entity with health that can be hurt.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    /** The slots whose items broke, in order, as their break effects were shown. */
    public final List<class_1304> brokenSlots = new ArrayList<>();

    protected class_1309(class_1937 level) {
        super(level);
    }

    public float method_6032() {
        return health;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    @Override
    public boolean method_5805() {
        return health > 0.0F;
    }

    public void broadcastBreakEvent(class_1304 slot) {
        brokenSlots.add(slot);
    }
}
