// Stand-in for Brigadier's ArgumentType (not served by any reachable registry).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Turns one word of a command line into an argument value.
 */
public interface ArgumentType<T> {

    T parse(String word) throws CommandSyntaxException;
}
