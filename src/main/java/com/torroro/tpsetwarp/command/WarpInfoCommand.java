/*
 * Defines warpinfo, which has no player check, so non-player sources can use it too: it looks up
 * one warp and, if found, sends five localized lines built from that Warp's getters.
 */
package com.torroro.tpsetwarp.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.torroro.tpsetwarp.lang.Language;
import com.torroro.tpsetwarp.lang.LanguageManager;
import com.torroro.tpsetwarp.util.Messages;
import com.torroro.tpsetwarp.warp.Warp;
import com.torroro.tpsetwarp.warp.WarpManager;

import java.util.Optional;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

/**
 * /warpinfo <nom> — affiche les informations d'un warp.
 * Permission : aucune.
 */
public final class WarpInfoCommand {

    private WarpInfoCommand() {}

    public static LiteralArgumentBuilder<class_2168> build(
            WarpManager warpManager, LanguageManager languageManager) {

        return class_2170.method_9247("warpinfo")
                .requires(source -> source.method_9259(0))
                .then(class_2170.method_9244("nom", StringArgumentType.word())
                        .executes(ctx -> execute(ctx, warpManager, languageManager)));
    }

    private static int execute(CommandContext<class_2168> ctx,
                                WarpManager warpManager,
                                LanguageManager languageManager) {

        class_2168 source = ctx.getSource();
        Language lang = languageManager.resolve(source);
        String name = StringArgumentType.getString(ctx, "nom");

        // An unknown name ends with the not-found error and result 0 before any of the info lines
        // are sent.
        Optional<Warp> optWarp = warpManager.get(name);
        if (optWarp.isEmpty()) {
            source.method_9213(Messages.warpNotFound(lang, name));
            return 0;
        }

        // Unwrapped once into a local so each message supplier below reads the same Warp object.
        Warp warp = optWarp.get();
        // The five lines go out in this fixed order: name header, dimension, coordinates, creator
        // name and creation date; the coordinates are handed to Messages as the raw stored values.
        source.method_9226(() -> Messages.warpInfoHeader(lang, warp.getName()), false);
        source.method_9226(() -> Messages.warpInfoDimension(lang, warp.getDimension()), false);
        source.method_9226(() -> Messages.warpInfoCoordinates(lang, warp.getX(), warp.getY(), warp.getZ()), false);
        source.method_9226(() -> Messages.warpInfoCreator(lang, warp.getCreatorName()), false);
        source.method_9226(() -> Messages.warpInfoCreatedOn(lang, warp.getFormattedCreationDate()), false);

        // The result is 1 whenever the warp exists, independent of the lines sent.
        return 1;
    }
}
