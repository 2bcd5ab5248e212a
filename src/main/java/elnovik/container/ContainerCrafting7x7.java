/*
 * Backs a 7x7 crafting grid at a stored block position. The constructor registers the result abj,
 * 49 grid entries and 36 invPlayerPocket entries, then calls a(craftMatrix) so the result reflects
 * the grid from the start. a(ni) recomputes result index 0 through CraftingManager7x7, and a(ih)
 * returns grid stacks to the player. b(ih) checks entityplayer.e at the block centre against 64,
 * and a(int) moves a stack between registration ranges.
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

public class ContainerCrafting7x7 extends ew {

	public CustomInventoryCrafting craftMatrix;
	public ni craftResult;
	private ge worldObj;
	private int posX;
	private int posY;
	private int posZ;
	private GuiAttributes CGA;

	public ContainerCrafting7x7(ko invPlayerPocket, ge world, int x, int y, int z, GuiAttributes CGA) {
		
		this.CGA = CGA;
		craftMatrix = new CustomInventoryCrafting(CGA.usedRecipes, this, 7, 7);
		craftResult = new yp();
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
		a(new abj(invPlayerPocket.d, craftMatrix, craftResult, 0, CGA.resultx, CGA.resulty));
		for (int row=0;row<7;row++) {
			for (int col=0;col<7;col++) {
				// The index is col + row * 7, so the last cell, at row 6, col 6, is 48.
				a(new ig(craftMatrix, col + row * 7, CGA.craftingx + col * 18, CGA.craftingy + row * 18));
			}
		}
		for (int row=0;row<3;row++) {
			for (int col=0;col<9;col++) {
				a(new ig(invPlayerPocket, col + row * 9 + 9, CGA.upperinvx + col * 18, CGA.upperinvy + row * 18));
			}
		}
		for (int col=0;col<9;col++) {
			a(new ig(invPlayerPocket, col, CGA.lowerinvx + col * 18, CGA.lowerinvy));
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
		// The loop covers all 49 grid indices, 7 * 7.
		for (int i=0; i<49; i++) {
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
				// The bounds are running totals: 1 result, +49 = 50, +27 = 77, +9 = 86. The result
				// goes to 50..85, 50..76 goes to 77..85, 77..85 goes to 50..76, and grid entries
				// 1..49 go to 50..85.
				if (!a(slotStack,50,86,true)) return null;
			}
			else if (i>=50&&i<77)
			{
				if (!a(slotStack,77,86,false)) return null;
			}
			else if (i>=77&&i<86)
			{
				if (!a(slotStack,50,77,false)) return null;
			}
			else
			if (!a(slotStack,50,86,false)) return null;
			// A count of zero clears the entry with d(null). Any other count calls d().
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
