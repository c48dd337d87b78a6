// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15145 = sound("item.flintandsteel.use");
    public static final class_3414 field_15013 = sound("item.firecharge.use");
    public static final class_3414 field_26955 = sound("block.candle.extinguish");
    public static final class_3414 field_26953 = sound("block.candle.ambient");
    public static final class_3414 field_16865 = sound("block.grindstone.use");
    public static final class_3414 field_14574 = sound("block.stone.place");

    /**
     * Unlike Minecraft's SoundEvents, this never registers the sound anywhere.
     */
    private static class_3414 sound(String name) {
        return new class_3414(class_2960.method_60655("minecraft", name));
    }
}
