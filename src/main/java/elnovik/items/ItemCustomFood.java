/*
 * Defines a food item whose stats, texture, tool behaviour and crafting hook all come from one
 * ItemAttributes record. Right-click starts use for the duration from c (32) when the player check
 * allows it. The finishing method b then runs the custom eaten hook and spends either one use
 * point or one item. It also passes the item to entityplayer.af().a and may apply a potion
 * effect set through the chainable four-argument a. Mining, hitting and harvesting are delegated
 * to ItemFunctions, using efficiency and harvest block sets built once in the constructor.
 */
package elnovik.items;

import elnovik.CustomEfficiencyBlocks;
import elnovik.CustomHarvestBlocks;
import elnovik.ICustomBlockOrItem;
import elnovik.ItemAttributes;
import elnovik.ItemFunctions;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import unnamed.abi;
import unnamed.ge;
import unnamed.id;
import unnamed.ih;
import unnamed.kp;
import unnamed.kt;
import unnamed.ne;
import unnamed.ni;
import unnamed.tv;
import unnamed.vz;
import unnamed.zv;

public class ItemCustomFood 
extends abi
implements ITextureProvider, ICustomBlockOrItem, ICraftingHandler
{
	/**
	 * Built in the constructor from the record's block lists; they stay null when those lists are
	 * absent and are handed to the ItemFunctions helpers as they are.
	 */
	private CustomHarvestBlocks chb;
	private CustomEfficiencyBlocks ceb;
	private float efficiencyOnProperMaterial;
    private int damageVsEntity;
    protected ge worldObj;
    protected ItemAttributes CIP;
	/**
	 * Copied from CIP.saturation and returned by p(); isWolfsFavoriteMeat is fixed to false here
	 * whatever the record says.
	 */
	private final float saturationModifier;
	private final boolean isWolfsFavoriteMeat;
	private boolean alwaysEdible;
	/**
	 * The potion settings keep their zero defaults until the four-argument a is called, and with
	 * potionId 0 no effect is ever applied.
	 */
	private int potionId;
	private int potionDuration;
	private int potionAmplifier;
	private float potionEffectProbability;
	
	public ItemCustomFood(ItemAttributes itemAttributes)
	{
		super(itemAttributes.id, itemAttributes.healamount, itemAttributes.saturation, false);
		
		CIP = itemAttributes;
        bQ = CIP.maxstack;
        saturationModifier = CIP.saturation;
        this.isWolfsFavoriteMeat = false;
		
		// f receives one less than maxuses; b() later compares f() with zero to choose between
		// spending a use and removing an item.
		f(CIP.maxuses - 1);
		
        
        damageVsEntity = CIP.damage;
        
        if(!CIP.repairable)
        {
        	this.canRepair = false;
        }
        
        this.efficiencyOnProperMaterial = CIP.efficiency;
        
        if(CIP.efficiencyblocks != null)
        {
        	this.ceb = ItemFunctions.getEfficiencyBlocks(CIP.efficiencyblocks);
        }
        if(CIP.harvestblocks != null)
        {
        	this.chb = ItemFunctions.getHarvestBlocks(CIP.harvestblocks);
        }
        
	}

	
    public boolean a(kp itemstack, ih player, ge world, int x, int y, int z, int side)
	{
        // Runs the configured use hook and returns false whatever that hook did.
        ItemFunctions.onItemUse(CIP, itemstack, player, world, x, y, z, side);
        return false;
	}
    
    
    /**
     * Returns the amount of hunger this food restores
     */
    public int o()
    {
       return CIP.healamount;
    }
    
    public boolean q()
    {
        return false;
    }

    /**
     * Returns the mining speed of this item against the given block
     */
    public float a(kp itemstack, vz block)
    {
    	return ItemFunctions.getStrVsBlock(itemstack, block, ceb, efficiencyOnProperMaterial);
    }

    /**
     * Called when this item is used to hit an entity
     */
    public boolean a(kp itemstack, ne target, ne attacker)
    {
        // Both the hit hook and the block-destroyed hook run through ItemFunctions, and the caller
        // always gets false back.
        ItemFunctions.hitEntity(CIP, itemstack, target, attacker);
    	return false;
    }

    public boolean a(kp itemstack, int blockId, int x, int y, int z, ne entityliving)
    {
    	ItemFunctions.onBlockDestroyed(CIP, itemstack, blockId, x, y, z, entityliving);
        return false;
    }
    
	public int a(tv entity)
    {
        return this.damageVsEntity;
    }
    
    
    public boolean isFull3D()
    {
        return false;
    }
	
    public boolean a(vz block)
    {
    	return ItemFunctions.canHarvestBlock(block, this.chb);
    }
    
    
    /**
     * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
     * the Item before the action is complete.
     * aka: onEaten
     */
    public kp b(kp itemstack, ge world, ih entityplayer)
    {
    	ItemFunctions.onFoodEaten(CIP, itemstack, world, entityplayer);
    	
        // A positive f() spends one point through itemstack.a(1, player), zero removes one
        // item from the stack, and a negative value does neither.
        if(this.f() > 0)
		{
    		itemstack.a(1, entityplayer);
		}
		else if(this.f() == 0)
		{
			// Item Destroyed
	        --itemstack.a;
		}
		
        entityplayer.af().a(this);

        // The potion roll happens only when world.F is false, potionId is positive and
        // world.r.nextFloat() falls below potionEffectProbability. The duration is multiplied
        // by 20, so 30 becomes 600.
        if (!world.F && this.potionId > 0 && world.r.nextFloat() < this.potionEffectProbability)
        {
            entityplayer.e(new zv(this.potionId, this.potionDuration * 20, this.potionAmplifier));
        }

        return itemstack;
        
    }
    
	/**
     * How long it takes to use or consume an item
     */
    public int c(kp itemstack)
    {
        return 32;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public kt d(kp itemstack)
    {
        return kt.b;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public kp a(kp itemstack, ge world, ih entityplayer)
    {
        // Use starts only when entityplayer.b accepts alwaysEdible, which r() sets to true;
        // the same stack is returned either way.
        if (entityplayer.b(this.alwaysEdible))
        {
            entityplayer.a(itemstack, this.c(itemstack));
        }

        return itemstack;
    }



    /**
     * Returns the saturation modifier of this food
     */
    public float p()
    {
        return this.saturationModifier;
    }
    
    /**
     * set this in the test method you are using to enable the specific potion effect
     * 
     * @param potionId is the potionId that is effected
     * @param duration is the duration or seconds that is effected
     * @param amplifier is the amplifyer or level of the effect
     * @param probability is the probability the item gives the effect, from 0.0F to 1.0F (1.0F = 100% of the time the item will give the effect)
     */
    public abi a(int potionId, int duration, int amplifier, float probability)
    {
        this.potionId = potionId;
        this.potionDuration = duration;
        this.potionAmplifier = amplifier;
        this.potionEffectProbability = probability;
        return this;
    }

    /**
     * Set to true to allow this food item to be always edible.
     */
    public abi r()
    {
        this.alwaysEdible = true;
        return this;
    }

    /**
     * Sets the name of this item.
     */
    @Override
    public id a(String name)
    {
        return super.a(name);
    }
    
    public String getTextureFile()
    {
        return CIP.iconfile;
    }
	
    public void onTakenFromCrafting(ih player, kp itemstack, ni craftMatrix) 
    {
    	ItemFunctions.TakenFromCrafting(CIP, player, itemstack, craftMatrix);
    }
}
