/*
 * The blocks a custom tool can harvest: all of them, rock and iron material, or the listed ones.
 */
package elnovik;

import java.util.ArrayList;

public class CustomHarvestBlocks {
	public boolean harvestAllBlocks = false;
	public boolean harvestRock = false;
	public ArrayList harvestBlocks = new ArrayList();
}
