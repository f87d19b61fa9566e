// Stand-in for Fabric Loader's ModInitializer (not served by any reachable registry).
package net.fabricmc.api;

/**
 * A mod's main entrypoint, named in fabric.mod.json and called once when the mods load.
 */
public interface ModInitializer {

    void onInitialize();
}
