// Stands in for the game's entity: position, motion, rotation and its world.
package unnamed;

import java.util.Random;

public abstract class tv {
    public ge bi;
    public double bj, bk, bl, bm, bn, bo, bp, bq, br;
    public float bs, bt, bF, bG = 0.6F, bH = 1.8F;
    public boolean bf, bx, bE;
    public Random bS = new Random();

    public tv(ge world) { bi = world; }

    public void b(float width, float height) { bG = width; bH = height; }
    public void c(double x, double y, double z) { bm = x; bn = y; bo = z; }
    public void c(float yaw, float pitch) { bs = yaw; bt = pitch; }
    public void c(double x, double y, double z, float yaw, float pitch) { c(x, y, z); c(yaw, pitch); }
    public void b_(double x, double y, double z) { bp += x; bq += y; br += z; }
    public void X() { bE = true; }
    public void F_() {}
    public boolean a(rq source, int amount) { return false; }

    /** moves by the given distance; a downward move stops on a solid cell it enters below its start */
    public void a(double dx, double dy, double dz) {
        bm += dx;
        bo += dz;
        double y = bn + dy;
        int below = bi.a(kb.b(bm), kb.b(y), kb.b(bo));
        bx = dy < 0 && kb.b(y) < kb.b(bn) && below != 0;
        bn = bx ? kb.b(y) + 1 : y;
    }

    /** drops a stack as an item entity */
    public ja a(kp stack, float offsetY) {
        ja item = new ja(bi, bm, bn + offsetY, bo, stack);
        bi.b(item);
        return item;
    }

    protected abstract void a(ph tag);
    protected abstract void b(ph tag);
}
