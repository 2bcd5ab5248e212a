// Stands in for the game's item stack: id, count and damage.
package unnamed;

public class kp {
    public int c;
    public int a;
    private int damage;

    public kp(int itemId, int count, int damage) {
        c = itemId;
        a = count;
        this.damage = damage;
    }

    public kp(id item) { this(item.bP, 1, 0); }

    public id a() { return id.d[c]; }
    public int h() { return damage; }
    public int g() { return damage; }
    public void b(int d) { damage = d; }
    public int i() { return a() == null ? 0 : a().f(); }
    public int b() { return a() == null ? 64 : a().bQ; }
    public kp j() { return new kp(c, a, damage); }
    public boolean a(kp o) { return o != null && o.c == c && o.damage == damage; }

    public kp a(int n) {
        a -= n;
        return new kp(c, n, damage);
    }

    /** damages the item, used up when the damage passes its maximum */
    public void a(int n, ih player) {
        if (i() <= 0) return;
        damage += n;
        if (damage > i()) {
            --a;
            damage = 0;
        }
    }

    public void b(ph tag) {
        tag.a("id", (short) c);
        tag.a("Count", (byte) a);
        tag.a("Damage", (short) damage);
    }

    public static kp a(ph tag) {
        return new kp(tag.e("id"), tag.d("Count"), tag.e("Damage"));
    }
}
