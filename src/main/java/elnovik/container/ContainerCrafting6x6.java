/*
 * Backs a 6x6 crafting grid at a stored block position. The constructor registers the result abj,
 * 36 grid entries and 36 inventoryplayer entries, then calls a(craftMatrix) to compute the first
 * result. a(ni) refills result index 0 from CraftingManager7x7 and CGA.usedRecipes, and a(ih)
 * hands the grid's stacks to the player unless worldObj.F is set. a(int) moves a stack between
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

public class ContainerCrafting6x6 extends ew {

	public CustomInventoryCrafting craftMatrix;
	public ni craftResult;
	private ge worldObj;
	private int posX;
	private int posY;
	private int posZ;
	private GuiAttributes CGA;

	public ContainerCrafting6x6(ko inventoryplayer, ge world, int x, int y, int z, GuiAttributes CGA) {
		
		this.CGA = CGA;
		craftMatrix = new CustomInventoryCrafting(CGA.usedRecipes, this, 6, 6);
		craftResult = new yp();
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
		a(new abj(inventoryplayer.d, craftMatrix, craftResult, 0, CGA.resultx, CGA.resulty));
		for (int row=0;row<6;row++) {
			for (int col=0;col<6;col++) {
				// The index is col + row * 6, so row 3, col 1 gives 19.
				a(new ig(craftMatrix, col + row * 6, CGA.craftingx + col * 18, CGA.craftingy + row * 18));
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
		// The loop visits the 36 grid indices, 6 * 6.
		for (int i=0; i<36; i++) {
			kp itemstack=craftMatrix.g_(i);
			if (itemstack!=null) {
				entityplayer.b(itemstack);
			}
		}
	}
	public boolean b(ih entityplayer) {
		// The reference point is the block centre, each coordinate + 0.5, and the value may be at
		// most 64.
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
				// The bounds are registration totals: 1, 1+36 = 37, 37+27 = 64, 64+9 = 73. The
				// result goes to 37..72, 37..63 goes to 64..72, 64..72 goes to 37..63, and grid
				// entries go to 37..72.
				if (!a(slotStack,37,73,true)) return null;
			}
			else if (i>=37&&i<64)
			{
				if (!a(slotStack,64,73,false)) return null;
			}
			else if (i>=64&&i<73)
			{
				if (!a(slotStack,37,64,false)) return null;
			}
			else
			if (!a(slotStack,37,73,false)) return null;
			if (slotStack.a==0)
			{
				slot.d(null);
			}
			else
			{
				slot.d();
			}
			// The count is unchanged from the pre-move copy, so nothing moved and null is
			// returned.
			if (slotStack.a==itemstack.a) return null;
			slot.c(slotStack);
		}
		return itemstack;
	}
}
