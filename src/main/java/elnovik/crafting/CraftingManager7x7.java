/*
 * Works out what a crafting grid produces and converts the recipes returned by jb.a().b() into
 * this package's recipe objects. findMatchingRecipe first tries a merge of two identical single
 * stacks and only then walks the named recipe lists from RecipeManager, returning the first result
 * that matches. getCraftingManagerRecipes reads the private fields of each kl and vc recipe by
 * position and wraps them as shaped and shapeless custom recipes tagged "default".
 */
package elnovik.crafting;

import elnovik.CSRecipe;
import elnovik.RecipeManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModLoader;
import unnamed.ev;
import unnamed.id;
import unnamed.jb;
import unnamed.kl;
import unnamed.kp;
import unnamed.nz;
import unnamed.vc;

public class CraftingManager7x7
{

    /** The static instance of this class */
    private static final CraftingManager7x7 instance = new CraftingManager7x7();

    /**
     * Starts empty; RecipeManager adds the recipes of custom crafting names. getRecipeList hands
     * out this same list, not a copy.
     */
    private List recipes;

    /**
     * Returns the static instance of this class
     */
    public static final CraftingManager7x7 getInstance()
    {
        return instance;
    }

    private CraftingManager7x7()
    {
    	recipes = new ArrayList();
    }

    /**
     * Searches the lists of recipes and finds the one that matches the current
     * crafting inventory.
     */
    public kp findMatchingRecipe(nz inventorycrafting, String[] craftingnames)
    {
    	// stackCount counts non-empty slots and only the first two are kept, so a third stack rules
    	// out the merge below.
    	int stackCount = 0;
        kp itemstack = null;
        kp itemstack1 = null;

        for (int slot = 0; slot < inventorycrafting.c(); slot++)
        {
            kp stack = inventorycrafting.g_(slot);

            if (stack == null)
            {
                continue;
            }
            if (stackCount == 0)
            {
                itemstack = stack;
            }

            if (stackCount == 1)
            {
                itemstack1 = stack;
            }

            stackCount++;
        }

        // stackCount == 2 is tested first, so both stacks are non-null when their fields are read.
        // Example with f() = 100 and g() of 80 and 70: durability = 20, durability1 = 30, combined
        // = 20 + 30 + 10 = 60, and the merged stack gets damage 100 - 60 = 40; damage is clamped
        // to 0 when the sum exceeds f().
        if (stackCount == 2 && itemstack.c == itemstack1.c && itemstack.a == 1 && itemstack1.a == 1 && id.d[itemstack.c].isRepairable())
        {
            id item = id.d[itemstack.c];
            int durability = item.f() - itemstack.g();
            int durability1 = item.f() - itemstack1.g();
            int combined = durability + durability1 + item.f() * 10 / 100;
            int damage = item.f() - combined;

            if (damage < 0)
            {
                damage = 0;
            }

            return new kp(itemstack.c, 1, damage);
        }

        // Names are tried in the order given and recipes in list order, so the earliest match
        // wins.
        for (String craftingname : craftingnames)
        {
			for (CSRecipe csrecipe : RecipeManager.getInstance().getRecipesForCrafting(craftingname))
			{
				// A recipe of a custom crafting name counts only while it is in the recipe list, so
				// a removed one stops crafting.
				if ((craftingname.equals("vanilla") || recipes.contains(csrecipe.recipe)) && csrecipe.recipe.a(inventorycrafting))
				{
					return csrecipe.recipe.b(inventorycrafting);
				}
			}
		}

        return null;
    }

	public List getCraftingManagerRecipes() {
		List result = new ArrayList();
		try {
			// Entries that are neither kl nor vc are skipped. Fields are read by declared
			// position, so indices 0 to 3 must line up with the casts below; only the two caught
			// exceptions are swallowed, and then whatever was gathered so far is returned.
			ev[] recipes = (ev[]) jb.a().b().toArray(new ev[0]);
			for (ev recipe : recipes) {
				if (recipe instanceof kl) {
					kl r = (kl) recipe;
					int width = (Integer) ModLoader.getPrivateValue(kl.class, r, 0);
					int height = (Integer) ModLoader.getPrivateValue(kl.class, r, 1);
					kp[] input = (kp[]) ModLoader.getPrivateValue(kl.class, r, 2);
					kp output = (kp) ModLoader.getPrivateValue(kl.class, r, 3);
					CustomShapedRecipe csr = new CustomShapedRecipe(width, height, input, output, "default");
					result.add(csr);
				} else if (recipe instanceof vc) {
					vc r = (vc) recipe;
					kp output = (kp) ModLoader.getPrivateValue(vc.class, r, 0);
					List input = (List) ModLoader.getPrivateValue(vc.class, r, 1);
					CustomShapelessRecipe csr = new CustomShapelessRecipe(output, input, "default");
					result.add(csr);
				}
			}
		} catch (IllegalArgumentException e) { e.printStackTrace();
		} catch (SecurityException e) { e.printStackTrace(); }
		return result;
	}

	public List getRecipeList() {
		return this.recipes;
	}
}
