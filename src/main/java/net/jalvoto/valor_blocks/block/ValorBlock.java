/*
 * Builds block shapes turned to every direction in field_11062 from one shape drawn for a single
 * direction, and gives subclasses the state property field_11177, which method_9515 registers and
 * method_9605 sets on placement. turned asks quarterTurns how far each direction lies from the
 * drawn one, then turn applies that many quarter turns box by box.
 */
package net.jalvoto.valor_blocks.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public abstract class ValorBlock extends class_2383 {

    public ValorBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    // region Turned shapes

    protected static Map<class_2350, class_265> turned(class_265 shape, class_2350 unturned) {
        Map<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);
        for (class_2350 facing : class_2350.class_2353.field_11062) {
            // The drawn direction gets zero turns, so it maps to the shape unchanged.
            shapes.put(facing, turn(shape, quarterTurns(unturned, facing) * 90));
        }
        return shapes;
    }

    protected static int quarterTurns(class_2350 unturned, class_2350 facing) {
        // floorMod keeps the count in 0..3 when the difference is negative, e.g. index 0 against
        // unturned index 3 gives floorMod(-3, 4) = 1.
        return Math.floorMod(facing.method_10161() - unturned.method_10161(), 4);
    }

    // Rotates the shape about the vertical axis, one quarter turn at a time
    protected static class_265 turn(class_265 shape, int degrees) {
        // Degrees reduce to 0..3 quarters, e.g. 450 gives 5 % 4 = 1; negative degrees give a
        // negative count, so no turn happens.
        for (int quarter = 0; quarter < degrees / 90 % 4; quarter++) {
            class_265 turned = class_259.method_1073();
            for (class_238 box : shape.method_1090()) {
                // Each box is rebuilt with two coordinates taken as one minus another coordinate,
                // turning it within the unit block.
                turned = class_259.method_1084(turned, class_259.method_1081(
                        1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320
                ));
            }
            shape = turned;
        }
        return shape;
    }

    // endregion

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        return this.method_9564().method_11657(field_11177, blockPlaceContext.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }
}
