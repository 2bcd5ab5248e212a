// Stands in for the game's tag list.
package unnamed;

import java.util.ArrayList;

public class tx {
    private final ArrayList<Object> list = new ArrayList<Object>();

    public void a(Object tag) { list.add(tag); }
    public Object a(int i) { return list.get(i); }
    public int d() { return list.size(); }
}
