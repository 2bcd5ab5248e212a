// Stands in for the game's tile entity: its world and position.
package unnamed;

public class qj {
    public ge k;
    public int l, m, n;

    public void a(ph tag) {
        l = tag.f("x");
        m = tag.f("y");
        n = tag.f("z");
    }

    public void b(ph tag) {
        tag.a("x", l);
        tag.a("y", m);
        tag.a("z", n);
    }

    public void G_() {}
    public void q_() {}
}
