// Stand-in for the game's server (net.minecraft.server.MinecraftServer); the game is not served here.
package net.minecraft.server;

import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5218;
import net.minecraft.class_5321;

import java.nio.file.Path;
import java.util.List;

/**
 * A server on a world folder, with its three worlds.
 */
public final class MinecraftServer {

    private final Path worldFolder;
    private final List<class_3218> worlds;

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
        this.worlds = List.of(world("minecraft:overworld"), world("minecraft:the_nether"), world("minecraft:the_end"));
    }

    private class_3218 world(String id) {
        return new class_3218(this, new class_5321<>(new class_2960(id)));
    }

    /** Save path: that path under the world folder. */
    public Path method_27050(class_5218 path) {
        return worldFolder.resolve(path.getRelativePath()).normalize();
    }

    /** The worlds. */
    public Iterable<class_3218> method_3738() {
        return worlds;
    }
}
