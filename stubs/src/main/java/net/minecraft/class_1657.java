// Stand-in for Minecraft's Player: abilities, the open menu, luck.
package net.minecraft;

import java.util.OptionalInt;

/**
 * Luck is fixed at zero; menus open as for a server player, where Minecraft's plain Player gives
 * empty.
 */
public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    public final class_1723 field_7498 = new class_1723();
    public class_1703 field_7512 = field_7498;
    private int containerCounter;

    public class_1657(class_1937 level) {
        super(level);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public OptionalInt method_17355(class_3908 provider) {
        containerCounter = containerCounter % 100 + 1;
        class_1703 menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        field_7512 = menu;
        return OptionalInt.of(containerCounter);
    }

    public float method_7292() {
        return 0.0F;
    }
}
