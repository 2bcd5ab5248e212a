// Stands in for the game's living entity.
package unnamed;

import java.util.ArrayList;

public class ne extends tv {
    private int health = 20;
    public final ArrayList<zv> effects = new ArrayList<zv>();
    public int fire;

    public ne(ge world) { super(world); }

    public void h(int h) { health = h; }
    public int aD() { return health; }
    public void e(zv effect) { effects.add(effect); }

    /**
     * In this stub damage never lowers health: only rq.c has an effect, and it stores the amount
     * in fire, while true is returned for every source, unlike the game, where damage reduces
     * health.
     */
    public boolean a(rq source, int amount) {
        if (source == rq.c) fire = amount;
        return true;
    }

    protected void a(ph tag) {}
    protected void b(ph tag) {}
}
