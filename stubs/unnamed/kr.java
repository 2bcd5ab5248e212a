// Stands in for the game's entity list: entities by name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class kr {
    private static final Map<String, Class<? extends tv>> byName = new HashMap<String, Class<? extends tv>>();

    static {
        // Only one name is registered in this stub, so a() gives null for every other name, unlike
        // the game's entity list, which holds all of its entities.
        byName.put("Mob", ne.class);
    }

    public static tv a(String name, ge world) {
        try {
            Class<? extends tv> c = byName.get(name);
            return c == null ? null : c.getConstructor(ge.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static String b(tv entity) {
        for (Map.Entry<String, Class<? extends tv>> e : byName.entrySet())
            if (e.getValue() == entity.getClass()) return e.getKey();
        return null;
    }
}
