// Stands in for the game's named tag compound.
package unnamed;

import java.util.HashMap;

public class ph {
    private final HashMap<String, Object> tags = new HashMap<String, Object>();

    public void a(String k, byte v) { tags.put(k, v); }
    public void a(String k, short v) { tags.put(k, v); }
    public void a(String k, int v) { tags.put(k, v); }
    public void a(String k, String v) { tags.put(k, v); }
    public void a(String k, tx v) { tags.put(k, v); }
    public byte d(String k) { return tags.containsKey(k) ? (Byte) tags.get(k) : 0; }
    public short e(String k) { return tags.containsKey(k) ? (Short) tags.get(k) : 0; }
    public int f(String k) { return tags.containsKey(k) ? (Integer) tags.get(k) : 0; }
    public String j(String k) { return tags.containsKey(k) ? (String) tags.get(k) : ""; }
    public tx n(String k) { return tags.containsKey(k) ? (tx) tags.get(k) : new tx(); }
}
