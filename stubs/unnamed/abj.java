// Stands in for the game's crafting result slot: taking the result tells the crafting handlers and uses up the grid.
package unnamed;

import forge.ForgeHooks;

public class abj extends ig {
    private final ih player;
    private final ni craftMatrix;

    public abj(ih player, ni craftMatrix, ni result, int slot, int x, int y) {
        super(result, slot, x, y);
        this.player = player;
        this.craftMatrix = craftMatrix;
    }

    public void c(kp stack) {
        ForgeHooks.onTakenFromCrafting(player, stack, craftMatrix);
        for (int i = 0; i < craftMatrix.c(); i++)
            if (craftMatrix.g_(i) != null) craftMatrix.a(i, 1);
    }
}
