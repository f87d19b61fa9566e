package com.torroro.tpsetwarp.lang;

/**
 * Supported languages for in-game messages.
 * The default is English; switchable per player.
 */
public enum Language {
    EN,
    FR;

    /**
     * Parses a language from its code, case-insensitively.
     * Accepts common variants (e.g. "french", "français") and falls back to {@link #EN}
     * for unknown or null input.
     */
    public static Language fromCode(String code) {
        if (code == null) {
            return EN;
        }
        // Lowercasing first lets "FR" or "French" match too; any other string, empty included,
        // maps to EN.
        return switch (code.toLowerCase()) {
            case "fr", "french", "français" -> FR;
            default -> EN;
        };
    }
}
