// Stand-in for Minecraft's RandomizableContainer: a container with a loot table, kept under "LootTable" and "LootTableSeed".
package net.minecraft;

public interface class_8934 extends class_1263 {
    class_5321<class_52> method_54869();

    void method_11285(class_5321<class_52> lootTable);

    long method_54870();

    void method_54866(long seed);

    /**
     * Abstract here, unlike Minecraft, where a default body fills the container from its loot
     * table.
     */
    void method_54873(class_1657 player);

    default boolean method_54871(class_2487 tag) {
        if (!tag.contains("LootTable")) {
            return false;
        }
        method_11285(new class_5321<>(class_2960.parse(tag.getString("LootTable"))));
        method_54866(tag.getLong("LootTableSeed"));
        return true;
    }

    default boolean method_54872(class_2487 tag) {
        if (method_54869() == null) {
            return false;
        }
        tag.putString("LootTable", method_54869().location().toString());
        if (method_54870() != 0L) {
            tag.putLong("LootTableSeed", method_54870());
        }
        return true;
    }
}
