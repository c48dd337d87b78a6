// Stand-in for Minecraft's Items: the vanilla items the mod asks for.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().durability(64)));
    public static final class_1792 field_8814 = register("fire_charge", new class_1792(new class_1792.class_1793()));

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), item);
    }
}
