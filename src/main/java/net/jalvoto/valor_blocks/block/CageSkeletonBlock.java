/*
 * A cage variant that keeps CageBlock's two-half placement, pairing and facing logic but uses
 * different outlines. The lower half is the bare frame plus one small box, and the upper half is
 * the bare frame without the extra boxes CageBlock adds.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_4970;

public class CageSkeletonBlock extends CageBlock {
    public static final MapCodec<CageSkeletonBlock> CODEC = method_54094(CageSkeletonBlock::new);
    private static final class_265 LOWER =
            class_259.method_1084(
                    CageBlock.FRAME_LOWER,
                    class_2248.method_9541(3.5, 9, -1, 6.5, 15.5, 1)
            );

    public CageSkeletonBlock(class_4970.class_2251 properties) {
        super(properties, LOWER, FRAME_UPPER);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
