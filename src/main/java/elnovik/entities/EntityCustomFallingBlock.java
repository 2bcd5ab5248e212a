/*
 * Moves a block, held as blockID and blockDamage, as an entity under one of two gravity modes, and
 * turns it back into a block or an item drop when it stops. Each tick of F_ saves the previous
 * position, adds a constant vertical acceleration, moves, damps, and then tests the cell it
 * occupies. With "true" it is pulled downward and lands on bx; with "reverse" it is pushed upward
 * and lands when the cell above is non-zero. The gravity and texturefile strings come from
 * BlockAttributes or from saved data and are written back with the block values.
 */
package elnovik.entities;

import elnovik.BlockAttributes;
import elnovik.blocks.BlockCustomBlockNormal;

import unnamed.ge;
import unnamed.kb;
import unnamed.kp;
import unnamed.mod_customStuff;
import unnamed.ph;
import unnamed.tv;
import unnamed.vz;

public class EntityCustomFallingBlock extends tv
{
    public int blockID;
    public int blockDamage;
    /** How long the block has been falling. */
    public int fallTime;
    /**
     * F_ calls equals on this, so it must be set, by the attributes constructor or by reading
     * saved data, before the first update; any value other than "true" or "reverse" makes F_ do
     * nothing.
     */
    public String gravity;
    public String texturefile;

    public EntityCustomFallingBlock(ge world)
    {
        super(world);
        this.fallTime = 0;
    }
    
    public EntityCustomFallingBlock(BlockAttributes blockAttributes, ge world, double x, double y, double z, int blockID, int blockDamage)
    {
        super(world);
        this.gravity = blockAttributes.gravity;
        this.texturefile = blockAttributes.texturefile;
        this.fallTime = 0;
        this.blockID = blockID;
        this.blockDamage = blockDamage;
        this.bf = true;
        this.b(0.98F, 0.98F);
        this.bF = this.bH / 2.0F;
        this.c(x, y, z);
        this.bp = 0.0D;
        this.bq = 0.0D;
        this.br = 0.0D;
        // bj, bk and bl start at the spawn coordinates; F_ copies bm, bn and bo into them before
        // each move.
        this.bj = x;
        this.bk = y;
        this.bl = z;
    }

    protected boolean g_()
    {
        return false;
    }

