/*
 * Extends nz with an array of crafting names. The constructor passes container, width and height
 * to the superclass, and getCraftingName returns the stored array itself.
 */
package elnovik;

import unnamed.ew;
import unnamed.nz;

public class CustomInventoryCrafting extends nz{
	  private String[] craftingNames;
	     
	    public CustomInventoryCrafting(String craftingnames[], ew container, int width, int height){
	        super(container, width, height);
	        this.craftingNames = craftingnames;        
	    }
	    
	    public String[] getCraftingName(){
	        return craftingNames;
	    } 
}
