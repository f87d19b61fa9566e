// Stand-in for authlib's GameProfile (not served by any reachable registry).
package com.mojang.authlib;

import java.util.UUID;

/**
 * A player's account: id and name.
 */
public final class GameProfile {

    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
