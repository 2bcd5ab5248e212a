// Stands in for the game's axis aligned box.
package unnamed;

public class fp {
    public final double a, b, c, d, e, f;

    public fp(double x0, double y0, double z0, double x1, double y1, double z1) {
        a = x0; b = y0; c = z0; d = x1; e = y1; f = z1;
    }

    public boolean a(fp o) {
        return o == null || (o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f);
    }
}
