// Stand-in for Minecraft's ReloadableServerRegistries: the loot tables a server holds by key.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_9383 {
    public static class class_9385 {
        private final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();

        public void put(class_5321<class_52> key, class_52 table) {
            lootTables.put(key, table);
        }

        public class_52 method_58295(class_5321<class_52> key) {
            return lootTables.getOrDefault(key, new class_52(List.of()));
        }
    }
}
