/*
 * Wraps the object held in crafting, plus a player object that only damageItem uses, and forwards
 * almost every call to a static helper in InventoryFunctions with that object as the target.
 * getSlot is the one method with its own logic: it walks the slots directly instead of going
 * through the helper class.
 */
package elnovik.scripts;

import elnovik.InventoryFunctions;

import unnamed.ih;
import unnamed.kp;
import unnamed.ni;

public class Crafting
{
  private ni crafting;
  private ih player;

  public Crafting(ni c, ih p)
  {
    this.crafting = c;
    this.player = p;
  }

  public int getSize()
  {
    return this.crafting.c();
  }

  /**
   * Passes -1 as the damage, which the two-argument form treats as a wildcard that matches any
   * damage value.
   */
  public int getSlot(int id)
  {
    return getSlot(id, -1);
  }

  /**
   * Returns the first index, scanning from 0 up to c(), whose non-null entry has field c equal to
   * id and, unless damage is -1, h() equal to damage; -1 means no match. Example: damage -1, slot
   * 0 empty, slot 1 holding id 5, so getSlot(5, -1) returns 1.
   */
  public int getSlot(int id, int damage)
  {
    for (int i = 0; i < this.crafting.c(); i++) {
      kp is = this.crafting.g_(i);
      if (is != null) {
        if ((damage == -1) && (is.c == id))
          return i;
        if ((is.c == id) && (is.h() == damage))
          return i;
      }
    }
    return -1;
  }

  public void clearInventory()
  {
    InventoryFunctions.clearInventory(this.crafting);
  }

  public void fillInventory(int id, int damage)
  {
    InventoryFunctions.fillInventory(this.crafting, id, damage);
  }

  public void addToInventory(int id, int count, int damage)
  {
    InventoryFunctions.addToInventory(this.crafting, id, count, damage);
  }

  public void removeFromInventory(int id, int count, int damage)
  {
    InventoryFunctions.removeFromInventory(this.crafting, id, count, damage);
  }

  public void clearInventorySlot(int i)
  {
    InventoryFunctions.clearInventorySlot(this.crafting, i);
  }

  public void fillInventorySlot(int i)
  {
    InventoryFunctions.fillInventorySlot(this.crafting, i);
  }

  public void setInventorySlot(int i, int id, int count, int damage)
  {
    InventoryFunctions.setInventorySlot(this.crafting, i, id, count, damage);
  }

  public void removeFromInventorySlot(int slot, int count)
  {
    InventoryFunctions.removeFromInventorySlot(this.crafting, slot, count);
  }

  public void addToInventorySlot(int slot, int count)
  {
    InventoryFunctions.addToInventorySlot(this.crafting, slot, count);
  }

  public void damageItem(int slot, int damage)
  {
    InventoryFunctions.damageItem(this.crafting, this.player, slot, damage);
  }

  public int getItemId(int slot)
  {
    return InventoryFunctions.getItemId(this.crafting, slot);
  }

  public int getItemStackSize(int slot)
  {
    return InventoryFunctions.getItemStackSize(this.crafting, slot);
  }

  public int getItemDamage(int slot)
  {
    return InventoryFunctions.getItemDamage(this.crafting, slot);
  }

  public int getMaxItemDamage(int slot)
  {
    return InventoryFunctions.getMaxItemDamage(this.crafting, slot);
  }

  public int getItemCount(int id, int damage)
  {
    return InventoryFunctions.getItemCount(this.crafting, id, damage);
  }
}
