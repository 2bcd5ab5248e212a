// Stands in for the game's item entity.
package unnamed;

public class ja extends tv {
    public kp a;
    public int c;

    public ja(ge world) { super(world); }

    public ja(ge world, double x, double y, double z, kp stack) {
        super(world);
        c(x, y, z);
        a = stack;
    }

    public void a_(ih player) {}
    public void a(ph tag) {}
    public void b(ph tag) {}
}
