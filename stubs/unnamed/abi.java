// Stands in for the game's food item.
package unnamed;

public class abi extends id {
    private final int heal;
    private final float saturation;

    public abi(int i, int heal, float saturation, boolean wolfMeat) {
        super(i);
        this.heal = heal;
        this.saturation = saturation;
    }

    public int o() { return heal; }
    public float p() { return saturation; }
    /**
     * No eating sound is played, unlike the game.
     */
    public kp b(kp stack, ge world, ih player) { --stack.a; player.af().a(this); return stack; }
}
