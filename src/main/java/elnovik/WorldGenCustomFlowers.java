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
		ArrayList<Integer> ids = new ArrayList<Integer>();
		ArrayList<Integer> damages = new ArrayList<Integer>();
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
			ids.add(id);
			damages.add(damage);
		}
		generationblocksIds = ids.toArray(new Integer[0]);
		generationblocksDamages = damages.toArray(new Integer[0]);
	}
	
	@Override
	public boolean a(ge world, Random random, int x, int y, int z)
	{
		for (int attempt = 0; attempt < 64; attempt++)
		{
			// Each try keeps x and z and picks plantY from y - 3 to y + 3, capped at 128.
			int plantY = y + random.nextInt(4) - random.nextInt(4);
			if (plantY > 128)
				plantY = 128;
			for (int entry = 0; entry < generationblocksIds.length; entry++)
			{
				if (generationblocksDamages[entry] == 0)
				{
					if (world.g(x, plantY, z) && world.a(x, plantY - 1, z) == generationblocksIds[entry])
					{
						world.b(x, plantY, z, plantBlockId);
						if (damageValue != 0)
							world.d(x, plantY, z, damageValue);
					}
				}
				else if (world.g(x, plantY, z) && world.a(x, plantY - 1, z) == generationblocksIds[entry] && world.c(x, plantY - 1, z) == generationblocksDamages[entry])
				{
					world.b(x, plantY, z, plantBlockId);
					if (damageValue != 0)
						world.d(x, plantY, z, damageValue);
				}
			}
		}
		
		return true;
	}
}
