/*
 * Defines warp, the teleport command open to every player. execute resolves the source's language,
 * rejects non-player sources, looks the name up in WarpManager and hands the found Warp to
 * TeleportHandler, translating its Result into either an error or a confirmation.
 */
package com.torroro.tpsetwarp.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.torroro.tpsetwarp.lang.Language;
import com.torroro.tpsetwarp.lang.LanguageManager;
import com.torroro.tpsetwarp.teleport.TeleportHandler;
import com.torroro.tpsetwarp.util.Messages;
import com.torroro.tpsetwarp.warp.Warp;
import com.torroro.tpsetwarp.warp.WarpManager;

import java.util.Optional;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

/**
 * /warp <nom> — téléporte le joueur au warp indiqué.
 * Permission : aucune (joueur uniquement).
 */
public final class WarpCommand {

    private WarpCommand() {}

    public static LiteralArgumentBuilder<class_2168> build(
            WarpManager warpManager, LanguageManager languageManager) {

        return class_2170.method_9247("warp")
                .requires(source -> source.method_9259(0))
                .then(class_2170.method_9244("nom", StringArgumentType.word())
                        .executes(ctx -> execute(ctx, warpManager, languageManager)));
    }

    private static int execute(CommandContext<class_2168> ctx,
                                WarpManager warpManager,
                                LanguageManager languageManager) {

        class_2168 source = ctx.getSource();
        Language lang = languageManager.resolve(source);

        if (!(source.method_9228() instanceof class_3222 player)) {
            source.method_9213(Messages.playerOnlyCommand(lang));
            return 0;
        }

        String name = StringArgumentType.getString(ctx, "nom");
        // get returns an Optional, so an unknown name yields an empty result rather than an
        // exception, and the branch below handles it with result 0.
        Optional<Warp> warp = warpManager.get(name);

        if (warp.isEmpty()) {
            source.method_9213(Messages.warpNotFound(lang, name));
            return 0;
        }

        // The teleport is attempted before any message is sent, so the confirmation only follows
        // an attempt that did not report a missing dimension.
        TeleportHandler.Result result = TeleportHandler.teleport(player, warp.get());

        // Only DIMENSION_NOT_FOUND is treated as failure; every other Result value falls through
        // to the teleporting message and a return of 1.
        if (result == TeleportHandler.Result.DIMENSION_NOT_FOUND) {
            source.method_9213(Messages.dimensionUnavailable(lang));
            return 0;
        }

        source.method_9226(() -> Messages.teleporting(lang, name), false);
        return 1;
    }
}
