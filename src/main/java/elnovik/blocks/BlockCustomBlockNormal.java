/*
 * The "normal" custom block. With gravity "true" it falls while the place below it is free, with
 * "reverse" it rises while the place above it is free, as an EntityCustomFallingBlock.
 */
package elnovik.blocks;

import elnovik.BlockAttributes;
import elnovik.entities.EntityCustomFallingBlock;

import unnamed.ge;
import unnamed.na;
import unnamed.vz;

public class BlockCustomBlockNormal extends BlockCustomBlock {

    public BlockCustomBlockNormal(BlockAttributes CBP, int terrainindex) {
        super(CBP, terrainindex);
    }

    /**
     * A falling block can move into air, water or lava.
     */
    public static boolean canFallBelow(ge world, int x, int y, int z) {
        int id = world.a(x, y, z);
        return id == 0 || vz.m[id] == null || vz.m[id].cd == na.g || vz.m[id].cd == na.h;
    }

    private void tryToFall(ge world, int x, int y, int z) {
        int step = "reverse".equals(CBP.gravity) ? 1 : ("true".equals(CBP.gravity) ? -1 : 0);
        if (step != 0 && !world.F && y + step >= 0 && canFallBelow(world, x, y + step, z))
            world.b(new EntityCustomFallingBlock(CBP, world, x + 0.5D, y + 0.5D, z + 0.5D, bO, world.c(x, y, z)));
    }

    @Override
    public void d(ge world, int x, int y, int z) {
        super.d(world, x, y, z);
        tryToFall(world, x, y, z);
    }

    @Override
    public void a(ge world, int x, int y, int z, int neighborId) {
        super.a(world, x, y, z, neighborId);
        tryToFall(world, x, y, z);
    }
}
