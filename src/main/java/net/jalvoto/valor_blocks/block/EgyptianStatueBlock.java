/*
 * A two-block statue that reuses CageBlock's placement, facing and half-pairing logic, with solid
 * statue shapes in place of the cage frame.
 */
package net.jalvoto.valor_blocks.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_4970;

public class EgyptianStatueBlock extends CageBlock {
    public static final MapCodec<EgyptianStatueBlock> CODEC = method_54094(EgyptianStatueBlock::new);
    /**
     * The lower half is a base box from y 0 to 9 topped by a wider box that reaches y 16, the
     * cell's top.
     */
    private static final class_265 LOWER =
            class_259.method_1084(
                    class_2248.method_9541(3, 0, 0, 13, 9, 13),
                    class_2248.method_9541(1, 9, 3, 15, 16, 13)
            );
    /**
     * Both upper boxes start at y 0, so they sit directly on the lower half's top.
     */
    private static final class_265 UPPER =
            class_259.method_1084(
                    class_2248.method_9541(1, 0, 6, 15, 3, 10),

                    class_2248.method_9541(2, 0, 2, 14, 14, 13)
            );

    public EgyptianStatueBlock(class_4970.class_2251 properties) {
        super(properties, LOWER, UPPER);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
