// Stands in for the mod loader's GUI handler: the container a mod opens for a GUI id.
package unnamed;

public interface IGuiHandler {
    Object getGuiElement(int id, ih player, ge world, int x, int y, int z);
}
