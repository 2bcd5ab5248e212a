/*
 * Carries the inputs for one script run; ScriptLoader publishes each non-null field as a script
 * variable. The constructors differ only in whether they also set usecount or the two crafting
 * inventories. setDestroyedId can be chained after construction.
 */
package elnovik;

import unnamed.ge;
import unnamed.ih;
import unnamed.kp;
import unnamed.ne;
import unnamed.ni;

public class ScriptParameter {
  /**
   * Package-private. It holds the script text given as the first constructor argument.
   */
  String script;
  public ge world;
  public Integer x;
  public Integer y;
  public Integer z;
  public Integer usecount;
  public Integer destroyedid;
  public ih player;
  public kp itemstack;
  public ne mob;
  public Integer side;
  public ni craftingbefore;
  public ni craftingafter;

  public ScriptParameter(String script, ge world, Integer x, Integer y, Integer z, ih entityplayer, kp itemstack, ne mob, Integer side) {
    this.script = script;
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    player = entityplayer;
    this.itemstack = itemstack;
    this.mob = mob;
    this.side = side;
  }

  /**
   * The int usecount is boxed, so this constructor always leaves usecount non-null, even when it
   * is 0.
   */
  public ScriptParameter(String script, ge world, Integer x, Integer y, Integer z, ih entityplayer, kp itemstack, ne mob, Integer side, int usecount) {
    this.script = script;
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    player = entityplayer;
    this.itemstack = itemstack;
    this.mob = mob;
    this.side = side;
    this.usecount = usecount;
  }

  public ScriptParameter setDestroyedId(int id) {
    destroyedid = id;
    return this;
  }

  public ScriptParameter(String script, ge world, Integer x, Integer y, Integer z, ih entityplayer, kp itemstack, ne mob, Integer side, ni craftingbefore, ni craftingafter) {
    this.script = script;
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    player = entityplayer;
    this.itemstack = itemstack;
    this.mob = mob;
    this.side = side;
    this.craftingbefore = craftingbefore;
    this.craftingafter = craftingafter;
  }
}
