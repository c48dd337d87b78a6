// Stand-in for Minecraft's MenuType: the chest menu types by row count.
package net.minecraft;

public class class_3917<T extends class_1703> {
    /**
     * These hold no menu factory, so unlike Minecraft's MenuType they cannot create menus.
     */
    public static final class_3917<class_1707> field_18664 = new class_3917<>();
    public static final class_3917<class_1707> field_18665 = new class_3917<>();
    public static final class_3917<class_1707> field_17326 = new class_3917<>();
    public static final class_3917<class_1707> field_18666 = new class_3917<>();
    public static final class_3917<class_1707> field_18667 = new class_3917<>();
    public static final class_3917<class_1707> field_17327 = new class_3917<>();
}
