/*
 * Backs a 4x4 crafting grid tied to a block position. The constructor registers the result abj, 16
 * grid entries and 36 inventoryplayer entries, then calls a(craftMatrix) so that the result is
 * computed before any change. a(ni) recomputes result index 0 through CraftingManager7x7 with
 * CGA.usedRecipes, and a(ih) returns grid stacks to the player. a(int) moves a stack between
 * registration ranges.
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

public class ContainerCrafting4x4 extends ew {

	public CustomInventoryCrafting craftMatrix;
	public ni craftResult;
	private ge worldObj;
	private int posX;
	private int posY;
	private int posZ;
	private GuiAttributes CGA;

	public ContainerCrafting4x4(ko inventoryplayer, ge world, int x, int y, int z, GuiAttributes CGA) {
		
		this.CGA=CGA;
		craftMatrix=new CustomInventoryCrafting(CGA.usedRecipes,this,4,4);
		craftResult=new yp();
		worldObj=world;
		posX=x;
		posY=y;
		posZ=z;
		a(new abj(inventoryplayer.d, craftMatrix, craftResult, 0, CGA.resultx, CGA.resulty));
		for (int row=0;row<4;row++) {
			for (int col=0;col<4;col++) {
				// The index is col + row * 4, so row 2, col 3 is 11. Each step is 18 units from
				// CGA.craftingx/craftingy.
				a(new ig(craftMatrix, col + row * 4, CGA.craftingx + col * 18, CGA.craftingy + row * 18));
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
		craftResult.a(0, CraftingManager7x7.getInstance().findMatchingRecipe(craftMatrix,CGA.usedRecipes));
	}
	@Override
	public void a(ih entityplayer) {
		super.a(entityplayer);
		if (worldObj.F) {
			return;
		}
		// The loop runs over all 16 grid indices, one per cell of the 4x4 grid.
		for (int i=0; i<16; i++) {
			kp itemstack=craftMatrix.g_(i);
			if (itemstack!=null) {
				entityplayer.b(itemstack);
			}
		}
	}
	public boolean b(ih entityplayer) {
		// The check is made from the block centre, with 0.5 added to each coordinate, and passes
		// at 64 or less.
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
				// The bounds follow the registration totals 1, 1+16 = 17, 17+27 = 44 and 44+9 =
				// 53. The result spreads over 17..52, 17..43 goes to 44..52, and the reverse range
				// goes back to 17..43.
				if (!a(slotStack,17,53,true)) return null;
			}
			else if (i>=17&&i<44)
			{
				if (!a(slotStack,44,53,false)) return null;
			}
			else if (i>=44&&i<53)
			{
				if (!a(slotStack,17,44,false)) return null;
			}
			else
			if (!a(slotStack,17,53,false)) return null;
			if (slotStack.a==0)
			{
				slot.d(null);
			}
			else
			{
				slot.d();
			}
			// The copy taken before the move keeps the old count. If it equals the current count,
			// null is returned.
			if (slotStack.a==itemstack.a) return null;
			slot.c(slotStack);
		}
		return itemstack;
	}
}
