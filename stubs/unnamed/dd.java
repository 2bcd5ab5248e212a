// Stands in for the game's item that places a block.
package unnamed;

public class dd extends id {
    public dd(int i) { super(i); }

    public int a(int damage) { return 0; }
}
