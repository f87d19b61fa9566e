// Stand-in for the game's entity class (intermediary class_1297); the game is not served here.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.UUID;

/**
 * An entity in a server world: id, position, rotation and fall distance.
 */
public abstract class class_1297 {

    /** Fall distance. */
    public float field_6017;

    private final UUID uuid;
    protected class_3218 world;
    protected double x;
    protected double y;
    protected double z;
    protected float yaw;
    protected float pitch;

    protected class_1297(UUID uuid, class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.uuid = uuid;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** UUID. */
    public UUID method_5667() {
        return uuid;
    }

    /** X. */
    public double method_23317() {
        return x;
    }

    /** Y. */
    public double method_23318() {
        return y;
    }

    /** Z. */
    public double method_23321() {
        return z;
    }

    /** Yaw. */
    public float method_36454() {
        return yaw;
    }

    /** Pitch. */
    public float method_36455() {
        return pitch;
    }

    /** The server of the entity's world. */
    public MinecraftServer method_5682() {
        return world.getServer();
    }
}
