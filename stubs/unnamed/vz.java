// Stands in for the game's block type: the block table, the game's blocks, and the hooks a block answers.
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class vz {
    public static final vz[] m = new vz[256];
    public static final du e = new du("wood", 1.0F, 1.0F);
    public static final du f = new du("gravel", 1.0F, 1.0F);
    public static final du g = new du("grass", 1.0F, 1.0F);
    public static final du h = new du("stone", 1.0F, 1.0F);
    public static final du i = new du("metal", 1.0F, 1.5F);
    public static final du j = new du("glass", 1.0F, 1.0F);
    public static final du k = new du("cloth", 1.0F, 1.0F);
    public static final vz t = new vz(1, 1, na.e), u = new vz(2, 3, na.b), v = new vz(3, 2, na.c), w = new vz(4, 16, na.e),
            x = new vz(5, 4, na.d), y = new vz(6, 15, na.d), E = new vz(12, 18, na.o), F = new vz(13, 19, na.o),
            G = new vz(14, 32, na.e), H = new vz(15, 33, na.e), I = new vz(16, 34, na.e), J = new vz(17, 20, na.d),
            N = new vz(21, 160, na.e), O = new vz(22, 144, na.e), Q = new vz(24, 176, na.e), X = new vz(31, 39, na.b),
            Y = new vz(32, 55, na.b), ah = new vz(41, 23, na.f), ai = new vz(42, 22, na.f), aj = new vz(43, 6, na.e),
            ak = new vz(44, 6, na.e), an = new vz(47, 35, na.d), ao = new vz(48, 36, na.e), ap = new vz(49, 37, na.e),
            au = new vz(54, 26, na.d), aw = new vz(56, 50, na.e), ax = new vz(57, 24, na.f), aA = new vz(60, 87, na.c),
            aN = new vz(73, 51, na.e), aO = new vz(74, 51, na.e), aS = new vz(78, 66, na.c), aT = new vz(79, 67, na.e),
            aU = new vz(80, 66, na.c), aW = new vz(82, 72, na.c), bb = new vz(87, 103, na.e), bu = new vz(106, 143, na.b);

    public final int bO;
    public int bN;
    public na cd;
    public float ce = 0.6F;
    public du cb = h;
    private String name;
    private float hardness;
    private float resistance;
    private int opacity;
    private double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

    public vz(int id, int texture, na material) {
        bO = id;
        bN = texture;
        cd = material;
        // A second block built with an id already in use silently replaces the first in m here,
        // whereas the game's block constructor throws when the slot is taken.
        m[id] = this;
    }

    public vz a(String n) { name = n; return this; }
    public String q() { return name; }
    public vz c(float f) { hardness = f; return this; }
    public vz b(float f) { resistance = f; return this; }
    public vz f(int o) { opacity = o; return this; }
    public vz a(du sound) { cb = sound; return this; }
    public float getHardness(int md) { return hardness; }
    public int a(int side) { return bN; }
    public int a(int side, int md) { return a(side); }
    public int a(int md, Random random, int fortune) { return bO; }
    protected int c(int md) { return 0; }
    public int quantityDropped(int md, int fortune, Random random) { return 1; }
    public boolean e() { return false; }
    public boolean a() { return true; }
    public boolean b() { return true; }
    public int c() { return 0; }
    public int getLightValue(zy access, int x, int y, int z) { return 0; }
    public void addCreativeItems(ArrayList list) { list.add(new kp(bO, 1, 0)); }

    public void a(float x0, float y0, float z0, float x1, float y1, float z1) {
        minX = x0; minY = y0; minZ = z0; maxX = x1; maxY = y1; maxZ = z1;
    }

    public void a(zy access, int x, int y, int z) {}

    public fp e(ge world, int x, int y, int z) {
        return new fp(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    public void a(ge world, int x, int y, int z, fp mask, ArrayList list) {
        fp box = e(world, x, y, z);
        if (box != null && box.a(mask)) list.add(box);
    }

    public boolean c(ge world, int x, int y, int z) {
        int id = world.a(x, y, z);
        return id == 0 || m[id] == null;
    }

    public ArrayList<kp> getBlockDropped(ge world, int x, int y, int z, int md, int fortune) {
        ArrayList<kp> drops = new ArrayList<kp>();
        int count = quantityDropped(md, fortune, world.r);
        for (int n = 0; n < count; n++) {
            int id = a(md, world.r, fortune);
            if (id > 0) drops.add(new kp(id, 1, c(md)));
        }
        return drops;
    }

    /** placed by an entity */
    public void a(ge world, int x, int y, int z, ne entity) {}
    /** placed on a side */
    public void e(ge world, int x, int y, int z, int side) {}
    /** added to the world */
    public void d(ge world, int x, int y, int z) {}
    /** random or scheduled tick */
    public void a(ge world, int x, int y, int z, Random random) {}
    /** right clicked */
    public boolean b(ge world, int x, int y, int z, ih player) { return false; }
    /** left clicked */
    public void c(ge world, int x, int y, int z, ih player) {}
    /** destroyed by a player, with the metadata it had */
    public void b(ge world, int x, int y, int z, int md) {}
    /** a neighbour changed to the given block id */
    public void a(ge world, int x, int y, int z, int neighborId) {}
}
