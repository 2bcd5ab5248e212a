// Stands in for the game's item use action.
package unnamed;

public enum kt { a, b, c, d }
