/*
 * Replaces matching blocks with minableBlockId inside a chain of overlapping ellipsoids. The
 * ellipsoids lie along a randomly oriented segment near (x + 8, y, z + 8). The constructor turns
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
		float angle = random.nextFloat() * 3.141593F;
		// The endpoints are x + 8 and z + 8 shifted by plus and minus kb.a(angle) and kb.b(angle)
		// times numberOfBlocks / 8. With numberOfBlocks 16, each shift is twice the kb value.
		double startX = x + 8 + kb.a(angle) * numberOfBlocks / 8F;
		double endX = x + 8 - kb.a(angle) * numberOfBlocks / 8F;
		double startZ = z + 8 + kb.b(angle) * numberOfBlocks / 8F;
		double endZ = z + 8 - kb.b(angle) * numberOfBlocks / 8F;
		// Both endpoint heights fall between y + 2 and y + 4.
		double startY = y + random.nextInt(3) + 2;
		double endY = y + random.nextInt(3) + 2;
		for (int step = 0; step <= numberOfBlocks; step++)
		{
			double centerX = startX + ((endX - startX) * step) / numberOfBlocks;
			double centerY = startY + ((endY - startY) * step) / numberOfBlocks;
			double centerZ = startZ + ((endZ - startZ) * step) / numberOfBlocks;
			double sizeFactor = random.nextDouble() * numberOfBlocks / 16D;
			// diameterXZ is the x and z diameter and diameterY the y diameter of this step's
			// ellipsoid. Both scale with sizeFactor, which is random in [0, numberOfBlocks / 16).
			double diameterXZ = (kb.a((step * 3.141593F) / numberOfBlocks) + 1.0F) * sizeFactor + 1.0D;
			double diameterY = (kb.a((step * 3.141593F) / numberOfBlocks) + 1.0F) * sizeFactor + 1.0D;
			int minX = kb.b(centerX - diameterXZ / 2D);
			int minY = kb.b(centerY - diameterY / 2D);
			int minZ = kb.b(centerZ - diameterXZ / 2D);
			int maxX = kb.b(centerX + diameterXZ / 2D);
			int maxY = kb.b(centerY + diameterY / 2D);
			int maxZ = kb.b(centerZ + diameterXZ / 2D);
			for (int blockX = minX; blockX <= maxX; blockX++)
			{
				// Offsets are divided by the half-diameters, so the partial sums of squares let
				// whole x slices and x-y rows be skipped early.
				double dx = ((blockX + 0.5D) - centerX) / (diameterXZ / 2D);
				if (dx * dx >= 1.0D)
					continue;
				for (int blockY = minY; blockY <= maxY; blockY++)
				{
					double dy = ((blockY + 0.5D) - centerY) / (diameterY / 2D);
					if (dx * dx + dy * dy >= 1.0D)
						continue;
					for (int blockZ = minZ; blockZ <= maxZ; blockZ++)
					{
						double dz = ((blockZ + 0.5D) - centerZ) / (diameterXZ / 2D);
						for (int entry = 0; entry < generationblocksIds.length; entry++)
						{
							// A listed damage of 0 matches any metadata; otherwise world.c must
							// equal it too. Entries are checked in order, so a cell replaced by an
							// earlier entry is compared by its new id.
							if (generationblocksDamages[entry] == 0)
							{
								if (dx * dx + dy * dy + dz * dz < 1.0D && world.a(blockX, blockY, blockZ) == generationblocksIds[entry])
								{
									world.b(blockX, blockY, blockZ, minableBlockId);
									if (damageValue != 0)
										world.d(blockX, blockY, blockZ, damageValue);
								}
							}
							else if (dx * dx + dy * dy + dz * dz < 1.0D && world.a(blockX, blockY, blockZ) == generationblocksIds[entry] && world.c(blockX, blockY, blockZ) == generationblocksDamages[entry])
							{
								world.b(blockX, blockY, blockZ, minableBlockId);
								if (damageValue != 0)
									world.d(blockX, blockY, blockZ, damageValue);
							}
						}
						
					}
					
				}
				
			}
			
		}
		
		return true;
	}
}
