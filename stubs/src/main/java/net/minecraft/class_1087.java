// Stand-in for Minecraft's BakedModel: its quads.
package net.minecraft;

import java.util.List;

public record class_1087(List<class_777> quads) {
}
