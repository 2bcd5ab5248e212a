// Stands in for Forge's inventory with a slot range per side.
package forge;

public interface ISidedInventory {
    int getStartInventorySide(int side);
    int getSizeInventorySide(int side);
}
