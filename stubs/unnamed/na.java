// Stands in for the game's block material.
package unnamed;

public class na {
    public static final na b = new na(true), c = new na(true), d = new na(true), e = new na(true), f = new na(true),
            g = new na(false), h = new na(false), m = new na(true), o = new na(true), q = new na(true);
    private final boolean solid;

    public na(boolean solid) { this.solid = solid; }

    public boolean a() { return solid; }
}
