// Stand-in for the game's teleport position flag (intermediary class_2709); the game is not served here.
package net.minecraft;

/**
 * Which teleport coordinates are relative. The mod passes none, so no constant stands here.
 */
public enum class_2709 {
}
