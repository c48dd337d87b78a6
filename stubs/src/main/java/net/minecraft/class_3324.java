// Stand-in for Minecraft's PlayerList: the server's players by UUID.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_3324 {
    final Map<UUID, class_3222> players = new HashMap<>();

    public class_3222 method_14602(UUID id) {
        return players.get(id);
    }
}
