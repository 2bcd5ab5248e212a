/*
 * Turns the custom block into stairs whose metadata keeps the facing in bits 0 to 1 and an
 * upside-down flag of value 4. Collision is built from a full-width half slab plus a quarter step,
 * each added by temporarily setting the bounds and calling the parent collision method, then
 * resetting to a full cube. Placement derives the facing from the entity's yaw while keeping
 * that flag, and side 0 sets it.
 */
package elnovik.blocks;

import elnovik.BlockAttributes;
import elnovik.BlockFunctions;
import elnovik.ICustomBlockOrItem;

import forge.ITextureProvider;

import java.util.ArrayList;

import unnamed.fp;
import unnamed.ge;
import unnamed.kb;
import unnamed.ne;
import unnamed.zy;

public class BlockCustomStairs
        extends BlockCustomBlock
        implements ITextureProvider, ICustomBlockOrItem {

    public BlockCustomStairs(BlockAttributes blockAttributes, int terrainindex) {
        super(blockAttributes, terrainindex);

    }


    @Override
    protected int c(int metadata) {
        // Damage is always worked out for metadata 0, so facing and upside-down bits never reach
        // the dropped item.
        return BlockFunctions.damageDropped(CBP, 0);
    }

    @Override
    public void a(zy blockAccess, int x, int y, int z) {
        //The block takes up the entire 1x1x1 space.
        this.a(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);


    }

    @Override
    public fp e(ge world, int x, int y, int z) {
        return super.e(world, x, y, z);
    }


    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    public int c() {
        return 10;
    }
    //Simulates the BoundingBox from the stairs
    @Override
    public void a(ge world, int x, int y, int z, fp maskBox, ArrayList collidingBoxes) {
        int metadata = world.c(x, y, z);
        int facing = metadata & 3;
        // Default shape is a lower slab with the step above it; stepMinY and stepMaxY hold the
        // step's vertical range.
        float minY = 0.0F;
        float maxY = 0.5F;
        float stepMinY = 0.5F;
        float stepMaxY = 1.0F;

        // For upside-down stairs the slab moves to the top and the step to the bottom; metadata 6
        // gives facing 2 with slab y 0.5 to 1 and step y 0 to 0.5 at z 0.5 to 1.
        if ((metadata & 4) != 0) {
            minY = 0.5F;
            maxY = 1.0F;
            stepMinY = 0.0F;
            stepMaxY = 0.5F;
        }

        a(0.0F, minY, 0.0F, 1.0F, maxY, 1.0F);
        super.a(world, x, y, z, maskBox, collidingBoxes);

        if (facing == 0) {
            a(0.5F, stepMinY, 0.0F, 1.0F, stepMaxY, 1.0F);
            super.a(world, x, y, z, maskBox, collidingBoxes);
        } else if (facing == 1) {
            a(0.0F, stepMinY, 0.0F, 0.5F, stepMaxY, 1.0F);
            super.a(world, x, y, z, maskBox, collidingBoxes);
        } else if (facing == 2) {
            a(0.0F, stepMinY, 0.5F, 1.0F, stepMaxY, 1.0F);
            super.a(world, x, y, z, maskBox, collidingBoxes);
        } else if (facing == 3) {
            a(0.0F, stepMinY, 0.0F, 1.0F, stepMaxY, 0.5F);
            super.a(world, x, y, z, maskBox, collidingBoxes);
        }

        // The bounds stay set on this instance, so without this reset the last quarter box would
        // be left in place for whatever reads them next.
        a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    //Sets the facing from the placing entity's yaw, keeping the upside-down bit.
    @Override
    public void a(ge world, int x, int y, int z, ne entity) {
        // Yaw is scaled to quarter turns plus 0.5 and masked to 0 to 3.
        int rotation = kb.b((entity.bs * 4.0F / 360.0F) + 0.5D) & 3;
        // Only the upside-down bit is kept, so the old facing is replaced.
        int metadata = world.c(x, y, z) & 4;

        // Rotations 0, 1, 2 and 3 map to facings 2, 1, 3 and 0.
        if (rotation == 0) {
            world.c(x, y, z, 2 | metadata);
        }

        if (rotation == 1) {
            world.c(x, y, z, 1 | metadata);
        }

        if (rotation == 2) {
            world.c(x, y, z, 3 | metadata);
        }

        if (rotation == 3) {
            world.c(x, y, z, 0 | metadata);
        }
    }

    //Side 0 sets the upside-down bit.
    @Override
    public void e(ge world, int x, int y, int z, int side) {
        // Other sides leave metadata unchanged, and the OR makes repeated calls harmless.
        if (side == 0) {
            int metadata = world.c(x, y, z);
            world.c(x, y, z, metadata | 4);
        }
    }
}
