/*
 * The base of the custom blocks that react to the world: on top of BlockCustomSimple it hands
 * each world event to BlockFunctions, and a damage value marked as a container gets the furnace
 * or chest tile entity that its container name asks for.
 */
package elnovik.blocks;

import elnovik.BlockAttributes;
import elnovik.BlockFunctions;
import elnovik.TileEntityAttributes;
import elnovik.Utils;
import elnovik.tileentities.TileEntityCustomChest;
import elnovik.tileentities.TileEntityCustomFurnace;

import java.util.Random;

import unnamed.ge;
import unnamed.ih;

public class BlockCustomBlock extends BlockCustomSimple {
    protected BlockAttributes CBP;

    public BlockCustomBlock(BlockAttributes CBP, int terrainindex) {
        super(CBP, terrainindex);
        this.CBP = CBP;
    }

    @Override
    public void a(ge world, int x, int y, int z, Random random) {
        BlockFunctions.updateTick(CBP, world, x, y, z);
    }

    @Override
    public boolean b(ge world, int x, int y, int z, ih entityplayer) {
        return BlockFunctions.blockActivated(CBP, world, x, y, z, entityplayer);
    }

    @Override
    public void c(ge world, int x, int y, int z, ih entityplayer) {
        BlockFunctions.onBlockClicked(CBP, world, x, y, z, entityplayer);
    }

    @Override
    public void b(ge world, int x, int y, int z, int metadata) {
        BlockFunctions.onBlockDestroyedByPlayer(CBP, world, x, y, z, bO);
    }

    @Override
    public void a(ge world, int x, int y, int z, int neighborId) {
        BlockFunctions.onNeighborBlockChange(CBP, world, x, y, z, neighborId);
    }

    @Override
    public void d(ge world, int x, int y, int z) {
        int md = world.c(x, y, z);
        if (Boolean.TRUE.equals(CBP.iscontainer[md])) {
            TileEntityAttributes CTA = Utils.getCTAfromIdAndMetadata(bO, md);
            if (CTA != null)
                world.a(x, y, z, CTA.type.equals("furnace") ? new TileEntityCustomFurnace() : new TileEntityCustomChest());
        }
        BlockFunctions.onBlockAdded(CBP, world, x, y, z);
    }
}
