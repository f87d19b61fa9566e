package com.torroro.tpsetwarp.util;

import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/**
 * Converts between a server world and the dimension id stored in a warp, such as
 * {@code minecraft:the_nether}.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    /** The world's dimension id, from its registry key. */
    public static String toDimensionId(class_3218 world) {
        return world.method_27983().method_29177().toString();
    }

    /** The server's world with that dimension id, or null when the server has none. */
    public static class_3218 resolveLevel(MinecraftServer server, String dimensionId) {
        for (class_3218 world : server.method_3738()) {
            if (toDimensionId(world).equals(dimensionId)) {
                return world;
            }
        }
        return null;
    }
}
