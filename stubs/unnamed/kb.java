// Stands in for the game's math helper.
package unnamed;

public class kb {
    public static float a(float f) { return (float) Math.sin(f); }
    public static float b(float f) { return (float) Math.cos(f); }
    public static int b(double d) { return (int) Math.floor(d); }
    public static int a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
}
