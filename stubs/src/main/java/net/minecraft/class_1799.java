// Stand-in for Minecraft's ItemStack: an item, a count and a damage value.
package net.minecraft;

/**
 * Wear here ignores enchantments such as Unbreaking, which Minecraft applies before adding damage.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    int count;
    int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /**
     * An empty stack gives null here, where Minecraft gives air.
     */
    public class_1792 getItem() {
        return method_7960() ? null : item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return getItem() == other;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /** Adds damage, breaking the stack when it wears out; a creative player's stack takes none. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (item.maxDamage <= 0 || entity instanceof class_1657 player && player.method_31549().field_7477) {
            return;
        }
        damage += amount;
        if (damage >= item.maxDamage) {
            method_7934(1);
            damage = 0;
            entity.broadcastBreakEvent(slot);
        }
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return method_7960() ? field_8037 : copy;
    }

    @Override
    public String toString() {
        return method_7947() + " " + item;
    }
}
