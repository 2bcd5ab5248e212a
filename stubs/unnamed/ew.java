// Stands in for the game's container: the slots a GUI shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ew {
    public List e = new ArrayList();

    public ig a(ig slot) {
        slot.index = e.size();
        e.add(slot);
        return slot;
    }

    public void a(ni inventory) {}
    public void a(ih player) {}
    public kp a(int slot) { return null; }
    public abstract boolean b(ih player);

    /** moves a stack into the slots from start to end - 1, first onto equal stacks, then into empty ones */
    public boolean a(kp stack, int start, int end, boolean backwards) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.a > 0; pass++) {
            for (int n = 0; n < end - start && stack.a > 0; n++) {
                ig slot = (ig) e.get(backwards ? end - 1 - n : start + n);
                kp there = slot.b();
                if (pass == 0 && there != null && there.a(stack)) {
                    int add = Math.min(stack.a, stack.b() - there.a);
                    if (add > 0) {
                        there.a += add;
                        stack.a -= add;
                        moved = true;
                    }
                } else if (pass == 1 && there == null) {
                    slot.d(stack.j());
                    stack.a = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }
}
