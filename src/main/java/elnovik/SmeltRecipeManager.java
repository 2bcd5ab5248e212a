/*
 * Keeps one CustomFurnaceRecipes per furnace name in a shared instance and creates each one on
 * first use. Recipes added under "vanilla" are also registered with fx.a().
 */
package elnovik;

import java.util.HashMap;

import unnamed.fx;
import unnamed.kp;

public class SmeltRecipeManager {
  private static SmeltRecipeManager instance;
  private HashMap recipes;

  private SmeltRecipeManager() {
    recipes = new HashMap();
  }

  /**
   * This metadata form calls fx.a().addSmelting. The id-only form below calls fx.a().a instead and
   * also passes furnaceName to addSmelting.
   */
  public void addRecipe(int id, int md, kp result, String furnaceName) {
    if (!recipes.containsKey(furnaceName))
      recipes.put(furnaceName, new CustomFurnaceRecipes());
    ((CustomFurnaceRecipes) recipes.get(furnaceName)).addSmelting(id, md, result);
    if (furnaceName.equals("vanilla"))
      fx.a().addSmelting(id, md, result);
  }

  public void addRecipe(int id, kp result, String furnaceName) {
    if (!recipes.containsKey(furnaceName))
      recipes.put(furnaceName, new CustomFurnaceRecipes());
    ((CustomFurnaceRecipes) recipes.get(furnaceName)).addSmelting(id, result, furnaceName);
    if (furnaceName.equals("vanilla"))
      fx.a().a(id, result);
  }

  /**
   * Never returns null: an unknown name gets an empty CustomFurnaceRecipes, which is also stored.
   */
  public CustomFurnaceRecipes getSmelting(String furnaceName) {
    if (!recipes.containsKey(furnaceName)) {
      recipes.put(furnaceName, new CustomFurnaceRecipes());
    }
    return (CustomFurnaceRecipes) recipes.get(furnaceName);
  }

  public static SmeltRecipeManager getInstance() {
    return instance;
  }

  static {
    instance = new SmeltRecipeManager();
  }
}
