// Stand-in for Minecraft's LootTable: its own stacks, handed out as copies in an order shuffled by the seed.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class class_52 {
    private final List<class_1799> stacks;

    public class_52(List<class_1799> stacks) {
        this.stacks = List.copyOf(stacks);
    }

    public List<class_1799> method_51879(class_8567 params, long seed) {
        List<class_1799> rolled = new ArrayList<>();
        stacks.forEach(stack -> rolled.add(stack.copy()));
        Collections.shuffle(rolled, new Random(seed));
        return rolled;
    }
}
