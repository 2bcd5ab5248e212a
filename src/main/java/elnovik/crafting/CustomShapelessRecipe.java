/*
 * A shapeless recipe of a named crafting table: each stack in the grid takes one input of the
 * list, in any order, and no input is left over.
 */
package elnovik.crafting;

import java.util.ArrayList;
import java.util.List;

import unnamed.kp;
import unnamed.nz;

public class CustomShapelessRecipe implements ICustomRecipe {
	private kp recipeOutput;
	private List recipeItems;
	private String craftingName;

	public CustomShapelessRecipe(kp output, List items, String craftingName) {
		this.recipeOutput = output;
		this.recipeItems = items;
		this.craftingName = craftingName;
	}

	@Override
	public boolean a(nz grid) {
		ArrayList left = new ArrayList(recipeItems);
		for (int i = 0; i < grid.c(); i++) {
			kp found = grid.g_(i);
			if (found == null)
				continue;
			Object match = null;
			for (Object o : left) {
				kp wanted = (kp) o;
				if (wanted.c == found.c && (wanted.h() == -1 || wanted.h() == found.h())) {
					match = o;
					break;
				}
			}
			if (match == null)
				return false;
			left.remove(match);
		}
		return left.isEmpty();
	}

	@Override
	public kp b(nz grid) {
		return recipeOutput.j();
	}

	@Override
	public kp b() {
		return recipeOutput;
	}

	public List getRecipeItems() {
		return recipeItems;
	}

	@Override
	public String getCraftingName() {
		return craftingName;
	}
}
