// Stands in for the game's step sound.
package unnamed;

public class du {
    public final String a;
    private final float volume;
    private final float pitch;

    public du(String name, float volume, float pitch) {
        a = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public float a() { return volume; }
    public float b() { return pitch; }
}
