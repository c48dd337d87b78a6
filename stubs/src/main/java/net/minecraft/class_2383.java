// Stand-in for Minecraft's HorizontalDirectionalBlock: a block with a horizontal FACING.
package net.minecraft;

public abstract class class_2383 extends class_2248 {
    public static final class_2753 field_11177 = new class_2753("facing");

    protected class_2383(class_4970.class_2251 properties) {
        super(properties);
    }
}
