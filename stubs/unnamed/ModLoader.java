// Stands in for the mod loader: its mods, smelting, fuels and field access.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ModLoader {
    static final List<BaseMod> mods = new ArrayList<BaseMod>();

    public static void addSmelting(int input, kp output) { fx.a().a(input, output); }

    public static int addAllFuel(int id, int damage) {
        for (BaseMod mod : mods) {
            int duration = mod.addFuel(id, damage);
            if (duration != 0) return duration;
        }
        return 0;
    }

    public static Object getPrivateValue(Class c, Object o, int index) {
        try {
            Field f = c.getDeclaredFields()[index];
            f.setAccessible(true);
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
