// Stands in for the mod loader's base type of a mod; a new mod is known to the loader.
package unnamed;

import java.util.Random;

public abstract class BaseMod {
    public BaseMod() { ModLoader.mods.add(this); }

    public abstract String getVersion();
    public abstract void load();
    public int addFuel(int id, int damage) { return 0; }
    public void generateSurface(ge world, Random random, int chunkX, int chunkZ) {}
}
