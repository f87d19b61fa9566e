/*
 * Wires the mod into the server: at initialization it registers every command against one shared
 * WarpManager and LanguageManager, and on each server start it points both managers at a tpsetwarp
 * folder under the world save before logging how many warps were loaded. Commands capture the
 * manager objects rather than their contents, so they see whatever data onServerStarting loads
 * later.
 */
package com.torroro.tpsetwarp;

import com.torroro.tpsetwarp.command.WarpCommands;
import com.torroro.tpsetwarp.lang.LanguageManager;
import com.torroro.tpsetwarp.warp.WarpManager;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Point d'entrée du mod TpSetWarp.
 */
public final class TpSetWarpMod implements ModInitializer {

    /** Identifiant du mod. */
    public static final String MOD_ID = "tpsetwarp";

    /** Logger du mod. */
    public static final Logger LOGGER = LoggerFactory.getLogger("TpSetWarp");

    /**
     * Created once per mod instance and reused across server starts; initialize is called on it at
     * each start with that world's folder.
     */
    private final WarpManager warpManager = new WarpManager();
    private final LanguageManager languageManager = new LanguageManager();

    @Override
    public void onInitialize() {
        LOGGER.info("TpSetWarp - initialisation terminée.");

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                WarpCommands.registerAll(dispatcher, warpManager, languageManager));

        ServerLifecycleEvents.SERVER_STARTING.register(this::onServerStarting);
        ServerLifecycleEvents.SERVER_STOPPING.register(this::onServerStopping);
    }

    private void onServerStarting(MinecraftServer server) {
        // Les données du mod sont stockées dans le dossier du monde
        Path worldDataFolder = server.method_27050(class_5218.field_24188).resolve("tpsetwarp");
        warpManager.initialize(worldDataFolder);
        languageManager.initialize(worldDataFolder);
        // count is read after initialize so the logged number reflects the data just loaded for
        // this world.
        LOGGER.info("TpSetWarp - {} warp(s) chargé(s).", warpManager.count());
    }

    private void onServerStopping(MinecraftServer server) {
        LOGGER.info("TpSetWarp - arrêt propre.");
    }
}
