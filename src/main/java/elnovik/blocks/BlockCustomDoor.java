/*
 * The "door" custom block, two blocks tall: the upper half has bit 8 set, and activating either
 * half toggles the open bit 4 of the lower half.
 */
package elnovik.blocks;

import elnovik.BlockAttributes;

import unnamed.ge;
import unnamed.ih;

public class BlockCustomDoor extends BlockCustomBlock {

    public BlockCustomDoor(BlockAttributes CBP, int terrainindex) {
        super(CBP, terrainindex);
    }

    /**
     * Both halves need free space and the lower half needs a solid block below it.
     */
    public boolean canPlaceBlockAtForItem(ge world, int x, int y, int z) {
        return y < world.y() - 1 && world.e(x, y - 1, z) && c(world, x, y, z) && c(world, x, y + 1, z);
    }

    @Override
    public boolean b(ge world, int x, int y, int z, ih entityplayer) {
        super.b(world, x, y, z, entityplayer);
        int lower = (world.c(x, y, z) & 8) != 0 ? y - 1 : y;
        world.c(x, lower, z, world.c(x, lower, z) ^ 4);
        return true;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }
}
