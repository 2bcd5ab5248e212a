/*
 * Keeps one shared registry, created eagerly, that maps each furnace name to a list of Fuel
 * entries in the order they were added.
 */
package elnovik;

import java.util.ArrayList;
import java.util.HashMap;

public class FuelManager {
	private static FuelManager instance = new FuelManager();
	private HashMap fuels;
	private FuelManager(){
		fuels = new HashMap();
	}
	
	public void addFuel(int id, int md, int duration, String furnaceName){
		if(!this.fuels.containsKey(furnaceName)){
			this.fuels.put(furnaceName, new ArrayList());
		}
		((ArrayList)this.fuels.get(furnaceName)).add(new Fuel(id, md, duration, furnaceName));
	}
	
	public int getFuelDuration(int id, int md, String furnaceName){
		// Looking up an unknown furnace name registers an empty list for it, so reads also add
		// keys to the map.
		if(!this.fuels.containsKey(furnaceName)){
			this.fuels.put(furnaceName, new ArrayList());
		}
		// The first matching entry wins: with fuels (id 5, metadata -1, 100) and then (5, 2, 300),
		// asking for id 5 with metadata 2 returns 100. If nothing matches, the result is 0.
		for(Fuel f : (ArrayList<Fuel>)this.fuels.get(furnaceName)){
			boolean idEqual = f.getId() == id;
			boolean mdEqual = f.getMetadata() == -1 || f.getMetadata() == md;
			if(idEqual && mdEqual){
				return f.getDuration();
			}
		}
		return 0;
	}
	
	public static FuelManager getInstance(){
		return instance;
	}
}
