/*
 * Does the mod loader's part: creates the mod, loads it from the config/ folder of the working
 * directory and prints what got registered. Errors in the config files are in config/elnoVikError.txt.
 */
package unnamed;

import elnovik.BlockAttributes;
import elnovik.CSRecipe;
import elnovik.FuelManager;
import elnovik.GuiAttributes;
import elnovik.ItemAttributes;
import elnovik.OreGenAttributes;
import elnovik.RecipeManager;
import elnovik.SmeltRecipeManager;
import elnovik.TileEntityAttributes;

public class StartExample {
	public static void main(String[] args) {
		// load must come first, since it fills the static lists and managers that every loop below
		// reads.
		new mod_customStuff().load();
		// A custom item sits in id.d at its configured id plus 256, the same offset ItemID.get
		// adds.
		for (Object o : mod_customStuff.customItemAttributes)
			System.out.println("item " + ((ItemAttributes) o).name + " id " + id.d[((ItemAttributes) o).id + 256].bP);
		for (Object o : mod_customStuff.customBlockAttributes)
			System.out.println("block " + vz.m[((BlockAttributes) o).id].q() + " id " + ((BlockAttributes) o).id);
		for (Object o : mod_customStuff.customGuis)
			System.out.println("gui " + ((GuiAttributes) o).name + " " + ((GuiAttributes) o).type + " id " + ((GuiAttributes) o).id);
		// There is one slot more than there are containers, for the vanilla table at index 0. With
		// two containers the names are vanilla and then the two container names in list order.
		String[] furnaces = new String[mod_customStuff.customTileEntities.size() + 1];
		furnaces[0] = "vanilla";
		for (int i = 1; i < furnaces.length; i++) {
			TileEntityAttributes tea = (TileEntityAttributes) mod_customStuff.customTileEntities.get(i - 1);
			furnaces[i] = tea.name;
			System.out.println("container " + tea.name + " " + tea.type);
		}
		for (CSRecipe r : RecipeManager.getInstance().getAllRecipes())
			System.out.println("recipe " + r.recipe.getClass().getSimpleName() + " makes " + r.recipe.b().c + " x" + r.recipe.b().a);
		// Each index from 1 upward is tried with metadata 0. Vanilla smelting is printed once from
		// fx.a(), then each furnace name is asked for its smelting result and its fuel.
		for (int i = 1; i < id.d.length; i++) {
			kp in = new kp(i, 1, 0);
			if (fx.a().getSmeltingResult(in) != null)
				System.out.println("smelting " + i + " -> " + fx.a().getSmeltingResult(in).c + " in vanilla");
			for (String furnace : furnaces) {
				kp out = SmeltRecipeManager.getInstance().getSmelting(furnace).getSmeltingResult(in);
				// The vanilla result was already printed above, so it is skipped here, but vanilla
				// fuel is still printed.
				if (out != null && !furnace.equals("vanilla"))
					System.out.println("smelting " + i + " -> " + out.c + " in " + furnace);
				if (FuelManager.getInstance().getFuelDuration(i, 0, furnace) > 0)
					System.out.println("fuel " + i + " burns " + FuelManager.getInstance().getFuelDuration(i, 0, furnace) + " in " + furnace);
			}
		}
		for (Object o : mod_customStuff.customOreGenAttributes)
			System.out.println("ore generation of block " + ((OreGenAttributes) o).id + " " + ((OreGenAttributes) o).type);
	}
}
