package com.torroro.tpsetwarp.teleport;

import com.torroro.tpsetwarp.util.DimensionUtil;
import com.torroro.tpsetwarp.warp.Warp;

import java.util.Set;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Handles all cases that can occur when teleporting a player to
 * a warp, including cross-dimension teleportation.
 */
public final class TeleportHandler {

    private TeleportHandler() {
    }

    /** Result of a teleportation attempt. */
    public enum Result {
        SUCCESS,
        DIMENSION_NOT_FOUND
    }

    /**
     * Teleports a player to a given {@link Warp}.
     *
     * @param player the player to teleport
     * @param warp   the warp to teleport the player to
     * @return the result of the teleportation attempt
     */
    public static Result teleport(class_3222 player, Warp warp) {
        // The dimension is resolved at teleport time, so a warp whose dimension is gone fails here
        // instead of at load.
        class_3218 targetLevel = DimensionUtil.resolveLevel(player.method_5682(), warp.getDimension());
        // On failure the player's fall distance is left untouched.
        if (targetLevel == null) {
            return Result.DIMENSION_NOT_FOUND;
        }

        // Resets fall distance so the player doesn't get fall damage on arrival.
        player.field_6017 = 0.0f;

        player.method_48105(
                targetLevel,
                warp.getX(), warp.getY(), warp.getZ(),
                Set.of(),
                warp.getYaw(), warp.getPitch(),
                true
        );

        return Result.SUCCESS;
    }
}
