// Stands in for the game's read access to blocks.
package unnamed;

public interface zy {
    int a(int x, int y, int z);
    int c(int x, int y, int z);
}
