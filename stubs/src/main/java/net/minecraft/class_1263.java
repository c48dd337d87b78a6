// Stand-in for Minecraft's Container: slots of item stacks.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    boolean method_5442();

    class_1799 method_5438(int slot);

    class_1799 method_5434(int slot, int amount);

    class_1799 method_5441(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    boolean method_5443(class_1657 player);

    void method_5448();

    /** The block entity is still the one in its level, and the player stands within 8 blocks of it. */
    static boolean method_49105(class_2586 entity, class_1657 player) {
        class_1937 level = entity.method_10997();
        if (level == null || level.method_8321(entity.method_11016()) != entity) {
            return false;
        }
        class_243 centre = class_243.method_24953(entity.method_11016());
        double dx = player.method_23317() - centre.x();
        double dy = player.method_23318() - centre.y();
        double dz = player.method_23321() - centre.z();
        return dx * dx + dy * dy + dz * dz <= 64.0;
    }
}
