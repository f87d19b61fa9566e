package com.torroro.tpsetwarp.storage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.torroro.tpsetwarp.TpSetWarpMod;
import com.torroro.tpsetwarp.lang.Language;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Persists each player's preferred language as a single JSON file in the given folder
 * ({@code languages.json}), mapping a player UUID to a {@link Language} constant.
 */
public final class LanguageStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The TypeToken keeps the generic types, so Gson reads keys back as UUIDs and values as enum
     * constants.
     */
    private static final Type LANGUAGE_MAP_TYPE =
            new TypeToken<HashMap<UUID, Language>>() {}.getType();

    private static final String FILE_NAME = "languages.json";

    private final Path filePath;

    public LanguageStorage(Path worldDataFolder) {
        this.filePath = worldDataFolder.resolve(FILE_NAME);
    }

    /** Loads the UUID -> Language map. Returns an empty map if the file is missing, empty or unreadable. */
    public Map<UUID, Language> load() {
        if (!Files.exists(filePath)) {
            return new HashMap<>();
        }
        try (Reader reader = Files.newBufferedReader(filePath, StandardCharsets.UTF_8)) {
            Map<UUID, Language> loaded = GSON.fromJson(reader, LANGUAGE_MAP_TYPE);
            // Gson returns null for an empty file; that case becomes an empty map.
            return loaded != null ? loaded : new HashMap<>();
        } catch (IOException | JsonParseException e) {
            TpSetWarpMod.LOGGER.error("Impossible de charger " + FILE_NAME + ", une map vide sera utilisée.", e);
            return new HashMap<>();
        }
    }

    /** Saves the current UUID -> Language map to disk. */
    public void save(Map<UUID, Language> languages) {
        try {
            // Creating the folder first lets the first save succeed even when the folder is
            // absent.
            Files.createDirectories(filePath.getParent());
            // The writer truncates the file, so each save replaces the whole map.
            try (Writer writer = Files.newBufferedWriter(filePath, StandardCharsets.UTF_8)) {
                GSON.toJson(languages, LANGUAGE_MAP_TYPE, writer);
            }
        } catch (IOException e) {
            TpSetWarpMod.LOGGER.error("Impossible de sauvegarder " + FILE_NAME + " !", e);
        }
    }
}
