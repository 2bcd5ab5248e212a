/*
 * Defines a general custom item driven by an ItemAttributes record, whose type and block fields
 * switch its behaviour. Right-click may throw a grenade entity built from the record's time and
 * force, and may start a use lasting 72000 with action kt.d. It always ends by running the
 * configured right-click hook. Mining speed, harvest checks, hits, block breaking, per-tick use
 * and crafting are all delegated to ItemFunctions, with the efficiency and harvest block sets
 * prepared once in the constructor.
 */
package elnovik.items;

import elnovik.CustomEfficiencyBlocks;
import elnovik.CustomHarvestBlocks;
import elnovik.ICustomBlockOrItem;
import elnovik.ItemAttributes;
import elnovik.ItemFunctions;
import elnovik.entities.EntityCustomGrenade;

import forge.ForgeHooks;
import forge.ICraftingHandler;
import forge.ITextureProvider;

import unnamed.ge;
import unnamed.id;
import unnamed.ih;
import unnamed.kp;
import unnamed.kt;
import unnamed.ne;
import unnamed.ni;
import unnamed.tv;
import unnamed.vz;

public class ItemCustomItem 
extends id
implements ITextureProvider, ICustomBlockOrItem, ICraftingHandler
{
	private CustomHarvestBlocks chb;
	private CustomEfficiencyBlocks ceb;
	private float efficiencyOnProperMaterial;
    private int damageVsEntity;
    protected ge worldObj;
    /**
     * Protected so that subclasses can read their own settings; the door item reads CIP.iddoor
     * from it.
     */
    protected ItemAttributes CIP;
	
	public ItemCustomItem(ItemAttributes itemAttributes)
	{
		super(itemAttributes.id);
		a(itemAttributes.name);
		CIP = itemAttributes;
        bQ = CIP.maxstack;
		
		// f receives one less than maxuses, and the grenade branch later compares f() with zero.
		f(CIP.maxuses - 1);
        
        damageVsEntity = CIP.damage;
        
        this.efficiencyOnProperMaterial = CIP.efficiency;

        if(!CIP.repairable)
        {
        	this.canRepair = false;
        }
        

        // The efficiency and harvest sets are built only when the record lists blocks; otherwise
        // they stay null and are passed to ItemFunctions as null.
        if(CIP.efficiencyblocks != null)
        {
        	this.ceb = ItemFunctions.getEfficiencyBlocks(CIP.efficiencyblocks);
        }
        if(CIP.harvestblocks != null)
        {
        	this.chb = ItemFunctions.getHarvestBlocks(CIP.harvestblocks);
        }
	}

    /**
    * Called whenever this item is equipped and the right mouse button is pressed.
    * Args: itemStack, world, entityPlayer
    */
    public kp a(kp itemstack, ge world, ih entityplayer)
    {
        // For a grenade, a positive f() spends one use point and a zero f() removes one item; both
        // spawn an EntityCustomGrenade with the record's time and force. A negative f() throws
        // nothing. The block and hook steps below run after the throw as well.
        if(CIP.type.equals("grenade"))
        {
        	if(this.f() > 0)
    		{
        		itemstack.a(1, entityplayer);
        		world.b(new EntityCustomGrenade(world, bP, entityplayer, CIP.grenadetime, CIP.grenadethrowforce, CIP));
    		}
    		else if(this.f() == 0)
    		{
    			// Item Destroyed
    	        --itemstack.a;
    	        world.b(new EntityCustomGrenade(world, bP, entityplayer, CIP.grenadetime, CIP.grenadethrowforce, CIP));
        	}
    		
        }
        
        if(CIP.block)
        {
            // The use duration comes from c, which returns 72000 whenever block is set.
            entityplayer.a(itemstack, c(itemstack));
        }
    	
        // The configured right-click hook runs on every right-click, grenade or not.
        ItemFunctions.onItemRightClick(CIP, itemstack, world, entityplayer);
	    return itemstack;
    }
    
	
    public boolean a(kp itemstack, ih player, ge world, int x, int y, int z, int side)
	{
        ItemFunctions.onItemUse(CIP, itemstack, player, world, x, y, z, side);
        return false;
	}
    
    
    /**
     * Returns the mining speed of this item against the given block
     */
    public float a(kp itemstack, vz block)
    {
    	return ItemFunctions.getStrVsBlock(itemstack, block, ceb, efficiencyOnProperMaterial);
    }
    
    public float getStrVsBlock(kp stack, vz block, int meta)
    {
        // Forge's effectiveness check, which uses the block metadata, comes first and returns the
        // full efficiency on a match. Otherwise the ItemFunctions calculation in a(stack, block)
        // decides.
        if (ForgeHooks.isToolEffective(stack, block, meta))
        {
            return this.efficiencyOnProperMaterial;
        }
        return a(stack, block);
    }

    /**
     * Called when this item is used to hit an entity
     */
    public boolean a(kp itemstack, ne target, ne attacker)
    {
        ItemFunctions.hitEntity(CIP, itemstack, target, attacker);
    	return false;
    }

    public boolean a(kp itemstack, int blockId, int x, int y, int z, ne entityliving)
    {
    	ItemFunctions.onBlockDestroyed(CIP, itemstack, blockId, x, y, z, entityliving);
        return false;
    }
    
    // Called every tick while the item is being used
    public void onUsingItemTick(kp stack, ih player, int count)
    {
    	ItemFunctions.onUsingItemTick(CIP, stack, player, count);
    }
    
	/**
	 * Returns the fixed damage copied from CIP.damage, whatever entity is passed.
	 */
	public int a(tv entity)
    {
        return this.damageVsEntity;
    }
    
    
    public boolean isFull3D()
    {
        return true;
    }
	
    public boolean a(vz block)
    {
    	return ItemFunctions.canHarvestBlock(block, this.chb);
    }
    
    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public kt d(kp itemstack)
    {
         // With block unset, the action is kt.a and c returns 0, so right-click starts no timed
         // use.
         if(CIP.block)
         {
        	 return kt.d;
         }
         return kt.a;
    }
    
    /**
     * How long it takes to use or consume an item
     */
    public int c(kp itemstack)
    {
         if(CIP.block)
         {
        	 return 72000;
         }
         return 0;
    }
    
    public String getTextureFile()
    {
        return CIP.iconfile;
    }
	
  
    @Override
    public void onTakenFromCrafting(ih player, kp itemstack, ni craftMatrix) 
    {
    	ItemFunctions.TakenFromCrafting(CIP, player, itemstack, craftMatrix);
    }
}
