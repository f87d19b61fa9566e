/*
 * Registers all seven commands on one Brigadier dispatcher, passing each builder the same
 * WarpManager and LanguageManager so every command reads and writes shared state.
 */
package com.torroro.tpsetwarp.command;

import com.mojang.brigadier.CommandDispatcher;
import com.torroro.tpsetwarp.lang.LanguageManager;
import com.torroro.tpsetwarp.warp.WarpManager;

import net.minecraft.class_2168;

/**
 * Enregistre toutes les commandes du mod en une seule méthode.
 */
public final class WarpCommands {

    private WarpCommands() {}

    public static void registerAll(CommandDispatcher<class_2168> dispatcher,
                                    WarpManager warpManager,
                                    LanguageManager languageManager) {

        // Each builder starts from a distinct literal, so the registration order does not affect
        // which command a name resolves to.
        dispatcher.register(SetWarpCommand.build(warpManager, languageManager));
        dispatcher.register(WarpCommand.build(warpManager, languageManager));
        dispatcher.register(DelWarpCommand.build(warpManager, languageManager));
        dispatcher.register(WarpsCommand.build(warpManager, languageManager));
        dispatcher.register(RenameWarpCommand.build(warpManager, languageManager));
        dispatcher.register(WarpInfoCommand.build(warpManager, languageManager));
        // LanguageCommand takes only the language manager because warplang never touches warps.
        dispatcher.register(LanguageCommand.build(languageManager));
    }
}
