/*
 * Gives scripts a handle to the Rhino context and scope they run in: loadScript evaluates further
 * files into that same scope, and openGui reads player and world objects that must already be
 * stored there as properties.
 */
package elnovik.scripts;

import elnovik.Consts;
import elnovik.GuiAttributes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.script.ScriptException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import unnamed.mod_customStuff;

public class ElnoVik
{
  private Context cx;
  private Scriptable scope;

  public ElnoVik(Context c, Scriptable s)
  {
    this.cx = c;
    this.scope = s;
  }

  public void loadScript(String file)
    throws IOException, ScriptException
  {
    // The file name is joined to the directory string in Consts.paths[Consts.PATH_SCRIPTS], and
    // error line numbering starts at 0.
    BufferedReader reader = new BufferedReader(new FileReader(Consts.paths[Consts.PATH_SCRIPTS] + file));
    try {
      this.cx.evaluateReader(this.scope, reader, file, 0, null);
    } finally {
      reader.close();
    }
  }

  public void wait(Integer time)
    throws InterruptedException
  {
    Thread.sleep(time.intValue());
  }

  public void openGui(int x, int y, int z, String guiname)
  {
    openGui(new Position(x, y, z), guiname);
  }

  /**
   * Coordinates are cast to int, truncating toward zero, and every registered GUI whose name
   * matches is opened, so a duplicated name opens more than once.
   */
  public void openGui(Position pos, String guiname)
  {
    Player player = (Player)ScriptableObject.getProperty(this.scope, "player");
    World world = (World)ScriptableObject.getProperty(this.scope, "world");
    int x = (int)pos.x;
    int y = (int)pos.y;
    int z = (int)pos.z;
    for (GuiAttributes CGA : (ArrayList<GuiAttributes>)mod_customStuff.customGuis)
      if (CGA.name.equals(guiname))
        player.player.openGui(mod_customStuff.instance, CGA.id, world.world, x, y, z);
  }
}
