/*
 * Flies a thrown item as an entity that bounces off whatever blocks its motion and runs the item's
 * explode script when its fuse runs out or it takes damage. The ItemAttributes constructor chains
 * through the aiming constructor, which sets velocity from the thrower's angles and a force, down
 * to the one that builds the carried kp. F_ counts the fuse down, then steps the motion until the
 * entity stops or has exploded; the exploded flag makes the script run once.
 */
package elnovik.entities;

import elnovik.ItemAttributes;
import elnovik.ScriptParameter;
import elnovik.Utils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.script.ScriptException;

import unnamed.ge;
import unnamed.id;
import unnamed.ih;
import unnamed.ja;
import unnamed.kb;
import unnamed.kp;
import unnamed.ph;
import unnamed.rq;
import unnamed.tv;

public class EntityCustomGrenade extends ja 
{
    double bounceFactor;
    int fuse;
    boolean exploded, collided, stopped;
    /**
     * Set only by the ItemAttributes constructor, yet explode reads it, so entities made by the
     * shorter constructors need it assigned before the fuse runs out.
     */
    ItemAttributes itemAttributes;

    public EntityCustomGrenade(ge world, int itemId)
    {
        super(world);
        b(0.5F, 0.5F);
        bF = bH / 2.0F;
        this.a = new kp(id.d[itemId]);
        this.exploded = false;
        this.stopped = false;
        this.fuse = 0;
    }

	public EntityCustomGrenade(ge world, int itemId, double x, double y, double z, float yaw, float pitch, double force)
	{
		this(world, itemId);
		c(yaw, 0.0F);
		
		// yaw and pitch are taken as degrees and converted to radians; the spawn point is shifted
		// 0.8 along the horizontal direction (dirX, dirZ).
		double dirX = -kb.a(yaw * 3.141593F / 180.0F);
		double dirZ = kb.b(yaw * 3.141593F / 180.0F);
		bp = ((force * dirX) * kb.b((pitch / 180.0F) * 3.141593F));
		bq = (-force * kb.a((pitch / 180.0F) * 3.141593F));
		br = ((force * dirZ) * kb.b((pitch / 180.0F) * 3.141593F));
		
		c(x + dirX*0.8, y, z + dirZ*0.8);
		this.bj = bm;
        this.bk = bn;
        this.bl = bo;
	}
    
	public EntityCustomGrenade(ge world, int itemId, tv thrower, int fuse, double force, ItemAttributes itemAttributes)
    {
        this(world, itemId, thrower.bm, thrower.bn, thrower.bo, thrower.bs, thrower.bt, force);
		
        this.fuse = fuse;
        this.bounceFactor = itemAttributes.bounce;
        this.itemAttributes = itemAttributes;
    }

    protected boolean g_()
    {
        return false;
    }

    public void F_()
    {
        // Post-decrement: a fuse of 3 is compared as 3, 2, 1 and then 0, so explode runs on the
        // fourth tick.
        if (fuse-- <= 0)
        {
            explode();
        }
        
        if (!this.stopped && !this.exploded)
		{
			double motionX = this.bp, motionY = this.bq, motionZ = this.br;
			this.bj = this.bm;
			this.bk = this.bn;
			this.bl = this.bo;
			this.a(this.bp, this.bq, this.br);
			
			boolean bounced = false;
			
			// A component that differs after this.a is treated as blocked and reversed from its
			// pre-move value; only x and y changes set bounced, so a z-only bounce keeps full speed.
			if (this.bp != motionX)
			{
				this.bp = -motionX;
				bounced = true;
			}
			if (this.br != motionZ)
			{
				this.br = -motionZ;
			}
			if (this.bq != motionY)
			{
				this.bq = -motionY;
				bounced = true;
			}
			else 
			{
				// Gravity is applied only on ticks where the move left the vertical velocity
				// unchanged.
				this.bq -= 0.04D;
			}
			
			if (bounced)
			{
				// With bounceFactor 0.5, a blocked bq of -0.3 becomes 0.3, then 0.15, then 0.1485
				// after the 0.99 drag.
				this.bp *= this.bounceFactor;
				this.bq *= this.bounceFactor;
				this.br *= this.bounceFactor;
			}
			
			this.bp *= 0.99D;
			this.bq *= 0.99D;
			this.br *= 0.99D;
			
			if (this.bx && bp*bp + bq*bq + br*br < 0.02)
			{
				this.stopped = true;
				bp = bq = br = 0;
			}
			
		}
    }

    @Override
    public void a_(ih player) {}

    /**
     * Runs the item's explode script once, then removes the entity.
     */
    protected void explode() 
    {	
        if (!this.exploded)
        {
    	    this.exploded = true;
	    	
	    	if (this.itemAttributes.explode != null)
	    	{
				try {
					// Coordinates are shifted by 0.5 and cast to int, which truncates toward zero:
					// 3.7 gives 3 but -3.2 gives -3.
					Utils.RunScriptNoThread(new ScriptParameter(this.itemAttributes.explode, this.bi, (int)(this.bm - 0.5D), (int)(this.bn - 0.5D), (int)(this.bo - 0.5D), null, null, null, null));
				} catch (IOException e1) {
					e1.printStackTrace();
				} catch (NoSuchMethodException e1) {
					e1.printStackTrace();
				} catch (SecurityException e1) {
					e1.printStackTrace();
				} catch (IllegalAccessException e1) {
					e1.printStackTrace();
				} catch (IllegalArgumentException e1) {
					e1.printStackTrace();
				} catch (InvocationTargetException e1) {
					e1.printStackTrace();
				} catch (ScriptException e1) {
					e1.printStackTrace();
				} catch (InstantiationException e1) {
					e1.printStackTrace();
				}
	    	}
    	    
    	    this.X();
        }
    }

    @Override
    public boolean a(rq damageSource, int amount)
    {
        // Any damage sets off the explosion, and false is returned whatever super reports.
        super.a(damageSource, amount);
        explode();
        return false;
    }

    @Override
    public void b(ph nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("Fuse", this.fuse);
    }

    @Override
    public void a(ph nbttagcompound)
    {
        super.a(nbttagcompound);
        this.fuse = nbttagcompound.f("Fuse");
    }
}
