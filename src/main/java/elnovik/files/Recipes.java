/*
 * Loads every .recipe script in a directory through Rhino with a Recipes instance exposed as
 * "recipes", whose methods parse space-separated strings into shaped or shapeless recipes.
 * Additions go to the RecipeManager singleton: a kl or vc when the crafting name is "vanilla", and
 * a CustomShapedRecipe or CustomShapelessRecipe otherwise. Removals parse the same format, take
 * the list from jb.a().b() for "vanilla" or from CraftingManager7x7 otherwise, and delete entries
 * whose output, crafting name and inputs match, plus grid size for shaped ones. The shorter
 * overloads fill in an empty script and the "vanilla" name.
 */
package elnovik.files;

import elnovik.ElnoVikException;
import elnovik.RecipeManager;
import elnovik.ScriptLoader;
import elnovik.Utils;
import elnovik.crafting.CraftingManager7x7;
import elnovik.crafting.CustomShapedRecipe;
import elnovik.crafting.CustomShapelessRecipe;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.script.ScriptException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import unnamed.ModLoader;
import unnamed.ev;
import unnamed.jb;
import unnamed.kl;
import unnamed.kp;
import unnamed.mod_customStuff;
import unnamed.vc;

public class Recipes {

	public static void LoadRecipes(String dirPath) throws IOException,
			ScriptException, ElnoVikException {
		String[] recipeFiles = Utils.getFiles(dirPath, ".recipe");
		// One context and one scope serve every file, so globals that a script defines stay
		// visible to the files evaluated after it, in array order.
		Context cx = Context.enter();
		try {
			Scriptable scope = cx.initStandardObjects();
			ScriptLoader.defineClasses(scope);
			ScriptLoader.putProperties(scope);
			ScriptableObject.putProperty(scope, "recipes", new Recipes());
			BufferedReader reader = null;
			for (String file : recipeFiles) {
				// Recorded so that parse errors from the add and remove methods report this file.
				mod_customStuff.currentFile = file;
				reader = new BufferedReader(new FileReader(file));
				try {
					cx.evaluateReader(scope, reader, file, 0, null);
				} finally {
					reader.close();
				}
			}
		} finally {
			Context.exit();
		}
	}

	public void addRecipe(String input) throws ElnoVikException {
		addRecipe(input, "");
	}

	public void addRecipe(String input, String func)
			throws ElnoVikException {
		addRecipe(input, func, "vanilla");
	}

	public void addRecipe(String input, String script, String craftingname)
			throws ElnoVikException {
		// Accepts 5 to 29 tokens: output, count, width, height, then one token per cell, which
		// allows 1 to 25 cells. For example "O 1 2 2 a b c d" has 8 tokens, a 2x2 grid, and fills
		// inputIS with a, b, c, d in that order.
		int length = input.split(" ").length;
		if (length >= 5 && length <= 29) {
			String[] s = input.split(" ");
			kp output = Utils.getItemStack(s[0], true);
			// s[1] is parsed into output.a, and a non-numeric value throws NumberFormatException
			// rather than ElnoVikException.
			output.a = Integer.parseInt(s[1]);
			int width = Integer.parseInt(s[2]);
			int height = Integer.parseInt(s[3]);
			kp[] inputIS = new kp[width * height];
			for (int i = 0; i < inputIS.length; i++) {
				inputIS[i] = Utils.getItemStack(s[i + 4], false);
				// id 0 marks an empty slot
				if (inputIS[i].c == 0)
					inputIS[i] = null;
			}
			ev o;
			// The crafting name picks the recipe class; either object is passed to RecipeManager
			// as an ev, together with the script string.
			if (craftingname.equals("vanilla"))
				o = new kl(width, height, inputIS, output);
			else
				o = new CustomShapedRecipe(width, height, inputIS, output,
						craftingname);
			RecipeManager.getInstance().addRecipe(o, script,
					craftingname);
		} else
			throw new ElnoVikException("Invalid value: \"" + input + "\"",
					mod_customStuff.currentFile);
	}

	public void addShapelessRecipe(String input) throws ElnoVikException {
		addShapelessRecipe(input, "");
	}

	public void addShapelessRecipe(String input, String func)
			throws ElnoVikException {
		addShapelessRecipe(input, func, "vanilla");
	}

	public void addShapelessRecipe(String input, String func,
			String craftingname) throws ElnoVikException {
		int length = input.split(" ").length;
		// Accepts 3 to 11 tokens: output, count, then 1 to 9 inputs. For example "O 2 a b" gives
		// length 4 and two inputs.
		if (length >= 3 && length <= 11) {
			String[] s = input.split(" ");
			kp output = Utils.getItemStack(s[0], true);
			output.a = Integer.parseInt(s[1]);
			ArrayList inputIS = new ArrayList();
			for (int i = 0; i < length - 2; i++) {
				inputIS.add(Utils.getItemStack(s[2 + i], false));
			}
			ev o;
			if (craftingname.equals("vanilla"))
				o = new vc(output, inputIS);
			else
				o = new CustomShapelessRecipe(output,
						inputIS,
						craftingname);
			RecipeManager.getInstance().addRecipe(o, func, craftingname);
		} else
			throw new ElnoVikException("Invalid value: \"" + input + "\"",
					mod_customStuff.currentFile);
	}

	public void removeRecipe(String input) throws ElnoVikException {
		removeRecipe(input, "vanilla");
	}

