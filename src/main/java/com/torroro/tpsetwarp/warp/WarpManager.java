package com.torroro.tpsetwarp.warp;

import com.torroro.tpsetwarp.storage.WarpStorage;

import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Central storage for warps. Handles lookup, creation and deletion of warps,
 * and delegates persistence to {@link WarpStorage}.
 */
public final class WarpManager {

    /**
     * Keys are lowercase names while each Warp keeps its own spelling for display; insertion order
     * is the listing order.
     */
    private final Map<String, Warp> warps = new LinkedHashMap<>();
    private WarpStorage storage;

    /** Sets up storage in the given folder and loads the saved warps. */
    public void initialize(Path worldDataFolder) {
        this.storage = new WarpStorage(worldDataFolder);
        load();
    }

    private void load() {
        warps.clear();
        warps.putAll(storage.load());
    }

    private void persist() {
        // Before initialize, storage is null, so changes stay in memory and are not saved.
        if (storage != null) {
            storage.save(warps);
        }
    }

    // --- Lookups ---

    public boolean exists(String name) {
        return warps.containsKey(normalize(name));
    }

    public Optional<Warp> get(String name) {
        return Optional.ofNullable(warps.get(normalize(name)));
    }

    // --- Mutations (all persisted immediately) ---

    public boolean create(Warp warp) {
        String key = normalize(warp.getName());
        // The check ignores case: creating "Home" is refused when "home" exists.
        if (warps.containsKey(key)) {
            return false;
        }
        warps.put(key, warp);
        persist();
        return true;
    }

    public boolean delete(String name) {
        String key = normalize(name);
        if (warps.remove(key) == null) {
            return false;
        }
        persist();
        return true;
    }

    /** Renames a warp, keeping all of its other properties intact. The new name must not already be taken. */
    public boolean rename(String oldName, String newName) {
        String oldKey = normalize(oldName);
        String newKey = normalize(newName);

        Warp existing = warps.get(oldKey);
        // Renaming only the case, e.g. "spawn" to "Spawn", fails because both map to a key already
        // present.
        if (existing == null || warps.containsKey(newKey)) {
            return false;
        }

        // Removing then putting moves the renamed warp to the end of the listing order.
        warps.remove(oldKey);
        warps.put(newKey, existing.withName(newName));
        persist();
        return true;
    }

    public Collection<Warp> getAll() {
        // This is the map's live view: later changes show through it, and removing from it drops a
        // warp without saving.
        return warps.values();
    }

    public int count() {
        return warps.size();
    }

    private String normalize(String name) {
        return name.toLowerCase();
    }
}
