/*
 * Runs a three-slot furnace. q_ uses slot 0 as input, slot 1 as fuel and slot 2 as output. On its
 * first tick, q_ loads speed, name, recipe list and fuel list from the TileEntityAttributes found
 * for the block id and metadata at l, m, n. After that, each tick burns fuel from slot 1 and
 * raises the cook time until it equals speed, and then smeltItem adds one result to slot 2.
 * Recipes and fuels are tried in list order, and "vanilla" selects the built-in sources. Burn
 * time, cook time and items are saved next to the inherited data slots.
 */
package elnovik.tileentities;

import elnovik.FuelManager;
import elnovik.SmeltRecipeManager;
import elnovik.TileEntityAttributes;
import elnovik.Utils;

import forge.ISidedInventory;

import unnamed.ModLoader;
import unnamed.fx;
import unnamed.id;
import unnamed.ih;
import unnamed.kp;
import unnamed.na;
import unnamed.ni;
import unnamed.ph;
import unnamed.tx;
import unnamed.vz;

public class TileEntityCustomFurnace extends TileEntityCustom implements ni, ISidedInventory
{
	private kp[] furnaceItemStacks;
	private Integer speed;
	private String furnacename;

	public int furnaceBurnTime;
	public int currentItemBurnTime;
	public int furnaceCookTime;
	private String[] usedRecipes;
	private String[] usedFuels;

	
	/**
	 * Stays false until the first q_, and while it is false getItemBurnTime returns 0.
	 */
	private boolean setVars=false;

	public TileEntityCustomFurnace()
	{
		furnaceItemStacks = new kp[3];
		furnaceBurnTime = 0;
		currentItemBurnTime = 0;
		furnaceCookTime = 0;
	}
	
	public TileEntityCustomFurnace(int speed)
	{
		furnaceItemStacks = new kp[3];
		furnaceBurnTime = 0;
		currentItemBurnTime = 0;
		furnaceCookTime = 0;
		
		this.speed = speed;   
	}

	public int c()
	{
		return furnaceItemStacks.length;
	}

	public int getStartInventorySide(int side)
	{
		
        // Side 0 maps to slot 1, side 1 to slot 0, and every other side to slot 2, each covering
        // one slot.
        if (side == 0) return 1;
        if (side == 1) return 0;
        return 2;
	}

	public int getSizeInventorySide(int side)
	{
		return 1;
	}
	
	public kp g_(int i)
	{
		return furnaceItemStacks[i];
	}