	public void removeRecipe(String input, String craftingname)
			throws ElnoVikException {
		int length = input.split(" ").length;
		if (length >= 5 && length <= 29) {
			String[] s = input.split(" ");
			kp output = Utils.getItemStack(s[0], true);
			output.a = Integer.parseInt(s[1]);
			int width = Integer.parseInt(s[2]);
			int height = Integer.parseInt(s[3]);
			kp[] inputIS = new kp[width * height];
			for (int i = 0; i < inputIS.length; i++) {
				inputIS[i] = Utils.getItemStack(s[i + 4], false);
			}
			// Unlike addRecipe, no slot is replaced with null here, so every parsed cell is
			// compared exactly as Utils.getItemStack returned it.
			if (craftingname.equals("vanilla")) {
				List recipes = jb.a().b();
				removeRecipeFromList(recipes, inputIS, output, width, height, craftingname);
			} else {
				List recipes = CraftingManager7x7.getInstance().getRecipeList();
				removeRecipeFromList(recipes, inputIS, output, width, height, craftingname);
			}
		} else
			throw new ElnoVikException("Invalid value: \"" + input + "\"",
					mod_customStuff.currentFile);
	}
	
	/**
	 * Scans the list for shaped recipes. For kl it reads grid size, inputs and output by
	 * reflection, for CustomShapedRecipe it uses the accessors, and it skips every other type. A
	 * match needs equal width, height, output and crafting name, and then equal cells in the same
	 * order, compared by Utils.equalItemStacks.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void removeRecipeFromList(List recipes, kp[] input, kp output, int width, int height, String craftingname) {
		for(int i = 0; i < recipes.size(); i++) {
			ev recipe = (ev) recipes.get(i);
			Integer w = null;
			Integer h = null;
			kp[] in = null;
			kp out = null;
			String cname = null;
			if(recipe instanceof kl) {
				kl r = (kl) recipe;
				try {
					// width, height, items and output are private fields of the vanilla recipe
					w = (Integer) ModLoader.getPrivateValue(kl.class, r, 0);
					h = (Integer) ModLoader.getPrivateValue(kl.class, r, 1);
					in = (kp[]) ModLoader.getPrivateValue(kl.class, r, 2);
					out = (kp) ModLoader.getPrivateValue(kl.class, r, 3);
					// kl entries are treated as having the crafting name "vanilla" for the name
					// comparison below.
					cname = "vanilla";
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if(recipe instanceof CustomShapedRecipe) {
				CustomShapedRecipe r = (CustomShapedRecipe) recipe;
				w = r.getRecipeWidth();
				h = r.getRecipeHeight();
				in = r.recipeItems;
				out = r.b();
				cname = r.getCraftingName();
			} else
				continue;
			// w and h are Integers, so == unboxes them and compares them with the int parameters.
			if(w == width && h == height && Utils.equalItemStacks(output, out) && cname.equals(craftingname)){
				boolean inputMatches = true;
				for(int j = 0; j < in.length; j++){
					if(!Utils.equalItemStacks(input[j], in[j])){
						inputMatches = false;
						break;
					}
				}
				if(inputMatches){
					// Every match is removed, not just the first; stepping i back re-examines the
					// element that shifted into slot i.
					recipes.remove(i);
					i--;
				}
			}
		}
	}

	public void removeShapelessRecipe(String input)
			throws ElnoVikException {
		removeShapelessRecipe(input, "vanilla");
	}
	
	public void removeShapelessRecipe(String input, String craftingname)
			throws ElnoVikException {
		int length = input.split(" ").length;
		if (length >= 3 && length <= 11) {
			String[] s = input.split(" ");
			kp output = Utils.getItemStack(s[0], true);
			output.a = Integer.parseInt(s[1]);
			// One slot per input token, so for example 5 tokens give 3 inputs.
			kp[] inputIS = new kp[length - 2];
			for (int i = 0; i < inputIS.length; i++) {
				inputIS[i] = Utils.getItemStack(s[2 + i], false);
			}
			if (craftingname.equals("vanilla")) {
				List recipes = jb.a().b();
				removeShapelessRecipeFromList(recipes, output, inputIS, craftingname);
			} else {
				List recipes = CraftingManager7x7.getInstance().getRecipeList();
				removeShapelessRecipeFromList(recipes, output, inputIS, craftingname);
			}
		} else
			throw new ElnoVikException("Invalid value: \"" + input + "\"",
					mod_customStuff.currentFile);
	}
	
	/**
	 * Runs the same scan for shapeless recipes: vc fields are read by reflection and
	 * CustomShapelessRecipe values through its accessors. An entry matches when output, input
	 * count and crafting name agree and the inputs are equal position by position, so the same
	 * items in a different order do not match.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void removeShapelessRecipeFromList(List recipes, kp output, kp[] input, String craftingname) {
		for(int i = 0; i < recipes.size(); i++) {
			ev recipe = (ev) recipes.get(i);
			kp out = null;
			List in = null;
			String cname = null;
			if(recipe instanceof vc) {
				vc r = (vc) recipe;
				try {
					out = (kp) ModLoader.getPrivateValue(vc.class, r, 0);
					in = (List) ModLoader.getPrivateValue(vc.class, r, 1);
					cname = "vanilla";
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if(recipe instanceof CustomShapelessRecipe) {
				CustomShapelessRecipe r = (CustomShapelessRecipe) recipe;
				out = r.b();
				in = r.getRecipeItems();
				cname = r.getCraftingName();
			}
			if(Utils.equalItemStacks(output, out) && in.size() == input.length && cname.equals(craftingname)){
				boolean inputMatches = true;
				for(int j = 0; j < in.size(); j++){
					if(!Utils.equalItemStacks(input[j], (kp) in.get(j))){
						inputMatches = false;
						break;
					}
				}
				if(inputMatches){
					recipes.remove(i);
					i--;
				}
			}
		}
	}
}
