/*
 * The "slab" custom block: the lower half of a cube. ItemCustomBlock turns two of them into the
 * double slab block that the attributes name.
 */
package elnovik.blocks;

import elnovik.BlockAttributes;

public class BlockCustomStep extends BlockCustomBlock {

    public BlockCustomStep(BlockAttributes CBP, int terrainindex) {
        super(CBP, terrainindex);
        a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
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
