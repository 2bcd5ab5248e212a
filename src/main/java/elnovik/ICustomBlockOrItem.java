/*
 * Marks the blocks and items built from the config files, as opposed to the game's own.
 */
package elnovik;

public interface ICustomBlockOrItem {
}
