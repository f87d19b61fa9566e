/*
 * Defines renamewarp with two single-word arguments; execute validates both names against
 * WarpManager before calling rename, so rename is reached only when the source warp exists and the
 * target name is free.
 */
package com.torroro.tpsetwarp.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.torroro.tpsetwarp.lang.Language;
import com.torroro.tpsetwarp.lang.LanguageManager;
import com.torroro.tpsetwarp.util.Messages;
import com.torroro.tpsetwarp.warp.WarpManager;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

/**
 * /renamewarp <ancien_nom> <nouveau_nom> — renomme un warp.
 * Permission : op level 2.
 */
public final class RenameWarpCommand {

    private RenameWarpCommand() {}

    public static LiteralArgumentBuilder<class_2168> build(
            WarpManager warpManager, LanguageManager languageManager) {

        return class_2170.method_9247("renamewarp")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("ancien", StringArgumentType.word())
                        .then(class_2170.method_9244("nouveau", StringArgumentType.word())
                                .executes(ctx -> execute(ctx, warpManager, languageManager))));
    }

    private static int execute(CommandContext<class_2168> ctx,
                                WarpManager warpManager,
                                LanguageManager languageManager) {

        class_2168 source = ctx.getSource();
        Language lang = languageManager.resolve(source);
        String oldName = StringArgumentType.getString(ctx, "ancien");
        String newName = StringArgumentType.getString(ctx, "nouveau");

        // The source name is checked first, so when both names are wrong the user sees the
        // not-found error rather than the conflict.
        if (!warpManager.exists(oldName)) {
            source.method_9213(Messages.warpNotFound(lang, oldName));
            return 0;
        }
        // Renaming a warp to its own name fails here: for /renamewarp spawn spawn the first check
        // passes, then this one finds spawn and reports that it already exists.
        if (warpManager.exists(newName)) {
            source.method_9213(Messages.warpAlreadyExists(lang, newName));
            return 0;
        }

        // No result from rename is inspected; the notice below follows once both checks have
        // passed.
        warpManager.rename(oldName, newName);
        source.method_9226(() -> Messages.warpRenamed(lang, oldName, newName), true);
        return 1;
    }
}
