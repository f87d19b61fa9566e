// Stand-in for the game's mutable chat text (intermediary class_5250); the game is not served here.
package net.minecraft;

/**
 * A chat message made from a literal string.
 */
public final class class_5250 implements class_2561 {

    private final String text;

    class_5250(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }
}
