// Stands in for the game's player inventory.
package unnamed;

public class ko extends SlotArray {
    public kp[] a;
    public int c;
    public ih d;

    public ko(ih player) {
        super(36);
        a = stacks;
        d = player;
    }
}
