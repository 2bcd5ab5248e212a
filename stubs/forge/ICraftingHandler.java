// Stands in for Forge's crafting handler.
package forge;

import unnamed.ih;
import unnamed.kp;
import unnamed.ni;

public interface ICraftingHandler {
    void onTakenFromCrafting(ih player, kp stack, ni craftMatrix);
}
