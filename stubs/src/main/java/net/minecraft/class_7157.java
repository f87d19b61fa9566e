// Stand-in for the game's command registry access (intermediary class_7157); the game is not served here.
package net.minecraft;

/**
 * Registry access handed to command registration; the mod does not use it.
 */
public interface class_7157 {
}
