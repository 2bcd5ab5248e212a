/*
 * Extends Living over the same ih object, also kept in the public field player so
 * ElnoVik.openGui can reach it, plus a World used by placeBlock and getMop. Inventory edits
 * forward to InventoryFunctions with player.k, while the read methods index player.k themselves
 * and return -1 for an empty slot. Hunger and saturation setters turn a target into a delta for
 * the same af().a(int, float) call the add methods use.
 */
package elnovik.scripts;

import elnovik.InventoryFunctions;
import elnovik.Utils;

import unnamed.cj;
import unnamed.ih;
import unnamed.kp;
import unnamed.vz;
import unnamed.wu;

public class Player extends Living
{
  public ih player;
  private World world;

  public Player(ih p, World w)
  {
    super(p);
    this.player = p;
    this.world = w;
  }

  public void sendMessage(String message)
  {
    this.player.a(message);
  }

  public void clearInventory()
  {
    InventoryFunctions.clearInventory(this.player.k);
  }

  public void fillInventory(int id, int damage)
  {
    InventoryFunctions.fillInventory(this.player.k, id, damage);
  }

  public void addToInventory(int id, int count, int damage)
  {
    InventoryFunctions.addToInventory(this.player.k, id, count, damage);
  }

  public void removeFromInventory(int id, int count, int damage)
  {
    InventoryFunctions.removeFromInventory(this.player.k, id, count, damage);
  }

  public void clearInventorySlot(int i)
  {
    InventoryFunctions.clearInventorySlot(this.player.k, i);
  }

  public void fillInventorySlot(int i)
  {
    InventoryFunctions.fillInventorySlot(this.player.k, i);
  }

  public void setInventorySlot(int i, int id, int count, int damage)
  {
    InventoryFunctions.setInventorySlot(this.player.k, i, id, count, damage);
  }

  public void removeFromInventorySlot(int slot, int count)
  {
    InventoryFunctions.removeFromInventorySlot(this.player.k, slot, count);
  }

  public void addToInventorySlot(int slot, int count)
  {
    InventoryFunctions.addToInventorySlot(this.player.k, slot, count);
  }

  public void damageItem(int slot, int damage)
  {
    InventoryFunctions.damageItem(this.player.k, this.player, slot, damage);
  }

  public void placeBlock(Position pos, int id, int damage, int side)
  {
    placeBlock((int)pos.x, (int)pos.y, (int)pos.z, id, damage, side);
  }

  /**
   * The side picks the neighbor that receives the block: 0 and 1 step y down and up, 2 and 3 step
   * z, 4 and 5 step x; other values keep the given coordinates. Example: side 1 at (10, 64, 10)
   * targets (10, 65, 10).
   */
  public void placeBlock(int x, int y, int z, int id, int damage, int side)
  {
    switch (side) {
    case 0:
      y--;
      break;
    case 1:
      y++;
      break;
    case 2:
      z--;
      break;
    case 3:
      z++;
      break;
    case 4:
      x--;
      break;
    case 5:
      x++;
    }

    // Nothing is written unless vz.m[id].c accepts the target; damage 0 skips the second write,
    // and the last call gets the block's center and values from its cb field.
    if (vz.m[id].c(this.world.world, x, y, z)) {
      this.world.world.e(x, y, z, id);
      if (damage != 0)
        this.world.world.c(x, y, z, damage);
      vz block = vz.m[id];
      this.world.world.a(x + 0.5F, y + 0.5F, z + 0.5F, block.cb.a, (block.cb.a() + 1.0F) / 2.0F, block.cb.b() * 0.8F);
    }
  }

  public void setSaturation(float saturation) {
    // Passes target minus the current c() reading, the form addSaturation passes directly: current
    // 3.0 and target 5.0 pass 2.0.
    this.player.af().a(0, saturation - this.player.af().c());
  }

  public void addSaturation(float add) {
    this.player.af().a(0, add);
  }

  public void setHunger(int hunger) {
    // Same delta approach for hunger, using the current a() reading.
    this.player.af().a(hunger - this.player.af().a(), 0.0F);
  }

  public void addHunger(int add) {
    this.player.af().a(add, 0.0F);
  }

  public void setItemInUse()
  {
    this.player.a(this.player.k.a[this.player.k.c], 0);
  }

  public int getCurrentSlot()
  {
    return this.player.k.c;
  }

  public int getItemId(int slot)
  {
    kp itemstack = this.player.k.g_(slot);
    if (itemstack != null)
      return itemstack.c;
    return -1;
  }

  public int getItemStackSize(int slot)
  {
    kp itemstack = this.player.k.g_(slot);
    if (itemstack != null)
      return itemstack.a;
    return -1;
  }

  public int getItemDamage(int slot)
  {
    kp itemstack = this.player.k.g_(slot);
    if (itemstack != null)
      return itemstack.h();
    return -1;
  }

  public int getMaxItemDamage(int slot)
  {
    kp itemstack = this.player.k.g_(slot);
    if (itemstack != null)
      return itemstack.i();
    return -1;
  }

  /**
   * Sums field a over entries of player.k.a with matching id and exactly this damage; unlike
   * Crafting.getSlot, -1 is no wildcard. Example: matching stacks of 10 and 5 give 15.
   */
  public int getItemCount(int id, int damage)
  {
    int countInInv = 0;
    for (kp stack : this.player.k.a) {
      if ((stack != null) && (stack.c == id) && (stack.h() == damage)) {
        countInInv += stack.a;
      }
    }
    return countInInv;
  }

  public boolean isFuelInSlot(int slot)
  {
    kp is = this.player.k.g_(slot);
    return Utils.isFuel(is);
  }

  public float getSaturation()
  {
    return this.player.af().c();
  }

  public float getHunger()
  {
    return this.player.af().a();
  }

  private cj getPlayerPosition()
  {
    return cj.b(this.player.bm, this.player.bn, this.player.bo);
  }

  /**
   * Builds a segment from the player's coordinates along f(1.0F) scaled by distance; each getLook
   * call reruns this query. It is null when no block lies on the segment, and getLook then
   * returns -1.
   */
  private wu getMop(int distance)
  {
    cj start = getPlayerPosition();
    cj look = this.player.f(1.0F);
    cj end = start.c(look.a * distance, look.b * distance, look.c * distance);
    return this.world.world.a(start, end);
  }

  public int getLookX(int distance)
  {
    wu mop = getMop(distance);
    return mop == null ? -1 : mop.b;
  }

  public int getLookY(int distance)
  {
    wu mop = getMop(distance);
    return mop == null ? -1 : mop.c;
  }

  public int getLookZ(int distance)
  {
    wu mop = getMop(distance);
    return mop == null ? -1 : mop.d;
  }
}
