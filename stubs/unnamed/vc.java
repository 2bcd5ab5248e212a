// Stands in for the game's shapeless recipe; its fields are read by position: output, inputs.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class vc implements ev {
    private final kp a;
    private final List b;

    public vc(kp output, List inputs) {
        a = output;
        b = inputs;
    }

    public boolean a(nz grid) {
        ArrayList left = new ArrayList(b);
        for (int i = 0; i < grid.c(); i++) {
            kp have = grid.g_(i);
            if (have == null) continue;
            boolean found = false;
            for (Object o : left) {
                kp want = (kp) o;
                if (want.c == have.c && (want.h() == -1 || want.h() == have.h())) {
                    left.remove(o);
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return left.isEmpty();
    }

    public kp b(nz grid) { return a.j(); }
    public kp b() { return a; }
}
