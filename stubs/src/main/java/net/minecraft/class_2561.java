// Stand-in for the game's chat text (intermediary class_2561); the game is not served here.
package net.minecraft;

/**
 * A chat message.
 */
public interface class_2561 {

    String getString();

    /** Literal text. */
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }
}
