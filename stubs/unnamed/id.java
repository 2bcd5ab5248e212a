// Stands in for the game's item type: the item table, the game's items, and the hooks an item answers.
package unnamed;

public class id {
    public static final id[] d = new id[32000];
    public static final id l = new id(7), C = new id(24), ax = new id(71), bn = new id(113);

    static {
        for (vz block : vz.m) if (block != null && d[block.bO] == null) new dd(block.bO - 256);
    }

    public final int bP;
    public int bQ = 64;
    public boolean canRepair = true;
    private int maxDamage;
    private boolean hasSubtypes;
    private String name;

    public id(int i) {
        bP = 256 + i;
        // Overwrites a taken slot silently, unlike the game, which first prints a conflict
        // message.
        d[bP] = this;
    }

    public id a(String n) { name = n; return this; }
    public String a(kp stack) { return name; }
    public id f(int max) { maxDamage = max; return this; }
    public int f() { return maxDamage; }
    public id a(boolean subtypes) { hasSubtypes = subtypes; return this; }
    public boolean isRepairable() { return canRepair && !hasSubtypes && maxDamage > 0; }
    public kp a(kp stack, ge world, ih player) { return stack; }
    public boolean a(kp stack, ih player, ge world, int x, int y, int z, int side) { return false; }
    public float a(kp stack, vz block) { return 1.0F; }
    public boolean a(vz block) { return false; }
    public int a(tv entity) { return 1; }
    public kt d(kp stack) { return kt.a; }
    public int c(kp stack) { return 0; }
}
