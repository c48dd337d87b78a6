// Stand-in for Minecraft's ChestMenu: rows of nine slots over a container.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 container;
    private final int rows;

    public class_1707(class_3917<?> type, int containerId, class_1661 inventory, class_1263 container, int rows) {
        this.container = container;
        this.rows = rows;
    }

    public class_1263 getContainer() {
        return container;
    }

    public int getRowCount() {
        return rows;
    }
}
