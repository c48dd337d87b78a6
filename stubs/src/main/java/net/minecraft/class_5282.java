// Stand-in for Minecraft's LootTableTrigger: records the loot tables it was triggered with.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5282 {
    public final List<class_5321<class_52>> triggered = new ArrayList<>();

    public void method_27993(class_3222 player, class_5321<class_52> lootTable) {
        triggered.add(lootTable);
    }
}
