// Stand-in for the game's registry key (intermediary class_5321); the game is not served here.
package net.minecraft;

/**
 * The key of a registry entry, such as a world's dimension.
 */
public final class class_5321<T> {

    private final class_2960 value;

    public class_5321(class_2960 value) {
        this.value = value;
    }

    /** The key's identifier. */
    public class_2960 method_29177() {
        return value;
    }
}
