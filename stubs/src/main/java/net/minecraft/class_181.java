// Stand-in for Minecraft's LootContextParams: the parameters the mod hands a loot table.
package net.minecraft;

public final class class_181 {
    public static final class_169<class_243> field_24424 = new class_169<>("origin");
    public static final class_169<class_1297> field_1226 = new class_169<>("this_entity");
}
