/*
 * Extends ev with a getter for the recipe's crafting name.
 */
package elnovik.crafting;

import unnamed.ev;

public interface ICustomRecipe extends ev {
	String getCraftingName();
}
