// Stands in for the game's shaped recipe; its fields are read by position: width, height, items, output.
package unnamed;

public class kl implements ev {
    private int b;
    private int c;
    private kp[] d;
    private kp e;

    public kl(int width, int height, kp[] items, kp output) {
        b = width;
        c = height;
        d = items;
        e = output;
    }

    public boolean a(nz grid) {
        // Only the pattern as given is tried; the game's shaped recipe also tries it mirrored left
        // to right.
        for (int x = 0; x <= grid.width - b; x++)
            for (int y = 0; y <= grid.c() / grid.width - c; y++)
                if (matches(grid, x, y)) return true;
        return false;
    }

    private boolean matches(nz grid, int x0, int y0) {
        for (int x = 0; x < grid.width; x++) {
            for (int y = 0; y < grid.c() / grid.width; y++) {
                int rx = x - x0, ry = y - y0;
                kp want = rx >= 0 && ry >= 0 && rx < b && ry < c ? d[rx + ry * b] : null;
                kp have = grid.b(x, y);
                if ((want == null) != (have == null)) return false;
                if (want != null && (want.c != have.c || (want.h() != -1 && want.h() != have.h()))) return false;
            }
        }
        return true;
    }

    public kp b(nz grid) { return e.j(); }
    public kp b() { return e; }
}
