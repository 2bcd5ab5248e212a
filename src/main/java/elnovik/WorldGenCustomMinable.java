/*
 * Replaces matching blocks with minableBlockId inside a chain of overlapping ellipsoids. The
 * ellipsoids lie along a randomly oriented segment near (i + 8, j, k + 8). The constructor turns
 * the generation block entries into parallel id and damage arrays. a() walks the segment in
 * numberOfBlocks + 1 steps and tests every cell in each step's bounding box.
 */
package elnovik;

import java.util.ArrayList;
import java.util.Random;

import unnamed.ge;
import unnamed.kb;
import unnamed.qt;

public class WorldGenCustomMinable extends qt
{
	
	private int minableBlockId;
	private int numberOfBlocks;
	private int damageValue;
	private Integer[] generationblocksIds;
	private Integer[] generationblocksDamages;
	
	public WorldGenCustomMinable(OreGenAttributes oreGenAttributes)
	{
		minableBlockId = oreGenAttributes.id;
		numberOfBlocks = oreGenAttributes.size;
		damageValue = oreGenAttributes.damage;
		ArrayList<Integer> llist = new ArrayList<Integer>();
		ArrayList<Integer> llist2 = new ArrayList<Integer>();
		for (String s : (String[]) oreGenAttributes.generationblocks.toArray(new String[0]))
		{
			int id;
			int damage = 0;
			if (s.contains("-"))
			{
				id = Integer.parseInt(s.split("\\-")[0]);
				damage = Integer.parseInt(s.split("\\-")[1]);
			}
			else
			{
				id = Integer.parseInt(s);
			}
			llist.add(id);
			llist2.add(damage);
		}
		generationblocksIds = llist.toArray(new Integer[0]);
		generationblocksDamages = llist2.toArray(new Integer[0]);
	}
	
	@Override
	public boolean a(ge world, Random random, int i, int j, int k)
	{
		float f = random.nextFloat() * 3.141593F;
		// The endpoints are i + 8 and k + 8 shifted by plus and minus kb.a(f) and kb.b(f) times
		// numberOfBlocks / 8. With numberOfBlocks 16, each shift is twice the kb value.
		double d = i + 8 + kb.a(f) * numberOfBlocks / 8F;
		double d1 = i + 8 - kb.a(f) * numberOfBlocks / 8F;
		double d2 = k + 8 + kb.b(f) * numberOfBlocks / 8F;
		double d3 = k + 8 - kb.b(f) * numberOfBlocks / 8F;
		// Both endpoint heights fall between j + 2 and j + 4.
		double d4 = j + random.nextInt(3) + 2;
		double d5 = j + random.nextInt(3) + 2;
		for (int l = 0; l <= numberOfBlocks; l++)
		{
			double d6 = d + ((d1 - d) * l) / numberOfBlocks;
			double d7 = d4 + ((d5 - d4) * l) / numberOfBlocks;
			double d8 = d2 + ((d3 - d2) * l) / numberOfBlocks;
			double d9 = random.nextDouble() * numberOfBlocks / 16D;
			// d10 is the x and z diameter and d11 the y diameter of this step's ellipsoid. Both
			// scale with d9, which is random in [0, numberOfBlocks / 16).
			double d10 = (kb.a((l * 3.141593F) / numberOfBlocks) + 1.0F) * d9 + 1.0D;
			double d11 = (kb.a((l * 3.141593F) / numberOfBlocks) + 1.0F) * d9 + 1.0D;
			int i1 = kb.b(d6 - d10 / 2D);
			int j1 = kb.b(d7 - d11 / 2D);
			int k1 = kb.b(d8 - d10 / 2D);
			int l1 = kb.b(d6 + d10 / 2D);
			int i2 = kb.b(d7 + d11 / 2D);
			int j2 = kb.b(d8 + d10 / 2D);
			for (int k2 = i1; k2 <= l1; k2++)
			{
				// Offsets are divided by the half-diameters, so the partial sums of squares let
				// whole x slices and x-y rows be skipped early.
				double d12 = ((k2 + 0.5D) - d6) / (d10 / 2D);
				if (d12 * d12 >= 1.0D)
					continue;
				for (int l2 = j1; l2 <= i2; l2++)
				{
					double d13 = ((l2 + 0.5D) - d7) / (d11 / 2D);
					if (d12 * d12 + d13 * d13 >= 1.0D)
						continue;
					for (int i3 = k1; i3 <= j2; i3++)
					{
						double d14 = ((i3 + 0.5D) - d8) / (d10 / 2D);
						for (int j3 = 0; j3 < generationblocksIds.length; j3++)
						{
							// A listed damage of 0 matches any metadata; otherwise world.c must
							// equal it too. Entries are checked in order, so a cell replaced by an
							// earlier entry is compared by its new id.
							if (generationblocksDamages[j3] == 0)
							{
								if (d12 * d12 + d13 * d13 + d14 * d14 < 1.0D && world.a(k2, l2, i3) == generationblocksIds[j3])
								{
									world.b(k2, l2, i3, minableBlockId);
									if (damageValue != 0)
										world.d(k2, l2, i3, damageValue);
								}
							}
							else if (d12 * d12 + d13 * d13 + d14 * d14 < 1.0D && world.a(k2, l2, i3) == generationblocksIds[j3] && world.c(k2, l2, i3) == generationblocksDamages[j3])
							{
								world.b(k2, l2, i3, minableBlockId);
								if (damageValue != 0)
									world.d(k2, l2, i3, damageValue);
							}
						}
						
					}
					
				}
				
			}
			
		}
		
		return true;
	}
}
