// Stand-in for the game's dedicated server and Fabric Loader's start (neither is served here): it loads
// the mods named in fabric.mod.json, starts a server on a world folder and runs console lines.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * One server start on a world folder: commands registered, SERVER_STARTING fired, then console lines
 * run until {@link #stop()}. Every message a source gets goes to the output as {@code [name] text}.
 */
public final class Main {

    /** Mods are loaded once per JVM, as Fabric does; each server start reuses them. */
    private static boolean modsLoaded;

    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Map<String, class_2168> sources = new HashMap<>();
    private final MinecraftServer server;
    private final Consumer<String> output;

    public Main(Path worldFolder, Consumer<String> output) throws IOException, ReflectiveOperationException {
        loadMods();
        this.output = output;
        this.server = new MinecraftServer(worldFolder);
        sources.put("console", new class_2168("console", 4, null, output));
        class_7157 registryAccess = new class_7157() { };
        for (CommandRegistrationCallback listener : CommandRegistrationCallback.EVENT.listeners()) {
            listener.register(dispatcher, registryAccess, class_2170.class_5364.DEDICATED);
        }
        for (ServerLifecycleEvents.ServerStarting listener : ServerLifecycleEvents.SERVER_STARTING.listeners()) {
            listener.onServerStarting(server);
        }
    }

    /** Usage: {@code Main <world folder>}, console lines on standard input. */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: Main <world folder>");
            System.exit(2);
        }
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        Main main = new Main(Path.of(args[0]), out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            main.run(line);
        }
        main.stop();
    }

    private static synchronized void loadMods() throws IOException, ReflectiveOperationException {
        if (modsLoaded) {
            return;
        }
        modsLoaded = true;
        ClassLoader loader = Main.class.getClassLoader();
        try (Reader reader = new InputStreamReader(
                loader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                Class<?> type = Class.forName(entrypoint.getAsString(), true, loader);
                ((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    /**
     * Runs one console line: {@code join <name> <op level> <x> <y> <z> <yaw> <pitch> <dimension id>},
     * {@code <name> <command>} or {@code console <command>}. Returns the command's result, 0 otherwise.
     */
    public int run(String line) {
        String[] words = line.strip().split(" ", 2);
        if (words[0].isEmpty() || words[0].startsWith("#")) {
            return 0;
        }
        class_2168 source;
        String command;
        try {
            if (words.length < 2) {
                throw new IllegalArgumentException("nothing after " + words[0]);
            }
            if (words[0].equals("join")) {
                join(words[1].split(" "));
                return 1;
            }
            source = sources.get(words[0]);
            if (source == null) {
                throw new IllegalArgumentException("unknown player " + words[0]);
            }
            command = words[1].startsWith("/") ? words[1].substring(1) : words[1];
        } catch (IllegalArgumentException e) {
            output.accept("[server] Cannot read line '" + line + "': " + e.getMessage());
            return 0;
        }
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }

    private void join(String[] args) {
        if (args.length != 8) {
            throw new IllegalArgumentException("join takes 8 values");
        }
        class_3218 world = null;
        for (class_3218 candidate : server.method_3738()) {
            if (candidate.method_27983().method_29177().toString().equals(args[7])) {
                world = candidate;
            }
        }
        if (world == null) {
            throw new IllegalArgumentException("unknown world " + args[7]);
        }
        String name = args[0];
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 player = new class_3222(new GameProfile(uuid, name), world, Double.parseDouble(args[2]),
                Double.parseDouble(args[3]), Double.parseDouble(args[4]), Float.parseFloat(args[5]),
                Float.parseFloat(args[6]));
        sources.put(name, new class_2168(name, Integer.parseInt(args[1]), player, output));
    }

    /** The joined player of that name. */
    public class_3222 player(String name) {
        return (class_3222) sources.get(name).method_9228();
    }

    /** Fires SERVER_STOPPING. */
    public void stop() {
        for (ServerLifecycleEvents.ServerStopping listener : ServerLifecycleEvents.SERVER_STOPPING.listeners()) {
            listener.onServerStopping(server);
        }
    }
}