	public kp a(int slot, int amount)
    {
        if (this.furnaceItemStacks[slot] != null)
        {
            kp itemstack;

            // The split logic matches the chest's, but this one does not call G_.
            if (this.furnaceItemStacks[slot].a <= amount)
            {
                itemstack = this.furnaceItemStacks[slot];
                this.furnaceItemStacks[slot] = null;
                return itemstack;
            }
            else
            {
                itemstack = this.furnaceItemStacks[slot].a(amount);

                if (this.furnaceItemStacks[slot].a == 0)
                {
                    this.furnaceItemStacks[slot] = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }



	public void a(int i, kp itemstack)
	{
		furnaceItemStacks[i] = itemstack;
		if (itemstack != null && itemstack.a > a())
		{
			itemstack.a = a();
		}
	}
	
	public String e()
	{
		return "Furnace";
	}
	
	public void a(ph nbttagcompound)
	{
		super.a(nbttagcompound);
		tx nbttaglist = nbttagcompound.n("Items");
		furnaceItemStacks = new kp[c()];
		for (int i = 0; i < nbttaglist.d(); i++)
		{
			ph nbttagcompound1 = (ph)nbttaglist.a(i);
			// The byte is not masked, so negative slot values are dropped by the >= 0 check.
			byte slot = nbttagcompound1.d("Slot");
			if (slot >= 0 && slot < furnaceItemStacks.length)
			{
				furnaceItemStacks[slot] = kp.a(nbttagcompound1);
			}
		}

		furnaceBurnTime = nbttagcompound.e("BurnTime");
		furnaceCookTime = nbttagcompound.e("CookTime");
		
		// currentItemBurnTime is not saved, so it is recomputed here; setVars is still false at
		// load, so it comes out 0.
		currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
	}

	public void b(ph nbttagcompound)
	{
		super.b(nbttagcompound);
		// The short cast wraps large values; for example, 40000 is stored as -25536.
		nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
		nbttagcompound.a("CookTime", (short)furnaceCookTime);
		tx nbttaglist = new tx();
		for (int i = 0; i < furnaceItemStacks.length; i++)
		{
			if (furnaceItemStacks[i] != null)
			{
				ph nbttagcompound1 = new ph();
				nbttagcompound1.a("Slot", (byte)i);
				furnaceItemStacks[i].b(nbttagcompound1);
				nbttaglist.a(nbttagcompound1);
			}
		}

		nbttagcompound.a("Items", nbttaglist);
	}
	
	public int a()
	{
		return 64;
	}
	
	public int getCookProgressScaled(int i)
	{
		// For example, with speed 200, cook time 100 and i = 24, the result is 12.
		return (furnaceCookTime * i) / speed;
	}

	public int getBurnTimeRemainingScaled(int i)
	{
		// A zero divisor, for example after a load, is replaced with speed or the burn time left,
		// whichever is larger. With burn time 150, i = 14 and speed 200, the result is 10.
		if (currentItemBurnTime == 0)
		{
			currentItemBurnTime = Math.max(speed, furnaceBurnTime);
		}
		return (furnaceBurnTime * i) / currentItemBurnTime;
	}

	public boolean isBurning()
	{
		return furnaceBurnTime > 0;
	}

	public void q_()
	{
		if(! setVars)
		{
		     int id = k.a(l, m, n);
		     int md = k.c(l, m, n);
		     
		     TileEntityAttributes CTA = Utils.getCTAfromIdAndMetadata(id, md);
		     this.speed = CTA.speed;
		     this.furnacename = CTA.name;
		     this.usedRecipes = CTA.usedrecipes;
		     this.usedFuels = CTA.usedfuels;
		     
		     setVars = true;
		}	
		
		// Holds the burning state from before the decrement so that the later comparison can
		// detect lighting or going out.
		boolean wasBurning = furnaceBurnTime > 0;
		boolean changed = false;
		if (furnaceBurnTime > 0)
		{
			furnaceBurnTime--;
		}
		// Fuel use, cooking and smelting run only while k.F is false.
		if (!k.F)
		{
			// New fuel is taken only when the old fuel has run out and the input can smelt.
			// currentItemBurnTime keeps the full value for the progress bar.
			if (furnaceBurnTime == 0 && canSmelt())
			{
				currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);
				
				if (furnaceBurnTime > 0)
				{
					changed = true;
					if (furnaceItemStacks[1] != null)
					{
						furnaceItemStacks[1].a--;
						if (furnaceItemStacks[1].a == 0)
						{
							furnaceItemStacks[1] = null;
						}
					}
				}
			}
			if (isBurning() && canSmelt())
			{
				// With speed 200, one item is smelted after 200 ticks that are both burning and
				// smeltable.
				furnaceCookTime++;
				if (furnaceCookTime == speed)
				{
					furnaceCookTime = 0;
					smeltItem();
					changed = true;
				}
			}
			else
			{
				// Progress is lost whenever the furnace is not burning or cannot smelt.
				furnaceCookTime = 0;
			}
			if (wasBurning != furnaceBurnTime > 0)
			{
				changed = true;
			}
		}
		// G_ is called only when fuel was taken, an item was smelted, or the burning state
		// changed.
		if (changed)
		{
			G_();
		}
	}

	private boolean canSmelt()
	{
		if (furnaceItemStacks[0] == null)
		{
			return false;
		}
		kp itemstack = null;
		// The first recipe source that gives a non-null result wins.
		for(String recipe:usedRecipes)
		{
		  if(recipe.equals("vanilla"))
		  {	  
			itemstack = fx.a().getSmeltingResult(furnaceItemStacks[0]);
		  }     
		  else
		  {
			itemstack = SmeltRecipeManager.getInstance().getSmelting(recipe).getSmeltingResult(furnaceItemStacks[0]);
		  }
		  if(itemstack !=null)
		  {	
			break;
		  }
		}
		if (itemstack == null)
		{
			return false;
		}
		if (furnaceItemStacks[2] == null)
		{
			return true;
		}
		if (!furnaceItemStacks[2].a(itemstack))
		{
			return false;
		}
		// For example, 60 already in the output plus a result of 8 gives 68, which exceeds 64, so
		// it returns false.
		int result = furnaceItemStacks[2].a + itemstack.a;
		return result <= a() && result <= itemstack.b();
	}

	public void smeltItem()
	{
		if (!canSmelt())
		{
			return;
		}
		
	    kp itemstack = null;
	    // Repeats the lookup from canSmelt, which has already ensured that itemstack will be
	    // non-null.
	    for(String recipe:usedRecipes)
    	{
	      if(recipe.equals("vanilla"))
	      {	  
		    itemstack = fx.a().getSmeltingResult(furnaceItemStacks[0]);
	      }     
	      else
	      {
		    itemstack = SmeltRecipeManager.getInstance().getSmelting(recipe).getSmeltingResult(furnaceItemStacks[0]);
	      }
	      if(itemstack !=null)
	      {	
		    break;
	      }
    	}	
		
		if (furnaceItemStacks[2] == null)
		{
			furnaceItemStacks[2] = itemstack.j();
		} else if (furnaceItemStacks[2].a(itemstack))
		{
			furnaceItemStacks[2].a += itemstack.a;
		}
		// One input is consumed per smelt, whatever the size of the result.
		furnaceItemStacks[0].a--;
		if (furnaceItemStacks[0].a <= 0)
		{
			furnaceItemStacks[0] = null;
		}
	}
	
	
	public int getItemBurnTime(kp itemstack)
	{
	    if(itemstack == null)
	    {
	            return 0;
	    }
	    if(!setVars)
	    {         
	    	return 0;
	    }    
	    // The fuel id comes from itemstack.a().bP.
	    int itemId = itemstack.a().bP;
	    
	    
	    for(String fuel:usedFuels)
	    {
	     // A "vanilla" entry checks the fixed table, then ModLoader.addAllFuel, then FuelManager.
	     // Any other entry asks FuelManager only, for the fuel set that the entry names.
	     if(fuel.equals("vanilla"))
	     {    
	      // The itemId < 256 test guards the vz.m lookup; for example, id 300 skips it.
	      if (itemId < 256 && vz.m[itemId].cd == na.d)
	      {
	              return 300;
	      }
	      if(itemId == id.C.bP)
	      {
	              return 100;
	      }
	      if(itemId == id.l.bP)
	      {
	              return 1600;
	      }
	      if(itemId == id.ax.bP)
	      {
	              return 20000;
	      }
	      if(itemId == vz.y.bO)
	      {
	              return 100;
	      }
	      if(itemId == id.bn.bP)
	      {
	              return 2400;
	      }
	           
	      int dur = ModLoader.addAllFuel(itemId,itemstack.h());
	      
	      if(dur != 0)
	      {
			return dur;  
	      }      
	        
	      dur = FuelManager.getInstance().getFuelDuration(itemId, itemstack.h(), furnacename);
	      
	      if(dur != 0)
	      {
			return dur;  
	      }    			  
	     }    
	     else
	     { 
	            int dur = FuelManager.getInstance().getFuelDuration(itemId, itemstack.h(), fuel);
	            
	            if(dur != 0)
	            {
       			  return dur;  
	            }   	      	 
	     }      
	    }    
	    
	    // A result of 0 means the item is not fuel, so q_ does not light the furnace.
	    return 0;   
	    
	}	
	public boolean a(ih entityplayer)
	{
		if (k.b(l, m, n) != this)
		{
			return false;
		}
		return entityplayer.e((double)l + 0.5D, (double)m + 0.5D, (double)n + 0.5D) <= 64D;
	}

	public void f()
	{
	}

	public void g()
	{
	}


	@Override
	public kp b(int slot)
	{
		// This removes the whole slot without calling G_.
		if(this.furnaceItemStacks[slot] != null)
        {
            kp itemstack = this.furnaceItemStacks[slot];
            this.furnaceItemStacks[slot] = null;
            return itemstack;
        } else
        {
            return null;
        }
	}
}
