package com.torroro.tpsetwarp.lang;

import com.torroro.tpsetwarp.storage.LanguageStorage;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2168;
import net.minecraft.class_3222;

/**
 * Keeps track of the language chosen for each player.
 * Backed by {@link LanguageStorage}, same pattern as {@link com.torroro.tpsetwarp.warp.WarpManager}.
 */
public final class LanguageManager {

    private final Map<UUID, Language> playerLanguages = new HashMap<>();
    private LanguageStorage storage;

    public void initialize(Path worldDataFolder) {
        this.storage = new LanguageStorage(worldDataFolder);
        // Clearing before loading drops choices held from an earlier folder instead of merging
        // them into the new one.
        this.playerLanguages.clear();
        this.playerLanguages.putAll(storage.load());
    }

    /** Returns the player's chosen language, defaulting to {@link Language#EN}. */
    public Language get(UUID playerUuid) {
        return playerLanguages.getOrDefault(playerUuid, Language.EN);
    }

    /** Sets and persists the player's language. */
    public void set(UUID playerUuid, Language language) {
        playerLanguages.put(playerUuid, language);
        // Before initialize, storage is null, so the choice is kept in memory only and never
        // written.
        if (storage != null) {
            storage.save(playerLanguages);
        }
    }

    /**
     * Convenience: resolves the language for a command source.
     * If invoked by a player, their personal language is used;
     * otherwise (console, command blocks) falls back to English.
     */
    public Language resolve(class_2168 source) {
        if (source.method_9228() instanceof class_3222 player) {
            return get(player.method_5667());
        }
        return Language.EN;
    }
}
