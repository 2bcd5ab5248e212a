/*
 * Runs every .fuel script in a directory through Rhino in one shared scope where a Fuels instance
 * is exposed as "fuels", so scripts register fuels by calling addFuel. Each call parses a
 * two-token string and passes the item's c and h() with the duration to the FuelManager singleton,
 * under a furnace name that defaults to "vanilla".
 */
package elnovik.files;

import elnovik.ElnoVikException;
import elnovik.FuelManager;
import elnovik.ScriptLoader;
import elnovik.Utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.script.ScriptException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import unnamed.kp;
import unnamed.mod_customStuff;

public class Fuels {

	public static void LoadFuels(String dirPath) throws NumberFormatException,
			IOException, ScriptException {
		String[] fuelFiles = Utils.getFiles(dirPath, ".fuel");
		// Context.enter binds a context to this thread, and the finally below pairs it with
		// Context.exit even when a script throws.
		Context cx = Context.enter();
		try {
			Scriptable scope = cx.initStandardObjects();
			ScriptLoader.defineClasses(scope);
			ScriptLoader.putProperties(scope);
			ScriptableObject.putProperty(scope, "fuels", new Fuels());
			BufferedReader reader = null;
			for (String file : fuelFiles) {
				// Set before each evaluation so a ElnoVikException from addFuel names the
				// script being run.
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

	public void addFuel(String input) throws ElnoVikException {
		addFuel(input, "vanilla");
	}

	public void addFuel(String input, String furnaceName)
			throws ElnoVikException {
		// Exactly two space-separated tokens are required; for example "A 200" gives item token A
		// and duration 200, and a non-numeric duration throws NumberFormatException.
		if (input.split(" ").length != 2)
			throw new ElnoVikException("Invalid value: \"" + input + "\"",
					mod_customStuff.currentFile);
		kp fuel = Utils.getItemStack(input.split(" ")[0], false);
		int duration = Integer.parseInt(input.split(" ")[1]);
		FuelManager.getInstance().addFuel(fuel.c, fuel.h(), duration,
				furnaceName);
	}
}
