// Stands in for the game's biome lookup; the stand-in world is all one biome.
package unnamed;

public class Biomes {
    public static class Biome {
        public final String y;

        public Biome(String name) { y = name; }
    }

    private final Biome plains = new Biome("Plains");

    public Biome a(int x, int z) { return plains; }
}
