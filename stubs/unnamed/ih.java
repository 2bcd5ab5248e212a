// Stands in for the game's player: inventory, food, messages and the open container.
package unnamed;

import java.util.ArrayList;

public class ih extends ne {
    public ko k = new ko(this);
    public ew openContainer;
    public final ArrayList<String> messages = new ArrayList<String>();
    public kp itemInUse;
    private final FoodStats food = new FoodStats();

    public ih(ge world) { super(world); }

    public void a(String message) { messages.add(message); }
    public FoodStats af() { return food; }
    public boolean d(int x, int y, int z) { return true; }
    public boolean b(boolean always) { return always || food.a() < 20; }
    public void a(kp stack, int duration) { itemInUse = stack; }

    public double e(double x, double y, double z) {
        return (bm - x) * (bm - x) + (bn - y) * (bn - y) + (bo - z) * (bo - z);
    }

    /** gives a stack back, dropping it when the inventory is full */
    public void b(kp stack) {
        for (int i = 0; i < k.c(); i++) {
            if (k.g_(i) == null) {
                k.a(i, stack);
                return;
            }
        }
        a(stack, 0.0F);
    }

    public cj f(float partial) {
        double yaw = Math.toRadians(bs), pitch = Math.toRadians(bt);
        return cj.b(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Keeps only a container result and shows no screen, while Forge's client side displays
     * whatever the handler returns.
     */
    public void openGui(BaseMod mod, int id, ge world, int x, int y, int z) {
        if (mod instanceof IGuiHandler) {
            Object gui = ((IGuiHandler) mod).getGuiElement(id, this, world, x, y, z);
            if (gui instanceof ew) openContainer = (ew) gui;
        }
    }
}
