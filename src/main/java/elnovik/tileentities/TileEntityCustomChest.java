/*
 * Keeps kp entries in a slot array and serves them through ni. g_ reads a slot, a(int,int) splits
 * or takes a slot, a(int,kp) places one, and b(int) empties one. Changes made through a(int,int)
 * and a(int,kp) are followed by G_. a(ph) and b(ph) store the non-null slots as an "Items" list,
 * with each entry tagged by a "Slot" byte.
 */
package elnovik.tileentities;

import unnamed.ih;
import unnamed.kp;
import unnamed.ni;
import unnamed.ph;
import unnamed.qj;
import unnamed.tx;

public class TileEntityCustomChest extends qj implements ni
{
	private kp[] chestContents;

	public TileEntityCustomChest()
	{
		// The constructor allocates 36 entries, but a(ph) reallocates to c(), which is 27.
		chestContents = new kp[36];
	}

	public int c()
	{
		return 27;
	}

	public kp g_(int i)
	{
		return chestContents[i];
	}

	public kp a(int i, int j)
	{
		if (chestContents[i] != null)
		{
			// If field a is at most j, the whole kp leaves the slot; otherwise a(j) splits off
			// part of it.
			if (chestContents[i].a <= j)
			{
				kp itemstack = chestContents[i];
				chestContents[i] = null;
				G_();
				return itemstack;
			}
			kp itemstack1 = chestContents[i].a(j);
			// A split that leaves field a at 0 also clears the slot.
			if (chestContents[i].a == 0)
			{
				chestContents[i] = null;
			}
			G_();
			return itemstack1;
		}
		else
		{
			return null;
		}
	}

	public void a(int i, kp itemstack)
	{
		chestContents[i] = itemstack;
		// Field a is capped at a(), which is 64; for example, 80 becomes 64.
		if (itemstack != null && itemstack.a > a())
		{
			itemstack.a = a();
		}
		G_();
	}

	public String e()
	{
		return "Chest";
	}

	public void a(ph nbttagcompound)
	{
		super.a(nbttagcompound);
		tx nbttaglist = nbttagcompound.n("Items");
		chestContents = new kp[c()];
		for (int i = 0; i < nbttaglist.d(); i++)
		{
			ph nbttagcompound1 = (ph)nbttaglist.a(i);
			// The mask turns the signed byte into 0 to 255, so -1 becomes 255, which then fails
			// the length check.
			int j = nbttagcompound1.d("Slot") & 0xff;
			if (j >= 0 && j < chestContents.length)
			{
				chestContents[j] = kp.a(nbttagcompound1);
			}
		}

	}

	public void b(ph nbttagcompound)
	{
		super.b(nbttagcompound);
		tx nbttaglist = new tx();
		for (int i = 0; i < chestContents.length; i++)
		{
			if (chestContents[i] != null)
			{
				ph nbttagcompound1 = new ph();
				nbttagcompound1.a("Slot", (byte)i);
				chestContents[i].b(nbttagcompound1);
				nbttaglist.a(nbttagcompound1);
			}
		}

		nbttagcompound.a("Items", nbttaglist);
	}

	public int a()
	{
		return 64;
	}

	public boolean a(ih entityplayer)
	{
		// Returns false once the qj at l, m, n in k is no longer this one; otherwise it compares
		// e() at the block centre with 64.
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
		if(this.chestContents[slot] != null)
        {
            kp itemstack = this.chestContents[slot];
            this.chestContents[slot] = null;
            return itemstack;
        } else
        {
            return null;
        }
	}
}
