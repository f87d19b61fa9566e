package com.torroro.tpsetwarp;

import com.torroro.tpsetwarp.storage.WarpStorage;
import com.torroro.tpsetwarp.warp.Warp;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the mod as the stand-in server does, on a temporary world folder, and keeps every message
 * the command sources get.
 */
abstract class ServerTest {

    @TempDir
    Path world;
    final List<String> out = new ArrayList<>();
    Main server;

    @BeforeEach
    void start() throws Exception {
        server = new Main(world, out::add);
    }

    /** Runs the console lines and returns the last one's result. */
    int run(String... lines) {
        int result = 0;
        for (String line : lines) {
            result = server.run(line);
        }
        return result;
    }

    /** The last message a source got. */
    String last() {
        return out.get(out.size() - 1);
    }

    /** The warp as warps.json holds it, or null. */
    Warp saved(String key) {
        return new WarpStorage(world.resolve("tpsetwarp")).load().get(key);
    }
}
