/*
 * Runs each .srecipe script in a directory through Rhino with a SmeltingRecipes instance exposed
 * as "smeltingRecipes". Scripts call addRecipe with a three-token string, which is parsed into an
 * input, an output and a count. The result is registered through the SmeltRecipeManager singleton
 * under a furnace name that defaults to "vanilla".
 */
package elnovik.files;

import elnovik.ElnoVikException;
import elnovik.ScriptLoader;
import elnovik.SmeltRecipeManager;
import elnovik.Utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.script.ScriptException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import unnamed.ModLoader;
import unnamed.kp;
import unnamed.mod_customStuff;

public class SmeltingRecipes {

	public static void LoadRecipes(String dirPath) throws NumberFormatException,
			IOException, ScriptException {
		String[] smeltFiles = Utils.getFiles(dirPath, ".srecipe");
		Context cx = Context.enter();
		try {
			Scriptable scope = cx.initStandardObjects();
			ScriptLoader.defineClasses(scope);
			ScriptLoader.putProperties(scope);
			ScriptableObject.putProperty(scope, "smeltingRecipes", new SmeltingRecipes());
			BufferedReader reader = null;
			for (String file : smeltFiles) {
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
	
	/**
	 * Registers directly with ModLoader.addSmelting, passing a new kp built from output's c, a and
	 * h() instead of output itself.
	 */
	private void addRecipe(int input, kp output) {
		ModLoader.addSmelting(input, new kp(output.c, output.a,
				output.h()));
	}

	public void addRecipe(String input) throws ElnoVikException {
		addRecipe(input, "vanilla");
	}

	public void addRecipe(String input, String furnacename)
			throws ElnoVikException {
		// The tokens are input, output and count, so for example "I O 3" sets output.a to 3.
		if (input.split(" ").length != 3)
			throw new ElnoVikException("Invalid value: \"" + input + "\"",
					mod_customStuff.currentFile);
		kp smeltInput = Utils.getItemStack(input.split(" ")[0], false);
		kp output = Utils.getItemStack(input.split(" ")[1], true);
		output.a = Integer.parseInt(input.split(" ")[2]);
		// An output h() of -1 is replaced with 0 through b(0) before the copies below are built
		// from it.
		if(output.h() == -1) output.b(0);
		// When the input's h() is -1, the overload that takes no h() is called; otherwise h() is
		// passed as well.
		if(smeltInput.h() == -1) {
			SmeltRecipeManager.getInstance().addRecipe(smeltInput.c, new kp (
					output.c, output.a, output.h()), furnacename);
		} else {
			SmeltRecipeManager.getInstance().addRecipe(smeltInput.c, smeltInput.h(),
					new kp (
					output.c, output.a, output.h()), furnacename);
		}
	}
}
