package com.torroro.tpsetwarp.storage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.torroro.tpsetwarp.TpSetWarpMod;
import com.torroro.tpsetwarp.warp.Warp;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Persists all warps as a single JSON file in the given folder
 * ({@code warps.json}).
 */
public final class WarpStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type WARP_MAP_TYPE =
            new TypeToken<LinkedHashMap<String, Warp>>() {}.getType();

    private static final String FILE_NAME = "warps.json";

    private final Path filePath;

    public WarpStorage(Path worldDataFolder) {
        this.filePath = worldDataFolder.resolve(FILE_NAME);
    }

    /** Loads all warps, keyed by their lowercase name. Returns an empty map if the file is missing, empty or unreadable. */
    public Map<String, Warp> load() {
        if (!Files.exists(filePath)) {
            return new LinkedHashMap<>();
        }
        try (Reader reader = Files.newBufferedReader(filePath, StandardCharsets.UTF_8)) {
            Map<String, Warp> loaded = GSON.fromJson(reader, WARP_MAP_TYPE);
            // Gson returns null for an empty file; that case becomes an empty map.
            return loaded != null ? loaded : new LinkedHashMap<>();
        } catch (IOException | JsonParseException e) {
            TpSetWarpMod.LOGGER.error("Impossible de charger " + FILE_NAME + ", un fichier vide sera utilisé.", e);
            return new LinkedHashMap<>();
        }
    }

    /** Saves the full warp map to disk. */
    public void save(Map<String, Warp> warps) {
        try {
            // Creating the folder first lets the first save succeed even when the folder is
            // absent.
            Files.createDirectories(filePath.getParent());
            try (Writer writer = Files.newBufferedWriter(filePath, StandardCharsets.UTF_8)) {
                GSON.toJson(warps, WARP_MAP_TYPE, writer);
            }
        } catch (IOException e) {
            TpSetWarpMod.LOGGER.error("Impossible de sauvegarder " + FILE_NAME + " !", e);
        }
    }
}
