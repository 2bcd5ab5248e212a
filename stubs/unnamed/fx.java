// Stands in for the game's smelting list, by item id and by item id and damage.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class fx {
    private static final fx instance = new fx();
    private final Map<Integer, kp> byId = new HashMap<Integer, kp>();
    private final Map<Object, kp> byIdAndDamage = new HashMap<Object, kp>();

    public static fx a() { return instance; }
    public void a(int itemId, kp result) { byId.put(itemId, result); }
    public void addSmelting(int itemId, int damage, kp result) { byIdAndDamage.put(Arrays.asList(itemId, damage), result); }

    public kp getSmeltingResult(kp item) {
        if (item == null) return null;
        kp r = byIdAndDamage.get(Arrays.asList(item.c, item.h()));
        return r != null ? r : byId.get(item.c);
    }
}
