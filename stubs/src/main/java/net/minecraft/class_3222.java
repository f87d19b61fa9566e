// Stand-in for the game's server player (intermediary class_3222); the game is not served here.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.Set;

/**
 * A player connected to the server.
 */
public final class class_3222 extends class_1297 {

    private final GameProfile profile;

    public class_3222(GameProfile profile, class_3218 world, double x, double y, double z, float yaw, float pitch) {
        super(profile.getId(), world, x, y, z, yaw, pitch);
        this.profile = profile;
    }

    /** Game profile. */
    public GameProfile method_7334() {
        return profile;
    }

    /** The server world the player is in. */
    public class_3218 method_51469() {
        return world;
    }

    /** Moves the player into that world, at that position and rotation. No flag is relative here. */
    public boolean method_48105(class_3218 target, double x, double y, double z, Set<class_2709> flags,
                                float yaw, float pitch, boolean resetCamera) {
        this.world = target;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }
}
