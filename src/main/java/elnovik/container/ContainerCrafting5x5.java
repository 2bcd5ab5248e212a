/*
 * Backs a 5x5 crafting grid at a stored block position. The constructor registers the result abj,
 * 25 grid entries and 36 inventoryplayer entries, then calls a(craftMatrix) so that craftResult
 * starts in step with the grid. a(ni) refills result index 0 via CraftingManager7x7, and a(ih)
 * passes leftover grid stacks to the player. b(ih) compares entityplayer.e at the block centre
 * with 64, and a(int) moves a stack between registration ranges.
 */
package elnovik.container;

import elnovik.CustomInventoryCrafting;
import elnovik.GuiAttributes;
import elnovik.crafting.CraftingManager7x7;

import unnamed.abj;
import unnamed.ew;
import unnamed.ge;
import unnamed.ig;
import unnamed.ih;
import unnamed.ko;
import unnamed.kp;
import unnamed.ni;
import unnamed.yp;

public class ContainerCrafting5x5 extends ew {

	public CustomInventoryCrafting craftMatrix;
	public ni craftResult;
	private ge worldObj;
	private int posX;
	private int posY;
	private int posZ;
	private GuiAttributes CGA;

	public ContainerCrafting5x5(ko inventoryplayer, ge world, int x, int y, int z, GuiAttributes CGA) {
		
		this.CGA = CGA;
		craftMatrix = new CustomInventoryCrafting(CGA.usedRecipes, this, 5, 5);
		craftResult = new yp();
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
		a(new abj(inventoryplayer.d, craftMatrix, craftResult, 0, CGA.resultx, CGA.resulty));
		for (int row=0;row<5;row++) {
			for (int col=0;col<5;col++) {
				// The index is col + row * 5, so row 2, col 4 gives 14, offset 18 units per step.
				a(new ig(craftMatrix, col + row * 5, CGA.craftingx + col * 18, CGA.craftingy  + row * 18));
			}
		}
		for (int row=0;row<3;row++) {
			for (int col=0;col<9;col++) {
				a(new ig(inventoryplayer, col + row * 9 + 9, CGA.upperinvx + col * 18, CGA.upperinvy + row * 18));
			}
		}
		for (int col=0;col<9;col++) {
			a(new ig(inventoryplayer, col, CGA.lowerinvx + col * 18, CGA.lowerinvy));
		}
		a(craftMatrix);
	}
	/*************************************
	 * Overrides *
	 *************************************/
	public void a(ni iinventory) {
		craftResult.a(0, CraftingManager7x7.getInstance().findMatchingRecipe(craftMatrix, CGA.usedRecipes));
	}
	@Override
	public void a(ih entityplayer) {
		super.a(entityplayer);
		if (worldObj.F) {
			return;
		}
		// The loop covers the 25 grid indices, 5 * 5.
		for (int i=0; i<25; i++) {
			kp itemstack=craftMatrix.g_(i);
			if (itemstack!=null) {
				entityplayer.b(itemstack);
			}
		}
	}
	public boolean b(ih entityplayer) {
		return (entityplayer.e(posX+0.5D, posY+0.5D, posZ+0.5D))<=64;
	}
	public kp a(int i) {

		kp itemstack=null;
		ig slot = (ig)e.get(i);
		if (slot!=null&&slot.c()) {
			kp slotStack=slot.b();
			itemstack=slotStack.j();
			if (i==0)
			{
				// The bounds come from running totals: 1 result, +25 = 26, +27 = 53, +9 = 62. The
				// result goes to 26..61, 26..52 goes to 53..61, 53..61 goes to 26..52, and grid
				// entries 1..25 go to 26..61.
				if (!a(slotStack,26,62,true)) return null;
			}
			else if (i>=26&&i<53)
			{
				if (!a(slotStack,53,62,false)) return null;
			}
			else if (i>=53&&i<62)
			{
				if (!a(slotStack,26,53,false)) return null;
			}
			else
			if (!a(slotStack,26,62,false)) return null;
			// A count of zero after the move clears the entry with d(null). Otherwise d() is
			// called.
			if (slotStack.a==0)
			{
				slot.d(null);
			}
			else
			{
				slot.d();
			}
			if (slotStack.a==itemstack.a) return null;
			slot.c(slotStack);
		}
		return itemstack;
	}
}
