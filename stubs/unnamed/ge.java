// Stands in for the game's world: blocks, metadata, tile entities and entities kept in maps.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ge implements zy {
    private final Map<List<Integer>, Integer> ids = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, Integer> meta = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, qj> tiles = new HashMap<List<Integer>, qj>();
    public final ArrayList<tv> entities = new ArrayList<tv>();
    public final ArrayList<int[]> scheduled = new ArrayList<int[]>();
    public final ArrayList<String> sounds = new ArrayList<String>();
    public boolean F;
    public boolean o;
    public Random r = new Random();
    public long time;
    private final WorldInfo info = new WorldInfo();
    private final Biomes biomes = new Biomes();

    private static List<Integer> at(int x, int y, int z) { return Arrays.asList(x, y, z); }

    public int a(int x, int y, int z) { Integer i = ids.get(at(x, y, z)); return i == null ? 0 : i; }
    public int c(int x, int y, int z) { Integer i = meta.get(at(x, y, z)); return i == null ? 0 : i; }
    public boolean g(int x, int y, int z) { return a(x, y, z) == 0; }
    public int y() { return 128; }
    /**
     * Light is always 15 in this stub, whereas the game works it out from sky and block light.
     */
    public int n(int x, int y, int z) { return 15; }

    /** a full, solid block */
    public boolean e(int x, int y, int z) {
        vz b = vz.m[a(x, y, z)];
        return b != null && b.a() && b.cd.a();
    }

    /** sets a block without notifying neighbours; the new block is told it was added */
    public boolean b(int x, int y, int z, int id, int md) {
        if (y < 0 || y >= y()) return false;
        ids.put(at(x, y, z), id);
        meta.put(at(x, y, z), md);
        tiles.remove(at(x, y, z));
        if (id > 0 && vz.m[id] != null) vz.m[id].d(this, x, y, z);
        return true;
    }

    public boolean b(int x, int y, int z, int id) { return b(x, y, z, id, 0); }

    public boolean e(int x, int y, int z, int id) {
        boolean set = b(x, y, z, id, 0);
        if (set) h(x, y, z, id);
        return set;
    }

    public void d(int x, int y, int z, int md) { meta.put(at(x, y, z), md); }

    public void c(int x, int y, int z, int md) {
        d(x, y, z, md);
        h(x, y, z, a(x, y, z));
    }

    /** tells the six neighbours that the block here changed */
    public void h(int x, int y, int z, int id) {
        if (o) return;
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] s : sides) {
            vz b = vz.m[a(x + s[0], y + s[1], z + s[2])];
            if (b != null) b.a(this, x + s[0], y + s[1], z + s[2], id);
        }
    }

    /**
     * Scheduled ticks are only recorded and never run here, unlike the game, which ticks the block
     * after the delay.
     */
    public void c(int x, int y, int z, int id, int delay) { scheduled.add(new int[] {x, y, z, id, delay}); }

    /** powered when a neighbour is a power source */
    public boolean x(int x, int y, int z) {
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] s : sides) {
            vz b = vz.m[a(x + s[0], y + s[1], z + s[2])];
            if (b != null && b.e()) return true;
        }
        return false;
    }

    public boolean a(int id, int x, int y, int z, boolean ignoreEntities, int side) {
        vz old = vz.m[a(x, y, z)];
        return (old == null || !old.cd.a()) && vz.m[id] != null && vz.m[id].c(this, x, y, z);
    }

    public qj b(int x, int y, int z) { return tiles.get(at(x, y, z)); }

    public void a(int x, int y, int z, qj tile) {
        tile.k = this;
        tile.l = x;
        tile.m = y;
        tile.n = z;
        tiles.put(at(x, y, z), tile);
    }

    public boolean b(tv entity) { return entities.add(entity); }
    public void a(double x, double y, double z, String sound, float volume, float pitch) { sounds.add(sound); }
    public void a(int ticks) { time = ticks; }
    /**
     * Only records the explosion sound; the game also breaks blocks and hurts entities.
     */
    public void a(ne source, double x, double y, double z, float size) { sounds.add("random.explode"); }
    public WorldInfo s() { return info; }
    public Biomes a() { return biomes; }

    /** the first block on the line from one point to another */
    public wu a(cj from, cj to) {
        // Samples 101 points and returns the first non-air one, unlike the game, which tests
        // collision boxes and reports the side hit.
        for (double t = 0; t <= 1; t += 0.01) {
            int x = kb.b(from.a + (to.a - from.a) * t), y = kb.b(from.b + (to.b - from.b) * t), z = kb.b(from.c + (to.c - from.c) * t);
            if (a(x, y, z) != 0) return new wu(x, y, z);
        }
        return null;
    }
}
