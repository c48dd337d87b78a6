// Stand-in for Minecraft's LivingEntity: an entity with health that can be hurt.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;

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
}
