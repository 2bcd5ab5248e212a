/*
 * Keeps recipes grouped by crafting name in one shared instance. Each entry pairs an ev recipe
 * with a script as a CSRecipe. Recipes added under "vanilla" are also added to the list returned
 * by jb.a().b(), the others to the list of CraftingManager7x7.getRecipeList().
 */
package elnovik;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import elnovik.crafting.CraftingManager7x7;

import unnamed.ev;
import unnamed.jb;

public class RecipeManager {
  private static RecipeManager instance;
  private HashMap recipes;

  private RecipeManager() {
    recipes = new HashMap();
  }

  /**
   * The group is created on first use, so any name is accepted.
   */
  public void addRecipe(ev recipe, String script, String craftingName) {
    if (!recipes.containsKey(craftingName))
      recipes.put(craftingName, new ArrayList());
    ((ArrayList) recipes.get(craftingName)).add(new CSRecipe(recipe, script));
    if (craftingName.equals("vanilla"))
      jb.a().b().add(recipe);
    else
      CraftingManager7x7.getInstance().getRecipeList().add(recipe);
  }

  public CSRecipe[] getRecipesForCrafting(String craftingName) {
    if (!recipes.containsKey(craftingName))
      recipes.put(craftingName, new ArrayList());
    ArrayList csrecipes = new ArrayList((ArrayList) recipes.get(craftingName));
    // For "vanilla", every recipe in jb.a().b() is appended with an empty script to a copy of the
    // stored group, so the group itself stays as it was.
    if (craftingName.equals("vanilla")) {
      ev[] vanillaRecipes = (ev[]) jb.a().b().toArray(new ev[0]);
      for (ev recipe : vanillaRecipes) {
        csrecipes.add(new CSRecipe(recipe, ""));
      }
    }
    return (CSRecipe[]) csrecipes.toArray(new CSRecipe[0]);
  }

  /**
   * Returns only the stored group, without the vanilla list. An unknown name creates and stores an
   * empty group.
   */
  public CSRecipe[] getRecipes(String craftingName) {
    if (!recipes.containsKey(craftingName))
      recipes.put(craftingName, new ArrayList());
    return (CSRecipe[]) ((ArrayList) recipes.get(craftingName)).toArray(new CSRecipe[0]);
  }

  public CSRecipe[] getAllRecipes() {
    ArrayList csrecipes = new ArrayList();
    for (ArrayList r : (Collection<ArrayList>) recipes.values()) {
      csrecipes.addAll(r);
    }

    return (CSRecipe[]) csrecipes.toArray(new CSRecipe[0]);
  }

  public static RecipeManager getInstance() {
    return instance;
  }

  static {
    instance = new RecipeManager();
  }
}
