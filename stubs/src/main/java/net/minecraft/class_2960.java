// Stand-in for the game's identifier (intermediary class_2960); the game is not served here.
package net.minecraft;

/**
 * A namespaced id such as {@code minecraft:overworld}.
 */
public final class class_2960 {

    private final String id;

    public class_2960(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
