// Stands in for the game's ray trace hit.
package unnamed;

public class wu {
    public int b, c, d;

    public wu(int x, int y, int z) { b = x; c = y; d = z; }
}
