/*
 * Builds an armor item entirely from one ItemAttributes record. The constructor passes the
 * record's id, material and type, along with the render index, to the superclass, copies the use
 * count and name across, and turns off repair when the record asks for that. The texture lookup
 * and the crafting callback both read the same stored record.
 */
package elnovik.items;

import elnovik.ICustomBlockOrItem;
import elnovik.ItemAttributes;
import elnovik.ItemFunctions;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import unnamed.ih;
import unnamed.kp;
import unnamed.ni;
import unnamed.ya;

/**
 * ItemCustomArmor
 *
 * Class for all Custom Armor
 */
public class ItemCustomArmor 
extends ya
implements ITextureProvider, ICustomBlockOrItem, ICraftingHandler
{
	ItemAttributes CIP;
	
    public ItemCustomArmor(int renderIndex, ItemAttributes itemAttributes) {
        super(itemAttributes.id, itemAttributes.armormaterial, renderIndex, itemAttributes.armortype);
        
        CIP = itemAttributes;
        f(CIP.maxuses);
        bQ = 1;
        a(CIP.name);
        if(!CIP.repairable)
        {
        	// canRepair keeps its inherited value when repairable is true; only the false case
        	// changes it.
        	canRepair = false;
        }
    }
    public String getTextureFile()
    {
        return CIP.iconfile;
    }
  

    public void onTakenFromCrafting(ih player, kp itemstack, ni craftMatrix) {
    	ItemFunctions.TakenFromCrafting(CIP, player, itemstack, craftMatrix);
    }
}
