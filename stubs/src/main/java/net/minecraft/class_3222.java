// Stand-in for Minecraft's ServerPlayer: a player that joins its server's player list.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 level) {
        super(level);
        level.method_8503().method_3760().players.put(method_5667(), this);
    }
}
