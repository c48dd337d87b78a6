/*
 * Block entity for the tomb's part blocks, bound to its registered type; it holds no state of its
 * own.
 */
package net.jalvoto.valor_blocks.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.jalvoto.valor_blocks.registry.BlockEntityRegistry;

public class TombPartBlockEntity extends class_2586 {

    public TombPartBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityRegistry.SEALED_TOMB_PART, pos, state);
    }
}
