/*
 * Scatters a plant block around one column. The constructor parses the generation block entries
 * into parallel id and damage arrays. a() then makes 64 tries, placing the plant only where
 * world.g holds and the block below matches an entry.
 */
package elnovik;

import java.util.ArrayList;
import java.util.Random;

import unnamed.ge;
import unnamed.qt;

public class WorldGenCustomFlowers extends qt
{
	
	private int plantBlockId;
	private int damageValue;
	private Integer[] generationblocksIds;
	private Integer[] generationblocksDamages;
	
	/**
	 * Entries are "id" or "id-damage": "2-1" gives id 2 and damage 1, while "2" gives damage 0,
	 * which a() treats as matching any metadata.
	 */
	public WorldGenCustomFlowers(OreGenAttributes oreGenAttributes)
	{
		plantBlockId = oreGenAttributes.id;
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
		for (int l = 0; l < 64; l++)
		{
			int i1 = i;
			// Each try keeps x and z at i and k and picks y from j - 3 to j + 3, capped at 128.
			int j1 = j + random.nextInt(4) - random.nextInt(4);
			if (j1 > 128)
				j1 = 128;
			int k1 = k;
			for (int i2 = 0; i2 < generationblocksIds.length; i2++)
			{
				if (generationblocksDamages[i2] == 0)
				{
					if (world.g(i1, j1, k1) && world.a(i1, j1 - 1, k1) == generationblocksIds[i2])
					{
						world.b(i1, j1, k1, plantBlockId);
						if (damageValue != 0)
							world.d(i1, j1, k1, damageValue);
					}
				}
				else if (world.g(i1, j1, k1) && world.a(i1, j1 - 1, k1) == generationblocksIds[i2] && world.c(i1, j1 - 1, k1) == generationblocksDamages[i2])
				{
					world.b(i1, j1, k1, plantBlockId);
					if (damageValue != 0)
						world.d(i1, j1, k1, damageValue);
				}
			}
		}
		
		return true;
	}
}
