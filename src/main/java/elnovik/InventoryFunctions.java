/*
 * Static helpers that read and change the slots of an ni inventory. Each helper takes a slot's
 * stack from inv.g_(slot) and stores a new or changed stack with inv.a(slot, stack), walking slots
 * from 0 up to inv.c(). An item matches only when both its field c and its h() equal the requested
 * id and damage. fillInventory, addToInventory and addToInventorySlot keep field a at 64 or below.
 */
package elnovik;

import unnamed.ih;
import unnamed.kp;
import unnamed.ni;

public class InventoryFunctions {

    public static void clearInventory(ni inv) {
        for(int i = 0; i < inv.c(); i++){
            if(inv.g_(i) != null){
                inv.a(i, null);
            }
        }
    }

    public static void fillInventory(ni inv, int id, int damage) {
        for(int x = 0; x < inv.c(); x++){
            kp itemstack = inv.g_(x);
            // Empty slots, and slots already holding the same id and damage, get a fresh stack of
            // 64; other slots are left alone.
            if(itemstack == null || (itemstack.c == id && itemstack.h() == damage))
                inv.a(x, new kp(id, 64, damage));
        }
    }

    public static void addToInventory(ni inv, int id, int count, int damage) {
        // Adds one item per pass and stays on a slot until its field a reaches 64. Example: count
        // 3 with slot 0 at 63 gives slot 0 64, then empty slot 1 gets 1 and then 2. Once the slots
        // run out, whatever count remains is not added.
        int slot = 0;
        while(count > 0){
            kp itemstack = inv.g_(slot);
            if(itemstack == null || (itemstack.c == id && itemstack.h() == damage && itemstack.a != 64)){
                if(itemstack == null){
                    inv.a(slot, new kp(id, 1, damage));
                    count--;
                }else{
                    inv.a(slot, new kp(id, itemstack.a + 1, damage));
                    count--;
                }
            }else{
                slot++;
            }
            if(slot >= inv.c()){
                return;
            }
        }
    }

    public static void removeFromInventory(ni inv, int id, int count, int damage) {
        // Takes one item per pass from the current matching slot, empties the slot when its last
        // item goes, and stops when count reaches 0 or the slots run out.
        int slot = 0;
        while(count > 0){
            kp itemstack = inv.g_(slot);
            if(itemstack != null && itemstack.c == id && itemstack.h() == damage){
                if(itemstack.a - 1 == 0){
                    inv.a(slot, null);
                }else{
                    inv.a(slot, new kp(id, itemstack.a - 1, damage));
                }
                count--;
            }else{
                slot++;
            }
            if(slot >= inv.c()){
                return;
            }
        }
    }

    public static void clearInventorySlot(ni inv, int slotId) {
        if(slotId < inv.c()){
            inv.a(slotId, null);
        }
    }

    public static void fillInventorySlot(ni inv, int slotId) {
        if(slotId < inv.c()){
            kp itemstack = inv.g_(slotId);
            if(itemstack != null){
                inv.a(slotId, new kp(itemstack.c, 64, itemstack.h()));
            }
        }
    }

    public static void setInventorySlot(ni inv, int slotId, int id, int count, int damage) {
        if(slotId < inv.c()){
            inv.a(slotId, new kp(id, count, damage));
        }
    }

    public static void removeFromInventorySlot(ni inv, int slotId, int count) {
        if(slotId < inv.c()){
            kp itemstack = inv.g_(slotId);
            if(itemstack != null){
                // Changes the existing stack object in place before storing it again; a result at
                // or below zero empties the slot.
                itemstack.a -= count;
                if(itemstack.a <= 0){
                    itemstack = null;
                }
                inv.a(slotId, itemstack);
            }
        }
    }

    public static void addToInventorySlot(ni inv, int slotId, int count) {
        if(slotId < inv.c()){
            kp itemstack = inv.g_(slotId);
            if(itemstack != null){
                // Same in-place update, clamped so field a never exceeds 64.
                itemstack.a += count;
                if(itemstack.a > 64){
                    itemstack.a = 64;
                }
                inv.a(slotId, itemstack);
            }
        }
    }

    /**
     * The item is first damaged and then broken.
     */
    public static void damageItem(ni inv, ih player, int slotId, int damage) {
        kp itemstack = inv.g_(slotId);
        if(itemstack != null){
            // When i() equals h() or is below damage, one item is used up and the slot is emptied
            // when none remain; otherwise the stack's own a(damage, player) is called.
            if(itemstack.i() == itemstack.h() || itemstack.i() < damage){
                itemstack.a--;
                if(itemstack.a == 0){
                    inv.a(slotId, null);
                }
            }else{
                itemstack.a(damage, player);
            }
        }
    }

    public static int getItemId(ni inv, int slotId) {
        // This getter and the three after it return -1 for an empty slot.
        if(inv.g_(slotId) != null){
            return inv.g_(slotId).c;
        }else{
            return -1;
        }
    }

    public static int getItemStackSize(ni inv, int slotId) {
        if(inv.g_(slotId) != null){
            return inv.g_(slotId).a;
        }else{
            return -1;
        }
    }

    public static int getItemDamage(ni inv, int slotId) {
        if(inv.g_(slotId) != null){
            return inv.g_(slotId).h();
        }else{
            return -1;
        }
    }

    public static int getMaxItemDamage(ni inv, int slotId) {
        if(inv.g_(slotId) != null){
            return inv.g_(slotId).i();
        }else{
            return -1;
        }
    }

    public static int getItemCount(ni inv, int id, int damage) {
        // Adds up field a over every matching slot, so 64 in slot 0 and 10 in slot 3 give 74.
        int countInInv = 0;
        for(int i = 0; i < inv.c(); i++){
            if(inv.g_(i) != null && inv.g_(i).c == id && inv.g_(i).h() == damage){
                countInInv += inv.g_(i).a;
            }
        }
        return countInInv;
    }
}
