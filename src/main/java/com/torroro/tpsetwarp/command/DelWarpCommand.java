/*
 * Defines the delwarp command: a single-word name argument is passed to WarpManager.delete, whose
 * boolean result picks between a localized not-found error and a localized deletion notice.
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
 * /delwarp <nom> — supprime un warp existant.
 * Permission : op level 2.
 */
public final class DelWarpCommand {

    private DelWarpCommand() {}

    public static LiteralArgumentBuilder<class_2168> build(
            WarpManager warpManager, LanguageManager languageManager) {

        return class_2170.method_9247("delwarp")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("nom", StringArgumentType.word())
                        .executes(ctx -> execute(ctx, warpManager, languageManager)));
    }

    /**
     * Returns 1 on success and 0 when nothing was deleted, so the command's numeric result tells
     * the two cases apart.
     */
    private static int execute(CommandContext<class_2168> ctx,
                                WarpManager warpManager,
                                LanguageManager languageManager) {

        class_2168 source = ctx.getSource();
        Language lang = languageManager.resolve(source);
        String name = StringArgumentType.getString(ctx, "nom");

        // delete both checks and removes in one call, so there is no separate exists check; the
        // false branch covers a name that no warp has.
        if (!warpManager.delete(name)) {
            source.method_9213(Messages.warpNotFound(lang, name));
            return 0;
        }

        source.method_9226(() -> Messages.warpDeleted(lang, name), true);
        return 1;
    }
}
