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
                int i1 = kb.b((double)((entityplayer.bs + 180F) * 4F / 360F) - 0.5D) & 3;
                placeDoorBlock(world, x, y, z, i1, door);
                itemstack.a--;
                return true;
            }
        }
    }
    
    public static void placeDoorBlock(ge world, int x, int y, int z, int i1, vz block)
    {
        // byte0 and byte1 are the x and z step to one side of the door for each facing: 0 gives
        // z+1, 1 gives x-1, 2 gives z-1 and 3 gives x+1. The checks below compare the cells at
        // minus and plus that step, at both heights.
        byte byte0 = 0;
        byte byte1 = 0;
        if(i1 == 0)
        {
            byte1 = 1;
        }
        if(i1 == 1)
        {
            byte0 = -1;
        }
        if(i1 == 2)
        {
            byte1 = -1;
        }
        if(i1 == 3)
        {
            byte0 = 1;
        }
        int i2 = 0;
        if(world.e(x - byte0, y, z - byte1))
        {
            i2 += 1;
        }
        if(world.e(x - byte0, y + 1, z - byte1))
        {
            i2 += 1;
        }
        int j2 = 0;
        if(world.e(x + byte0, y, z + byte1))
        {
            j2 += 1;
        }
        if(world.e(x + byte0, y + 1, z + byte1))
        {
            j2 += 1;
        }
        // The hinge bit is set when a matching door stands only on the minus side, or otherwise
        // when the plus side has more world.e hits than the minus side. For example, i2 = 0 and j2
        // = 2 with no doors nearby gives flag2 true.
        boolean flag = world.a(x - byte0, y, z - byte1) == block.bO || world.a(x - byte0, y + 1, z - byte1) == block.bO;
        boolean flag1 = world.a(x + byte0, y, z + byte1) == block.bO || world.a(x + byte0, y + 1, z + byte1) == block.bO;
        boolean flag2 = false;
        if(flag && !flag1)
        {
            flag2 = true;
        } else
        if(j2 > i2)
        {
            flag2 = true;
        }
        // world.o is raised around both writes and lowered before the two h calls, so those calls
        // run only once both halves are in place.
        world.o = true;
        world.b(x, y, z, block.bO, i1);
        world.b(x, y + 1, z, block.bO, 8 | (flag2 ? 1 : 0));
        world.o = false;
        world.h(x, y, z, block.bO);
        world.h(x, y + 1, z, block.bO);
    }
}
