// Stand-in for Minecraft's ItemInteractionResult.
package net.minecraft;

/**
 * Only three of Minecraft's results.
 */
public enum class_9062 {
    field_47728, field_47729, field_47731;

    public static class_9062 method_55644(boolean clientSide) {
        return clientSide ? field_47728 : field_47729;
    }
}
