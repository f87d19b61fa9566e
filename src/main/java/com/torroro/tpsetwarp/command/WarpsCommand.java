/*
 * Defines warps, which lists every warp name on one line: it reads WarpManager.getAll, reports an
 * empty list as an error, and otherwise sends a header with the count followed by a
 * case-insensitively sorted, comma-separated line of names.
 */
package com.torroro.tpsetwarp.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.torroro.tpsetwarp.lang.Language;
import com.torroro.tpsetwarp.lang.LanguageManager;
import com.torroro.tpsetwarp.util.Messages;
import com.torroro.tpsetwarp.warp.Warp;
import com.torroro.tpsetwarp.warp.WarpManager;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * /warps — liste tous les warps disponibles.
 * Permission : aucune.
 */
public final class WarpsCommand {

    private WarpsCommand() {}

    public static LiteralArgumentBuilder<class_2168> build(
            WarpManager warpManager, LanguageManager languageManager) {

        return class_2170.method_9247("warps")
                .requires(source -> source.method_9259(0))
                .executes(ctx -> execute(ctx, warpManager, languageManager));
    }

    private static int execute(CommandContext<class_2168> ctx,
                                WarpManager warpManager,
                                LanguageManager languageManager) {

        class_2168 source = ctx.getSource();
        Language lang = languageManager.resolve(source);

        Collection<Warp> warps = warpManager.getAll();

        if (warps.isEmpty()) {
            source.method_9213(Messages.noWarps(lang));
            return 0;
        }

        source.method_9226(() -> Messages.warpsListHeader(lang, warps.size()), false);

        // Sorting ignores case, so warps named beta, Alpha and camp appear as Alpha, beta, camp;
        // the names are joined once outside the lambda so the supplier captures a finished string.
        String names = warps.stream()
                .map(Warp::getName)
                .sorted(String.CASE_INSENSITIVE_ORDER)
                .collect(Collectors.joining(", "));

        // The §7 prefix is a Minecraft formatting code applied to the whole joined line.
        source.method_9226(() -> class_2561.method_43470("§7" + names), false);
        // Returns the warp count, for example 3 for the list above, while the empty case returns
        // 0.
        return warps.size();
    }
}
