// Stands in for the game's slot: one place of an inventory on a GUI.
package unnamed;

public class ig {
    public final ni inventory;
    public final int slot, x, y;
    public int index;

    public ig(ni inventory, int slot, int x, int y) {
        this.inventory = inventory;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public boolean c() { return b() != null; }
    public kp b() { return inventory.g_(slot); }
    public void d(kp stack) { inventory.a(slot, stack); }
    public void d() {}
    public void c(kp stack) {}
}
