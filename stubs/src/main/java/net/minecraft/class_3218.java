// Stand-in for the game's server world (intermediary class_3218); the game is not served here.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * One world of the server, such as the overworld, known by its registry key.
 */
public final class class_3218 {

    private final MinecraftServer server;
    private final class_5321<class_3218> key;

    public class_3218(MinecraftServer server, class_5321<class_3218> key) {
        this.server = server;
        this.key = key;
    }

    /** Registry key: the dimension. */
    public class_5321<class_3218> method_27983() {
        return key;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
