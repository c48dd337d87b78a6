// Stand-in for Minecraft's InventoryMenu: the menu a player has when no other is open.
package net.minecraft;

public class class_1723 extends class_1703 {
}
