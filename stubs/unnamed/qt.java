// Stands in for the game's world generator.
package unnamed;

import java.util.Random;

public abstract class qt {
    public abstract boolean a(ge world, Random random, int x, int y, int z);
}
