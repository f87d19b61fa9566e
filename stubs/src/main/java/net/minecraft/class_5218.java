// Stand-in for the game's world save path (intermediary class_5218); the game is not served here.
package net.minecraft;

/**
 * A path inside the world folder.
 */
public final class class_5218 {

    /** The world folder itself. */
    public static final class_5218 field_24188 = new class_5218(".");

    private final String relativePath;

    private class_5218(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getRelativePath() {
        return relativePath;
    }
}
