// Stand-in for the game's command manager (intermediary class_2170); the game is not served here.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

/**
 * Builders of the game's command nodes.
 */
public final class class_2170 {

    private class_2170() {
    }

    /** Where commands are being registered. */
    public enum class_5364 {
        DEDICATED
    }

    /** Literal. */
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /** Argument. */
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }
}
