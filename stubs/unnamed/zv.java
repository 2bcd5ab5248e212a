// Stands in for the game's potion effect.
package unnamed;

public class zv {
    public final int id, duration, amplifier;

    public zv(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
