// Stands in for the game's armor item.
package unnamed;

public class ya extends id {
    public final dq material;
    public final int renderIndex, armorType;

    public ya(int i, dq material, int renderIndex, int armorType) {
        super(i);
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorType = armorType;
        bQ = 1;
    }
}
