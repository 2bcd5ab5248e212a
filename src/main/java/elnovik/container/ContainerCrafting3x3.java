/*
 * Backs a 3x3 crafting grid tied to a block position. The constructor registers the result abj,
 * nine grid entries and 36 inventoryplayer entries, then calls a(craftMatrix) so that craftResult
 * matches the grid from the start. a(ni) refills result index 0 through CraftingManager7x7, and
 * a(ih) hands grid stacks back to the player. a(int) moves a stack between registration ranges.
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

public class ContainerCrafting3x3 extends ew {

	public CustomInventoryCrafting craftMatrix;
	public ni craftResult;
	private ge worldObj;
	private int posX;
	private int posY;
	private int posZ;
	private GuiAttributes CGA;

	public ContainerCrafting3x3(ko inventoryplayer, ge world, int x, int y, int z, GuiAttributes CGA) {
		
		this.CGA=CGA;
		craftMatrix = new CustomInventoryCrafting(CGA.usedRecipes, this, 3, 3);
		craftResult = new yp();
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
		a(new abj(inventoryplayer.d, craftMatrix, craftResult, 0, CGA.resultx, CGA.resulty));
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				// The grid index is col + row * 3, so row 1, col 2 gives index 5, placed two
				// 18-unit steps right of CGA.craftingx and one step below CGA.craftingy.
				a(new ig(craftMatrix, col + row * 3, CGA.craftingx + col * 18, CGA.craftingy + row * 18));
			}
		}
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				a(new ig(inventoryplayer, col + row * 9 + 9, CGA.upperinvx + col * 18, CGA.upperinvy + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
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
		// No stacks are handed back when worldObj.F is set. Otherwise each non-null stack among
		// the 9 grid indices goes to entityplayer.b.
		if (worldObj.F) {
			return;
		}
		for (int i = 0; i < 9; i++) {
			kp itemstack = craftMatrix.g_(i);
			if (itemstack != null) {
				entityplayer.b(itemstack);
			}
		}
	}
	public boolean b(ih entityplayer) {
		return (entityplayer.e(posX + 0.5D, posY + 0.5D, posZ + 0.5D)) <= 64;
	}
	public kp a(int i) {

		kp itemstack = null;
		ig slot = (ig) e.get(i);
		if (slot != null && slot.c()) {
			kp slotStack = slot.b();
			itemstack = slotStack.j();
			// The bounds are running registration totals: 1 result, plus 9 grid entries = 10, plus
			// 27 = 37, plus 9 = 46. The result goes to 10..45, 10..36 goes to 37..45, 37..45 goes
			// to 10..36, and grid entries 1..9 go to 10..45.
			if (i == 0) {
				if (!a(slotStack, 10, 46, true)) {
					return null;
				}
			} else if (i >= 10 && i < 37) {
				if (!a(slotStack, 37, 46, false)) {
					return null;
				}
			} else if (i >= 37 && i < 46) {
				if (!a(slotStack, 10, 37, false)) {
					return null;
				}
			} else if (!a(slotStack, 10, 46, false)) {
				return null;
			}
			if (slotStack.a == 0) {
				slot.d(null);
			} else {
				slot.d();
			}
			// An unchanged count compared with the copy means nothing moved, so null is returned.
			if (slotStack.a == itemstack.a) {
				return null;
			}
			slot.c(slotStack);
		}
		return itemstack;
	}
}
