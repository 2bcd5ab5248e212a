// Stands in for the game's crafting result inventory.
package unnamed;

public class yp extends SlotArray {
    public yp() { super(1); }
}
