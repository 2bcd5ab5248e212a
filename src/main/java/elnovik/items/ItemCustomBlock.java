/*
 * Places a custom block from an item stack, using the stack's damage value as the placed block's
 * metadata. The placement method can merge a slab into an existing custom step to form a double
 * slab. Otherwise it moves the target position by the clicked side, places the block there and
 * uses up one item when placement succeeds. Names come from the block table entry plus the damage
 * value, and crafting notifications go to the block-level handler.
 */
package elnovik.items;

import elnovik.BlockAttributes;
import elnovik.BlockFunctions;
import elnovik.ICustomBlockOrItem;
import elnovik.blocks.BlockCustomStep;

import forge.ICraftingHandler;

import unnamed.dd;
import unnamed.ge;
import unnamed.ih;
import unnamed.kp;
import unnamed.ni;
import unnamed.vz;

public class ItemCustomBlock extends dd implements ICustomBlockOrItem, ICraftingHandler{
	/**
	 * Attribute record for this block: its id is the block that gets placed, and for slabs its
	 * doubleslabid and doubleslabdamage arrays are indexed by the stack's damage.
	 */
	private BlockAttributes CBP;

    public ItemCustomBlock(int id, BlockAttributes CBP)
    {
        super(id);
        this.CBP = CBP;
        f(0);
        a(true);
    }


    // The damage value is used directly as the placed block's metadata
    public int a(int damage)
    {
        return damage;
    }

    /**
     * Returns the name of this item. This version accepts an ItemStack so different stacks can have different
     * names based on their damage.
     */
    @Override
    public String a(kp itemstack)
    {
        return vz.m[itemstack.c].q() + itemstack.h();
    }

    public boolean a(kp itemstack, ih entityplayer, ge world, int x, int y, int z, int side)
    {
        int blockID = CBP.id;
        int targetBlockId = world.a(x, y, z);
        boolean handleslab = false;
        // A slab merge is considered only when the top or bottom face (side 1 or 0) of an existing
        // BlockCustomStep of this block id, with the stack's damage as metadata, is clicked and this
        // block's type is "slab". Any other side or target falls through to normal placement.
        if(side == 1 || side == 0)
        {
        	if(vz.m[targetBlockId] instanceof BlockCustomStep && targetBlockId == blockID && world.c(x, y, z) == a(itemstack.h()) && CBP.type.equals("slab"))
        	{
        		handleslab = true;
        	}
    	}
        if(!handleslab)
        {
            // A target whose id equals vz.aS.bO keeps its position and forces side to 0, and the
            // three other listed ids also keep the position. Any other target moves one step along
            // the clicked face; for example, side 3 at (4, 64, 7) places at (4, 64, 8).
            if(targetBlockId == vz.aS.bO)
            {
            	side = 0;
            }
            else if(targetBlockId != vz.bu.bO && targetBlockId != vz.X.bO && targetBlockId != vz.Y.bO)
            {
                if(side == 0)
                    --y;
                if(side == 1)
                    ++y;
                if(side == 2)
                    --z;
                if(side == 3)
                    ++z;
                if(side == 4)
                    --x;
                if(side == 5)
                    ++x;
            }
        }
        // Placement is refused for an empty stack, for a position rejected by entityplayer.d, or
        // when y equals world.y() - 1 and the block's cd.a() is true.
        if(itemstack.a == 0)
            return false;
        if(!entityplayer.d(x, y, z))
            return false;
        if(y == world.y() - 1 && vz.m[blockID].cd.a())
            return false;
        if(handleslab)
        {
                int damage = a(itemstack.h());
                // The double slab takes its id and metadata from the arrays at the stack's damage,
                // so a damage value past the array length throws. When world.b returns false the
                // item is kept, but the method still returns true.
                if(world.b(x, y, z, CBP.doubleslabid[damage], CBP.doubleslabdamage[damage]))
                {
                    --itemstack.a;
                }
                return true;
        }
        if(world.a(blockID, x, y, z, false, side))
        {
            if(world.b(x, y, z, blockID, a(itemstack.h())))
            {
                // The two block callbacks run only if the position now really holds this block id.
                // The stack shrinks whenever world.b succeeds, even if that check fails.
                if(world.a(x, y, z) == blockID)
                {
                    vz.m[blockID].e(world, x, y, z, side);
                    vz.m[blockID].a(world, x, y, z, entityplayer);
                }
                --itemstack.a;
            }
            return true;
        } else
        {
            return false;
        }
        
    }
    
    @Override
	public void onTakenFromCrafting(ih player, kp itemstack, ni craftMatrix) 
    {
    	BlockFunctions.TakenFromCrafting(CBP, player, itemstack, craftMatrix);
    }
}
