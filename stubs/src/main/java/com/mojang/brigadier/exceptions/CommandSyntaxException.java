// Stand-in for Brigadier's CommandSyntaxException (not served by any reachable registry).
package com.mojang.brigadier.exceptions;

/**
 * A command line that does not parse: unknown or refused command, missing or bad argument.
 */
public final class CommandSyntaxException extends Exception {

    public CommandSyntaxException(String message) {
        super(message);
    }
}
