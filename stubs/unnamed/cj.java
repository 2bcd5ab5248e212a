// Stands in for the game's vector.
package unnamed;

public class cj {
    public double a, b, c;

    private cj(double x, double y, double z) { a = x; b = y; c = z; }

    /**
     * Allocates a new vector, unlike the game's pooled vectors.
     */
    public static cj b(double x, double y, double z) { return new cj(x, y, z); }

    public cj c(double x, double y, double z) { return new cj(a + x, b + y, c + z); }
}
