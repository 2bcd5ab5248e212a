// Stands in for the game's world weather state.
package unnamed;

public class WorldInfo {
    public boolean raining, thundering;
    public int rainTime, thunderTime;

    public void b(boolean b) { raining = b; }
    public void a(boolean b) { thundering = b; }
    public void c(int t) { rainTime = t; }
    public void b(int t) { thunderTime = t; }
}
