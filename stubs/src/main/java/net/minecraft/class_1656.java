// Stand-in for Minecraft's Abilities: what a player's game mode lets them do.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
    public boolean field_7476 = true;
}
