// Stands in for the slot handling the game's inventories share: a plain array of stacks.
package unnamed;

public class SlotArray implements ni {
    protected kp[] stacks;

    public SlotArray(int size) { stacks = new kp[size]; }

    public int c() { return stacks.length; }
    public kp g_(int slot) { return stacks[slot]; }
    public void a(int slot, kp stack) { stacks[slot] = stack; }
    public int a() { return 64; }

    public kp a(int slot, int count) {
        kp s = stacks[slot];
        if (s == null) return null;
        if (s.a <= count) {
            stacks[slot] = null;
            return s;
        }
        return s.a(count);
    }

    public kp b(int slot) {
        kp s = stacks[slot];
        stacks[slot] = null;
        return s;
    }
}
