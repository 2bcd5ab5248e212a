/*
 * Places a two-block-tall custom door when its item is used on the top face of a block. The use
 * handler checks both target cells and the door's own placement rule, turns entityplayer.bs into a
 * facing from 0 to 3, and then hands off to placeDoorBlock. placeDoorBlock writes the lower half
 * with that facing, and the upper half with bit 8 plus a hinge bit chosen from neighbouring
 * world.e results and matching door blocks.
 */
package elnovik.items;

import elnovik.ICustomBlockOrItem;
import elnovik.ItemAttributes;
import elnovik.blocks.BlockCustomDoor;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import unnamed.ge;
import unnamed.ih;
import unnamed.kb;
import unnamed.kp;
import unnamed.vz;

public class ItemCustomDoor extends ItemCustomItem 
implements ITextureProvider, ICustomBlockOrItem, ICraftingHandler 
{

    public ItemCustomDoor(ItemAttributes CIP) 
    {
		super(CIP);
	}
    
    @Override
    public boolean a(kp itemstack, ih entityplayer, ge world, int x, int y, int z, int side) 
    {
        if(side != 1)
        {
            return false;
        }
        else
        {
            // The door's lower half goes in the cell above the clicked block, and its upper half
            // one cell higher still; both must pass entityplayer.d.
            ++y;
            BlockCustomDoor door = (BlockCustomDoor)vz.m[CIP.iddoor];
            if(!entityplayer.d(x, y, z) || !entityplayer.d(x, y + 1, z))
            {
                return false;
            }
            if(!door.canPlaceBlockAtForItem(world, x, y, z))
            {
                return false;
            } else
            {
                // The angle is offset by 180, scaled by 4/360, shifted by 0.5 and passed to kb.b.
                // The final & 3 keeps only the low two bits, so any int, negative ones included,
                // ends up between 0 and 3.
                int facing = kb.b((entityplayer.bs + 180F) * 4F / 360F - 0.5D) & 3;
                placeDoorBlock(world, x, y, z, facing, door);
                itemstack.a--;
                return true;
            }
        }
    }
    
    public static void placeDoorBlock(ge world, int x, int y, int z, int facing, vz block)
    {
        // stepX and stepZ are the x and z step to one side of the door for each facing: 0 gives
        // z+1, 1 gives x-1, 2 gives z-1 and 3 gives x+1. The checks below compare the cells at
        // minus and plus that step, at both heights.
        byte stepX = 0;
        byte stepZ = 0;
        if(facing == 0)
        {
            stepZ = 1;
        }
        if(facing == 1)
        {
            stepX = -1;
        }
        if(facing == 2)
        {
            stepZ = -1;
        }
        if(facing == 3)
        {
            stepX = 1;
        }
        int solidMinus = 0;
        if(world.e(x - stepX, y, z - stepZ))
        {
            solidMinus += 1;
        }
        if(world.e(x - stepX, y + 1, z - stepZ))
        {
            solidMinus += 1;
        }
        int solidPlus = 0;
        if(world.e(x + stepX, y, z + stepZ))
        {
            solidPlus += 1;
        }
        if(world.e(x + stepX, y + 1, z + stepZ))
        {
            solidPlus += 1;
        }
        // The hinge bit is set when a matching door stands only on the minus side, or otherwise
        // when the plus side has more world.e hits than the minus side. For example, solidMinus = 0
        // and solidPlus = 2 with no doors nearby gives hinge true.
        boolean doorMinus = world.a(x - stepX, y, z - stepZ) == block.bO || world.a(x - stepX, y + 1, z - stepZ) == block.bO;
        boolean doorPlus = world.a(x + stepX, y, z + stepZ) == block.bO || world.a(x + stepX, y + 1, z + stepZ) == block.bO;
        boolean hinge = false;
        if(doorMinus && !doorPlus)
        {
            hinge = true;
        } else
        if(solidPlus > solidMinus)
        {
            hinge = true;
        }
        // world.o is raised around both writes and lowered before the two h calls, so those calls
        // run only once both halves are in place.
        world.o = true;
        world.b(x, y, z, block.bO, facing);
        world.b(x, y + 1, z, block.bO, 8 | (hinge ? 1 : 0));
        world.o = false;
        world.h(x, y, z, block.bO);
        world.h(x, y + 1, z, block.bO);
    }
}
