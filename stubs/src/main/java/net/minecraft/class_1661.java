// Stand-in for Minecraft's Inventory (a player's; a type only here).
package net.minecraft;

public class class_1661 {
}
