/*
 * Builds the chat messages the mod sends as text components, each in French or English. Every
 * public factory takes the target Language, builds both strings with its arguments, and hands them
 * to the private text helper, which picks one. Each string starts with a § formatting code: §a for
 * success lines, §c for errors, and §7 labels followed by §f values in the warp info lines.
 */
package com.torroro.tpsetwarp.util;

import com.torroro.tpsetwarp.lang.Language;

import net.minecraft.class_2561;

/**
 * Centralized, strongly typed text messages rendered in the player's
 * chosen {@link Language}.
 */
public final class Messages {

    /**
     * The private constructor keeps the class from being instantiated, so messages come only from
     * the static factories.
     */
    private Messages() {
    }

    public static class_2561 warpCreated(Language lang, String name) {
        return text(lang, "§aWarp '" + name + "' créé !", "§aWarp '" + name + "' created!");
    }

    public static class_2561 warpAlreadyExists(Language lang, String name) {
        return text(lang, "§cCe warp existe déjà.", "§cThis warp already exists.");
    }

    public static class_2561 warpNotFound(Language lang, String name) {
        return text(lang, "§cWarp introuvable.", "§cWarp not found.");
    }

    public static class_2561 warpDeleted(Language lang, String name) {
        return text(lang, "§aWarp '" + name + "' supprimé.", "§aWarp '" + name + "' deleted.");
    }

    public static class_2561 warpRenamed(Language lang, String oldName, String newName) {
        return text(
                lang,
                "§aWarp '" + oldName + "' renommé en '" + newName + "'.",
                "§aWarp '" + oldName + "' renamed to '" + newName + "'."
        );
    }

    public static class_2561 teleporting(Language lang, String name) {
        return text(lang, "§aTéléportation vers " + name + "...", "§aTeleporting to " + name + "...");
    }

    public static class_2561 dimensionUnavailable(Language lang) {
        return text(
                lang,
                "§cLa dimension de ce warp est introuvable.",
                "§cThis warp's dimension could not be found."
        );
    }

    public static class_2561 noWarps(Language lang) {
        return text(lang, "§cAucun warp n'a été créé pour le moment.", "§cNo warps have been created yet.");
    }

    /**
     * The count goes into both strings unchanged; for example, 3 gives "Available warps (3):" in
     * English.
     */
    public static class_2561 warpsListHeader(Language lang, int count) {
        return text(lang, "§aWarps disponibles (" + count + ") :", "§aAvailable warps (" + count + "):");
    }

    public static class_2561 playerOnlyCommand(Language lang) {
        return text(
                lang,
                "§cCette commande ne peut être utilisée que par un joueur.",
                "§cThis command can only be used by a player."
        );
    }

    public static class_2561 internalError(Language lang) {
        return text(
                lang,
                "§cUne erreur interne est survenue. Vérifie les logs du serveur.",
                "§cAn internal error occurred. Check the server logs."
        );
    }

    // --- Language switching ---

    public static class_2561 languageChanged(Language newLang) {
        // The only language argument is the newly chosen one, so the confirmation shows in that
        // language: switching to FR prints the French line.
        return text(newLang, "§aLangue changée en Français.", "§aLanguage changed to English.");
    }

    // --- Warp inspection ---

    public static class_2561 warpInfoHeader(Language lang, String name) {
        return text(lang, "§a== Warp : " + name + " ==", "§a== Warp: " + name + " ==");
    }

    public static class_2561 warpInfoDimension(Language lang, String dimension) {
        return text(lang, "§7Dimension : §f" + dimension, "§7Dimension: §f" + dimension);
    }

    /**
     * Each coordinate is rounded to one decimal place by %.1f; for example, x = 12.345 shows as
     * 12.3 in both languages.
     */
    public static class_2561 warpInfoCoordinates(Language lang, double x, double y, double z) {
        return text(
                lang,
                String.format("§7Coordonnées : §f%.1f, %.1f, %.1f", x, y, z),
                String.format("§7Coordinates: §f%.1f, %.1f, %.1f", x, y, z)
        );
    }

    public static class_2561 warpInfoCreator(Language lang, String creatorName) {
        return text(lang, "§7Créateur : §f" + creatorName, "§7Creator: §f" + creatorName);
    }

    public static class_2561 warpInfoCreatedOn(Language lang, String date) {
        return text(lang, "§7Créé le : §f" + date, "§7Created on: §f" + date);
    }

    /**
     * Any Language other than FR gets the English text, and so does null, since the == check then
     * fails. The chosen string goes to method_43470 with no further formatting.
     */
    private static class_2561 text(Language lang, String fr, String en) {
        return class_2561.method_43470(lang == Language.FR ? fr : en);
    }
}
