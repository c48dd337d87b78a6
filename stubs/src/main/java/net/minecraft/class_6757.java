// Stand-in for Minecraft's LevelTicks: the block ticks a level has scheduled.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6757<T> {
    record Scheduled<T>(class_2338 pos, T type, long due) {
    }

    final List<Scheduled<T>> scheduled = new ArrayList<>();

    public boolean method_8674(class_2338 pos, T type) {
        return scheduled.stream().anyMatch(tick -> tick.pos().equals(pos) && tick.type() == type);
    }
}
