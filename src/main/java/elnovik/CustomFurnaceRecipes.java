/*
 * Stores furnace recipes in two maps whose keys are lists built with Arrays.asList. These keys
 * compare element by element, so a lookup must build the same sequence of values that was stored.
 * One map is keyed by item id and furnace name, the other by item id and metadata.
 * getSmeltingResult(kp) tries the metadata map first and only then the other map.
 */
package elnovik;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.kp;

public class CustomFurnaceRecipes {

	 private Map smeltingList= new HashMap();
	 private Map metaSmeltingList = new HashMap();
	 private String furnacename;

	    /**
	     * Adds a smelting recipe for the furnace with the given name.
	     */
	    public void addSmelting(int itemID, kp itemstack, String furnacename)
	    {
	        this.furnacename = furnacename;
	        smeltingList.put(Arrays.asList(new Serializable[]{itemID, furnacename}), itemstack);
	    }
	    
	    /** Adds a smelting recipe.
	     */
	    public void addSmelting(int itemID, int metadata, kp itemstack){
	        metaSmeltingList.put(Arrays.asList(new Integer[]{itemID, metadata}), itemstack);
	    }
	    
	    @Deprecated
	    public kp getSmeltingResult(int itemID)
	    {
	        return (kp)smeltingList.get(Arrays.asList(new Serializable[]{itemID, furnacename}));
	    }
	    
	    /**
	     * Returns the smelting result of an item.
	     */
	    public kp getSmeltingResult(kp item)
	    {
	        if (item == null) return null;
	        
	        kp ret =  (kp)metaSmeltingList.get(Arrays.asList(new Integer[]{item.c, item.h()}));
	        if (ret != null) return ret;
	        
	        return (kp)smeltingList.get(Arrays.asList(new Serializable[]{item.c, furnacename}));
	    }
	    
	    /**
	     * @return the smelting recipes that were added with a furnace name
	     */
	    public Map getSmeltingList(){
	    	// Returns the map itself, so changes made through it affect later lookups.
	    	return this.smeltingList;
	    }
}
