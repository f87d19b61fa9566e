package com.torroro.tpsetwarp.warp;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

/**
 * A named destination: position, rotation and dimension, with who created it and when.
 * Immutable; {@link com.torroro.tpsetwarp.storage.WarpStorage} writes and reads it with Gson.
 */
public final class Warp {

    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private final String name;
    private final UUID creatorUuid;
    private final String creatorName;
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;
    private final String dimension;
    /** Creation time in epoch milliseconds. */
    private final long createdAt;

    public Warp(String name, UUID creatorUuid, String creatorName, double x, double y, double z,
                float yaw, float pitch, String dimension, long createdAt) {
        this.name = name;
        this.creatorUuid = creatorUuid;
        this.creatorName = creatorName;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.dimension = dimension;
        this.createdAt = createdAt;
    }

    public String getName() {
        return name;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public String getDimension() {
        return dimension;
    }

    /** The creation time as dd/MM/yyyy HH:mm in the server's time zone. */
    public String getFormattedCreationDate() {
        return DATE_FORMAT.format(Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()));
    }

    /** A copy under the new name, every other property kept. */
    public Warp withName(String newName) {
        return new Warp(newName, creatorUuid, creatorName, x, y, z, yaw, pitch, dimension, createdAt);
    }
}
