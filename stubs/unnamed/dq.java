// Stands in for the game's armor material.
package unnamed;

public class dq {
    public static final dq a = new dq(5), b = new dq(15), c = new dq(15), d = new dq(7), e = new dq(33);
    public final int durabilityFactor;

    public dq(int durabilityFactor) { this.durabilityFactor = durabilityFactor; }
}