    protected void b() {}

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean o_()
    {
        return !this.bE;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void F_()
    {
        if (this.gravity.equals("true") == true)
        {
	    	// A blockID of 0 carries nothing, so the entity calls X and ends the tick.
	    	if (this.blockID == 0)
	    	{
	    		this.X();
	    		return;
	    	}
	    	
	        this.bj = this.bm;
	        this.bk = this.bn;
	        this.bl = this.bo;
	        ++this.fallTime;
	        // From rest the vertical velocity is -0.04 before the move and -0.04 * 0.98 = -0.0392
	        // after damping; each later tick adds another -0.04 before the 0.98 factor.
	        this.bq -= 0.03999999910593033D;
	        this.a(this.bp, this.bq, this.br);
	        this.bp *= 0.9800000190734863D;
	        this.bq *= 0.9800000190734863D;
	        this.br *= 0.9800000190734863D;
	        int i = kb.b(this.bm);
	        int j = kb.b(this.bn);
	        int k = kb.b(this.bo);
	
	        // bi.e is called with 0 only while the cell at the entity's integer position still
	        // reports this blockID and blockDamage.
	        if (this.bi.a(i, j, k) == this.blockID && this.bi.c(i, j, k) == this.blockDamage)
	        {
	            this.bi.e(i, j, k, 0);
	        }
	
	        if (this.bx)
	        {
	            this.bp *= 0.699999988079071D;
	            this.br *= 0.699999988079071D;
	            this.bq *= -0.5D;
	            this.X();
	            
	            // The or-chain short-circuits: bi.b runs only when the bi.a check passes and
	            // canFallBelow is false. An item drop follows when any of the three fails, but
	            // only while bi.F is false.
	            if ((!this.bi.a(this.blockID, i, j, k, true, 1) || BlockCustomBlockNormal.canFallBelow(this.bi, i, j - 1, k) || !this.bi.b(i, j, k, this.blockID, this.blockDamage)) && !this.bi.F)
	            {
	                int iddrop = vz.m[this.blockID].a(this.blockDamage, this.bS, 0);
	                int quantdrop = vz.m[this.blockID].quantityDropped(this.blockDamage, 0, this.bS);
	                int damage = mod_customStuff.getBlockDamage(this.blockID, this.blockDamage);
	                this.a(new kp(iddrop, quantdrop, damage), 0.0F);
	            }
	        }
	        else if (this.fallTime > 100 && !this.bi.F)
	        {
                // Reached only while bx is false, so from the 101st tick a block still in the air
                // becomes an item drop and X is called.
                int iddrop = vz.m[this.blockID].a(this.blockDamage, this.bS, 0);
                int quantdrop = vz.m[this.blockID].quantityDropped(this.blockDamage, 0, this.bS);
                int damage = mod_customStuff.getBlockDamage(this.blockID, this.blockDamage);
	            this.a(new kp(iddrop, quantdrop, damage), 0.0F);
	            this.X();
	        }
    	}
        else if (this.gravity.equals("reverse") == true)
        {
	    	if (this.blockID == 0)
	    	{
	    		this.X();
	    		return;
	    	}
	    	
	        this.bj = this.bm;
	        this.bk = this.bn;
	        this.bl = this.bo;
	        ++this.fallTime;
	        this.bq += 0.03999999910593033D;
	        this.a(this.bp, this.bq, this.br);
	        this.bp *= 0.9800000190734863D;
	        this.bq *= 0.9800000190734863D;
	        this.br *= 0.9800000190734863D;
	        int i = kb.b(this.bm);
	        int j = kb.b(this.bn);
	        int k = kb.b(this.bo);
	
	        if (this.bi.a(i, j, k) == this.blockID && this.bi.c(i, j, k) == this.blockDamage)
	        {
	            this.bi.e(i, j, k, 0);
	        }
	
	        // Landing here is decided by a non-zero value one cell above rather than by bx, and
	        // canFallBelow is asked about j + 1.
	        if (this.bi.a(i, j + 1, k) != 0)
	        {
	        	System.out.println("onground");
	            this.bp *= 0.699999988079071D;
	            this.br *= 0.699999988079071D;
	            this.bq *= -0.5D;
	            this.X();
	            
	            if ((!this.bi.a(this.blockID, i, j, k, true, 1) || BlockCustomBlockNormal.canFallBelow(this.bi, i, j + 1, k) || !this.bi.b(i, j, k, this.blockID, this.blockDamage)) && !this.bi.F)
	            {
	                int iddrop = vz.m[this.blockID].a(this.blockDamage, this.bS, 0);
	                int quantdrop = vz.m[this.blockID].quantityDropped(this.blockDamage, 0, this.bS);
	                int damage = mod_customStuff.getBlockDamage(this.blockID, this.blockDamage);
	                this.a(new kp(iddrop, quantdrop, damage), 0.0F);
	            }
	        }
	        
	        // As in the downward branch, this is skipped on the tick that has just landed.
	        else if (this.fallTime > 100 && !this.bi.F)
	        {
                int iddrop = vz.m[this.blockID].a(this.blockDamage, this.bS, 0);
                int quantdrop = vz.m[this.blockID].quantityDropped(this.blockDamage, 0, this.bS);
                int damage = mod_customStuff.getBlockDamage(this.blockID, this.blockDamage);
	            this.a(new kp(iddrop, quantdrop, damage), 0.0F);
	            this.X();
	        }
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void b(ph nbttagcompound)
    {
        // Both values are cast to byte and reading masks with 255, so ids and damage from 0 to 255
        // round trip and larger ones lose their high bits; 300 comes back as 44.
        nbttagcompound.a("Tile", (byte)this.blockID);
        nbttagcompound.a("TileDamage", (byte)this.blockDamage);
        nbttagcompound.a("gravity", this.gravity);
        nbttagcompound.a("texturefile", this.texturefile);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void a(ph nbttagcompound)
    {
    	this.blockID = nbttagcompound.d("Tile") & 255;
    	this.blockDamage = nbttagcompound.d("TileDamage") & 255;
    	this.gravity = nbttagcompound.j("gravity");
    	this.texturefile = nbttagcompound.j("texturefile");
    }

    public float getShadowSize()
    {
        return 0.0F;
    }
    
    public ge getWorld()
    {
    	return this.bi;
    }
}
