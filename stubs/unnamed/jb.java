// Stands in for the game's crafting manager: the list of the game's recipes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class jb {
    private static final jb instance = new jb();
    private final List recipes = new ArrayList();

    public static jb a() { return instance; }
    public List b() { return recipes; }

    public kp a(nz grid) {
        for (Object r : recipes)
            if (((ev) r).a(grid)) return ((ev) r).b(grid);
        return null;
    }
}
