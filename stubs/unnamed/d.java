// Stands in for the game's lightning bolt entity.
package unnamed;

public class d extends tv {
    public d(ge world, double x, double y, double z) {
        super(world);
        c(x, y, z);
    }

    protected void a(ph tag) {}
    protected void b(ph tag) {}
}
