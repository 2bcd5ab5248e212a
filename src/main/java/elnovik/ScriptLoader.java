/*
 * Runs one script string under Rhino in a fresh scope built from a ScriptParameter. run enters a
 * Context and defines the BlockID, ItemID and Weather classes, then creates the blockID, itemID
 * and weather objects. Next it publishes world, player, living, origin, side, the crafting
 * inventories, usecount and destroyedid, each only when its field is non-null. It adds elnovik
 * and then evaluates the script. The static helpers let other code prepare a scope with the same
 * classes and objects.
 */
package elnovik;

import elnovik.scripts.BlockID;
import elnovik.scripts.Crafting;
import elnovik.scripts.ElnoVik;
import elnovik.scripts.ItemID;
import elnovik.scripts.Living;
import elnovik.scripts.Player;
import elnovik.scripts.Position;
import elnovik.scripts.Weather;
import elnovik.scripts.World;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.script.ScriptException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import unnamed.mod_customStuff;

public class ScriptLoader {
  private final String script;
  private ScriptParameter parameter;
  private Context cx;
  private Scriptable scope;

  public ScriptLoader(String script, ScriptParameter parameter) {
    this.script = script;
    this.parameter = parameter;
  }

  public void run() throws ScriptException, IllegalAccessException, InstantiationException, InvocationTargetException, IOException {
    // Context.enter binds a context to the current thread. The finally block's Context.exit must
    // pair with it even when evaluation throws.
    cx = Context.enter();
    try {
      scope = cx.initStandardObjects();
      ScriptableObject.defineClass(scope, BlockID.class);
      ScriptableObject.defineClass(scope, ItemID.class);
      ScriptableObject.defineClass(scope, Weather.class);
      // These objects are created by script, so their classes must be defined first.
      cx.evaluateString(scope, "var blockID = new BlockID()", "intern", 0, null);
      cx.evaluateString(scope, "var itemID = new ItemID()", "intern", 0, null);
      cx.evaluateString(scope, "var weather = new Weather()", "intern", 0, null);

      if (parameter.world != null) {
        World world = new World(parameter.world);
        ScriptableObject.putProperty(scope, "world", world);
      }
      if (parameter.player != null) {
        // The player wrapper reads back the world property set just above, so world has to be
        // published before player.
        Player player = new Player(parameter.player, (World) ScriptableObject.getProperty(scope, "world"));
        ScriptableObject.putProperty(scope, "player", player);
      }
      if (parameter.mob != null) {
        Living living = new Living(parameter.mob);
        ScriptableObject.putProperty(scope, "living", living);
      }
      // origin is set only when all three coordinates are present.
      if (parameter.x != null && parameter.y != null && parameter.z != null) {
        Position pos = new Position(parameter.x.intValue(), parameter.y.intValue(), parameter.z.intValue());
        ScriptableObject.putProperty(scope, "origin", pos);
      }
      if (parameter.side != null) {
        ScriptableObject.putProperty(scope, "side", parameter.side);
      }
      if (parameter.craftingbefore != null) {
        ScriptableObject.putProperty(scope, "craftingbefore", new Crafting(parameter.craftingbefore, parameter.player));
      }
      if (parameter.craftingafter != null) {
        ScriptableObject.putProperty(scope, "craftingafter", new Crafting(parameter.craftingafter, parameter.player));
      }
      if (parameter.usecount != null) {
        ScriptableObject.putProperty(scope, "usecount", parameter.usecount);
      }
      if (parameter.destroyedid != null) {
        ScriptableObject.putProperty(scope, "destroyedid", parameter.destroyedid);
      }
      // elnovik receives the live context and scope.
      ScriptableObject.putProperty(scope, "elnovik", new ElnoVik(cx, scope));

      // The script is evaluated last so that every property is already in scope. Its source name
      // is "intern" and its line number is 0.
      if (!mod_customStuff.functions.isEmpty()) {
        cx.evaluateString(scope, mod_customStuff.functions, "functions", 0, null);
      }
      cx.evaluateString(scope, script, "intern", 0, null);
    } finally {
      Context.exit();
    }
  }

  /**
   * Unlike run, this also defines Position, and reflection failures are printed instead of thrown.
   */
  public static void defineClasses(Scriptable scope) {
    try {
      ScriptableObject.defineClass(scope, BlockID.class);
      ScriptableObject.defineClass(scope, ItemID.class);
      ScriptableObject.defineClass(scope, Weather.class);
      ScriptableObject.defineClass(scope, Position.class);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
  }

  /**
   * Creates the three objects in Java instead of by evaluating script text, as run does.
   */
  public static void putProperties(Scriptable scope) {
    ScriptableObject.putProperty(scope, "blockID", new BlockID());
    ScriptableObject.putProperty(scope, "itemID", new ItemID());
    ScriptableObject.putProperty(scope, "weather", new Weather());
  }

  public Position createPosition(double x, double y, double z) {
    return new Position(x, y, z);
  }
}
