// Stand-in for Minecraft's AbstractContainerMenu: an open menu's type and id.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917<?> menuType;
    private final int containerId;

    protected class_1703(class_3917<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public class_3917<?> getType() {
        return menuType;
    }
}
