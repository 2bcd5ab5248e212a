// Stands in for the game's crafting grid inventory; a change tells its container.
package unnamed;

public class nz extends SlotArray {
    private final ew container;
    public final int width;

    public nz(ew container, int width, int height) {
        super(width * height);
        this.container = container;
        this.width = width;
    }

    /** the stack at a column and row, null outside the grid */
    public kp b(int col, int row) {
        if (col < 0 || row < 0 || col >= width || row >= c() / width) return null;
        return g_(col + row * width);
    }

    public void a(int slot, kp stack) {
        super.a(slot, stack);
        container.a(this);
    }

    public kp a(int slot, int count) {
        kp s = super.a(slot, count);
        if (stacks[slot] != null && stacks[slot].a == 0) stacks[slot] = null;
        container.a(this);
        return s;
    }
}
