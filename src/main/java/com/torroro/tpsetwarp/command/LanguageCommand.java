/*
 * Defines warplang, which stores a per-player language choice: the single-word code goes through
 * Language.fromCode and the result is saved in LanguageManager under the player's method_5667
 * value.
 */
package com.torroro.tpsetwarp.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.torroro.tpsetwarp.lang.Language;
import com.torroro.tpsetwarp.lang.LanguageManager;
import com.torroro.tpsetwarp.util.Messages;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

/**
 * /warplang <langue> — change la préférence de langue personnelle.
 * Permission : aucune (joueur uniquement).
 */
public final class LanguageCommand {

    private LanguageCommand() {}

    public static LiteralArgumentBuilder<class_2168> build(
            LanguageManager languageManager) {

        return class_2170.method_9247("warplang")
                .requires(source -> source.method_9259(0))
                .then(class_2170.method_9244("langue", StringArgumentType.word())
                        .executes(ctx -> execute(ctx, languageManager)));
    }

    private static int execute(CommandContext<class_2168> ctx,
                                LanguageManager languageManager) {

        class_2168 source = ctx.getSource();

        // Non-player sources get an error and no preference is stored; the language for that error
        // is resolved only here, since the player path never needs the previous language.
        if (!(source.method_9228() instanceof class_3222 player)) {
            source.method_9213(Messages.playerOnlyCommand(languageManager.resolve(source)));
            return 0;
        }

        String code = StringArgumentType.getString(ctx, "langue");
        Language newLang = Language.fromCode(code);

        languageManager.set(player.method_5667(), newLang);
        // The confirmation is built with newLang rather than a resolved language, so it already
        // appears in the language just chosen.
        source.method_9226(() -> Messages.languageChanged(newLang), false);
        return 1;
    }
}
