/*
 * Wraps the ge held in world and forwards block reads and writes, time, weather and spawn calls to
 * it, along with slot edits on whatever world.b(x, y, z) returns. Every operation has a Position
 * overload that converts the x, y and z fields and delegates to the coordinate overload, so all
 * behaviour lives in the coordinate versions. Container methods act only when world.b returns an
 * ni, or a TileEntityCustom for the int and string data methods. Otherwise writers return silently
 * and readers return -1, false or an empty string. The only state kept is world, so calls need no
 * particular order.
 */
package elnovik.scripts;

import elnovik.Utils;
import elnovik.tileentities.TileEntityCustom;

import java.util.ArrayList;
import java.util.Random;

import unnamed.d;
import unnamed.ge;
import unnamed.ja;
import unnamed.kp;
import unnamed.kr;
import unnamed.ne;
import unnamed.ni;
import unnamed.qj;
import unnamed.vz;

public class World {
	/**
	 * Public and reassignable, so callers can retarget every method of this wrapper by replacing
	 * it.
	 */
	public ge world;
	
	public World(ge entity){
		world = entity;
	}

	/**
	 * The int casts truncate toward zero rather than flooring, so a Position x of -1.5 addresses
	 * block -1, not -2.
	 */
	public void setBlockId(Position position, int id){this.setBlockId((int)position.x, (int)position.y, (int)position.z, id);}
	public void setBlockId(int x, int y, int z, int id){world.e(x, y, z, id);}
	public void setBlockMetadata(Position position, int metadata){this.setBlockMetadata((int)position.x, (int)position.y, (int)position.z, metadata);}
	public void setBlockMetadata(int x, int y, int z, int metadata){world.c(x, y, z, metadata);}
	public void setBlockIdAndMetadata(Position position, int id, int metadata){this.setBlockIdAndMetadata((int)position.x, (int)position.y, (int)position.z, id, metadata);}
	public void setBlockIdAndMetadata(int x, int y, int z, int id, int metadata){
		world.b(x, y, z, id, metadata);
	}

	public void harvestBlock(Position position){
		this.harvestBlock((int)position.x, (int)position.y, (int)position.z);
	}
	/**
	 * Reads the id and metadata before writing 0 at the position, because the drop list and the
	 * block used for the world.a call both come from the state before the write.
	 */
	public void harvestBlock(int x, int y, int z){
		Random rand = new Random();
		int blockId = world.a(x, y, z);
		int blockMetadata = world.c(x, y, z);
		vz block = vz.m[blockId];
		ArrayList<kp> drops = block.getBlockDropped(world, x, y, z, blockMetadata, 0);
		world.a(x + 0.5F, y + 0.5F, z + 0.5F, block.cb.a, (block.cb.a() + 1.0F) / 2.0F, block.cb.b() * 0.8F);
		world.e(x, y, z, 0);

		// Each offset is nextFloat() * 0.7 + 0.15, a value in [0.15, 0.85), so a roll of 0.5 gives
		// 0.5, the block centre. The offsets are rolled once, so every drop lands at the same
		// point.
		float spread = 0.7F;
		double offsetX = world.r.nextFloat() * spread + (1.0F - spread) * 0.5D;
		double offsetY = world.r.nextFloat() * spread + (1.0F - spread) * 0.5D;
		double offsetZ = world.r.nextFloat() * spread + (1.0F - spread) * 0.5D;
		if(drops.size() > 0){
			for(kp s: drops){
				// Drops whose a field is 0 are skipped, and each kept drop is rebuilt as a new kp
				// from its c, a and h() values rather than passed on as is.
				if(s.a != 0){
					ja entityitem = new ja(world, x + offsetX, y + offsetY, z + offsetZ, new kp(s.c, s.a, s.h()));
					entityitem.c = 10;
					world.b(entityitem);
				}
			}
		}
	}
	public void setTime(int ticks){
		world.a(ticks);
	}
	
	public void createExplosion(Position position, float size){
		this.createExplosion(position.x, position.y, position.z, size);
	}
	public void createExplosion(double x, double y, double z, float size){
		// The ne argument is passed as null; the size goes through unchanged.
		world.a((ne)null, x, y, z, size);
	}
	public void createThunderbolt(Position position){
		this.createThunderbolt(position.x, position.y, position.z);
	}
	public void createThunderbolt(double x, double y, double z){
		d entitylightningbolt = new d(world, x, y, z);
		world.b(entitylightningbolt);
	}

	public void spawnMob(Position position, String s){
		spawnMob(position.x, position.y, position.z, s);
	}
	public void spawnMob(double x, double y, double z, String s){
		ne entityliving = (ne)kr.a(s, world);
		// Positions the result of kr.a at the given coordinates, with a random value in [0, 360)
		// and 0 as the last two arguments. The result is cast to ne, so a name that yields
		// anything else throws ClassCastException.
		entityliving.c(x, y, z, world.r.nextFloat() * 360.0F, 0.0F);
		world.b(entityliving);
	}
	public void spawnItem(Position position, int id, int size, int data){
		this.spawnItem(position.x, position.y, position.z, id, size, data);
	}
	public void spawnItem(double x, double y, double z, int id, int size, int data){
		float spread = 0.7F;
		// Same offset formula as harvestBlock: each axis gets a value in [0.15, 0.85) from
		// world.r.
		double offsetX = world.r.nextFloat() * spread + (1.0F - spread) * 0.5D;
		double offsetY = world.r.nextFloat() * spread + (1.0F - spread) * 0.5D;
		double offsetZ = world.r.nextFloat() * spread + (1.0F - spread) * 0.5D;

		ja entityitem = new ja(world, x + offsetX, y + offsetY, z + offsetZ, new kp(id, size, data));
		entityitem.c = 10;
		world.b(entityitem);
	}
	/**
	 * Type 0 clears both flags and durations on world.s(). Type 1 sets the first flag with the
	 * duration and clears the second. Type 2 sets both with the same duration. Any other type
	 * leaves everything unchanged.
	 */
	public void setWeather(int type, int duration){
		if(type == 0){
			world.s().b(false);
			world.s().c(0);
			world.s().a(false);
			world.s().b(0);
		}else if(type == 1){
			world.s().b(true);
			world.s().c(duration);
			world.s().a(false);
			world.s().b(0);
		}else if(type == 2){
			world.s().b(true);
			world.s().c(duration);
			world.s().a(true);
			world.s().b(duration);
		}
	}
	public void hoeBlock(Position position){
		hoeBlock((int)position.x, (int)position.y, (int)position.z);
	}
	public void hoeBlock(int x, int y, int z){
		int blockId = world.a(x, y, z);
		int blockAboveId = world.a(x, y + 1, z);
		// only grass or dirt with air above can be tilled
		if(blockAboveId == 0 && (blockId == vz.u.bO || blockId == vz.v.bO)){
			vz block = vz.aA;

			// This call runs whether or not F is set; only the block write below is held back by
			// F.
			world.a(x + 0.5F, y + 0.5F, z + 0.5F, block.cb.a, (block.cb.a() + 1.0F) / 2.0F, block.cb.b() * 0.8F);
			if(!world.F){
				world.e(x, y, z, block.bO);
			}
		}
	}
	public void fillContainer(Position pos, int id, int damage){
		fillContainer((int)pos.x, (int)pos.y, (int)pos.z, id, damage);
	}
	/**
	 * Every empty slot and every slot already holding this id and damage is overwritten with a
	 * stack of 64. Slots holding anything else are left alone. For example, slots [empty, same
	 * item x5, other item] become [64, 64, other item].
	 */
	public void fillContainer(int x, int y, int z, int id, int damage){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		
		for(int i = 0; i < nContainer.c(); i++){
			kp itemstack = nContainer.g_(i);
			
			// A null slot skips the mismatch check and falls through to be filled.
			if(itemstack != null){
				if(itemstack.c != id || itemstack.h() != damage){
					continue;
				}
			}

			nContainer.a(i, new kp(id, 64, damage));
		}
	}
	public void clearContainer(Position pos){
		clearContainer((int)pos.x, (int)pos.y, (int)pos.z);
	}
	public void clearContainer(int x, int y, int z){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		
		for(int i = 0; i < nContainer.c(); i++){
			kp itemstack = nContainer.g_(i);
			
			if(itemstack != null){
				nContainer.a(i, null);
			}
		}
	}
	public void addToContainer(Position pos, int id, int amount, int damage){
		addToContainer((int)pos.x, (int)pos.y, (int)pos.z, id, amount, damage);
	}
	/**
	 * Adds one item per pass and stays on the same slot until it holds 64 or mismatches, then
	 * moves on. So amount 70 on an empty first slot gives 64 there and 6 in the next usable slot.
	 * Any amount left when the slots run out is dropped.
	 */
	public void addToContainer(int x, int y, int z, int id, int amount, int damage){
		qj container = world.b(x, y, z);

		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		int i = 0;
		
		itemStackLoop:
		while(amount > 0){
			kp itemstack = nContainer.g_(i);
			if(itemstack != null){
				// A slot is passed over when it holds a different id, a different damage, or
				// already holds 64.
				if(itemstack.c != id || itemstack.h() != damage || itemstack.a == 64){
					i++;
					if(i >= nContainer.c()){
						break itemStackLoop;
					}else{
						continue itemStackLoop;
					}
				}
			}
			// Reached only for a null slot or a matching slot below 64. An empty slot is started
			// at 1, and the next pass sees it as a matching stack.
			if(itemstack == null){
				nContainer.a(i, new kp(id, 1, damage));
				amount--;
			}else{
				nContainer.a(i, new kp(id, itemstack.a + 1, damage));
				amount--;
			}
			if(i >= nContainer.c()){
				break itemStackLoop;
			}
		}
	}
	public void removeFromContainer(Position pos, int id, int amount, int damage){
		removeFromContainer((int)pos.x, (int)pos.y, (int)pos.z, id, amount, damage);
	}
	/**
	 * Takes one item per pass from the current slot while it matches, clearing the slot when its
	 * last item goes. It advances only on a null or mismatching slot and stops after the last
	 * slot, so a shortfall in the container is ignored.
	 */
	public void removeFromContainer(int x, int y, int z, int id, int amount, int damage){
		qj container = world.b(x, y, z);

		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		int i = 0;
		
		itemStackLoop:
		while(amount > 0){
			kp itemstack = nContainer.g_(i);

			if(itemstack != null){
				if(itemstack.c == id && itemstack.h() == damage){
					// A stack of 1 is replaced by null instead of a stack with 0 items.
					if(itemstack.a - 1 == 0){
						nContainer.a(i, null);
					}else{
						nContainer.a(i, new kp(id, itemstack.a - 1, damage));
					}
					amount--;
				}else{
					i++;
				}
			}else{
				i++;
			}
			// i changes only on the advancing branches, so this ends the loop once every slot has
			// been passed.
			if(i >= nContainer.c()){
				break itemStackLoop;
			}
		}
	}
	public void clearContainerSlot(Position pos, int slotId){
		clearContainerSlot((int)pos.x, (int)pos.y, (int)pos.z, slotId);
	}
	public void clearContainerSlot(int x, int y, int z, int slotId){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		
		// Slot ids at or above c() are ignored; only the upper bound is checked.
		if(slotId < nContainer.c()){
			nContainer.a(slotId, null);
		}
	}
	public void fillContainerSlot(Position pos, int slotId){
		fillContainerSlot((int)pos.x, (int)pos.y, (int)pos.z, slotId);
	}
	public void fillContainerSlot(int x, int y, int z, int slotId){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		
		if(slotId < nContainer.c()){
			kp itemstack = nContainer.g_(slotId);
			
			if(itemstack != null){
				// Only an occupied slot is topped up to 64, keeping its own id and damage; an
				// empty slot stays empty.
				nContainer.a(slotId, new kp(itemstack.c, 64, itemstack.h()));
			}
		}
	}
	public void setContainerSlot(Position pos, int slotId, int id, int amount, int damage){
		setContainerSlot((int)pos.x, (int)pos.y, (int)pos.z, slotId, id, amount, damage);
	}
	public void setContainerSlot(int x, int y, int z, int slotId, int id, int amount, int damage){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		
		if(slotId < nContainer.c()){
			// amount is stored as given, with no clamp to 64.
			nContainer.a(slotId, new kp(id, amount, damage));
		}
	}
	public void removeFromContainerSlot(Position pos, int slotId, int amount){
		removeFromContainerSlot((int)pos.x, (int)pos.y, (int)pos.z, slotId, amount);
	}
	public void removeFromContainerSlot(int x, int y, int z, int slotId, int amount){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		
		if(slotId < nContainer.c()){
			kp itemstack = nContainer.g_(slotId);
			
			if(itemstack != null){
				// Changes the stored stack in place before writing it back. A result of 0 or less
				// clears the slot, so 5 minus 7 gives -2 and empties it.
				itemstack.a = itemstack.a - amount;
				if(itemstack.a <= 0){
					itemstack = null;
				}
				nContainer.a(slotId, itemstack);
			}
		}
	}
	public void addToContainerSlot(Position pos, int slotId, int amount){
		addToContainerSlot((int)pos.x, (int)pos.y, (int)pos.z, slotId, amount);
	}
	public void addToContainerSlot(int x, int y, int z, int slotId, int amount){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof ni == false){
			return;
		}

		ni nContainer = (ni) container;
		
		if(slotId < nContainer.c()){
			kp itemstack = nContainer.g_(slotId);
			
			if(itemstack != null){
				// Caps the sum at 64, so 60 plus 10 becomes 64. Empty slots are not filled.
				itemstack.a = itemstack.a + amount;
				if(itemstack.a > 64){
					itemstack.a = 64;
				}
				nContainer.a(slotId, itemstack);
			}
		}
	}
	public void setContainerIntData(Position pos, int valueIndex, int toValue){
		setContainerIntData((int)pos.x, (int)pos.y, (int)pos.z, valueIndex, toValue);
	}
	public void setContainerIntData(int x, int y, int z, int valueIndex, int toValue){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof TileEntityCustom == false){
			return;
		}

		TileEntityCustom tile = (TileEntityCustom) container;
		// valueIndex must lie within intData, or the array access throws
		// ArrayIndexOutOfBoundsException.
		tile.intData[valueIndex] = toValue;
	}
	public void setContainerStringData(Position pos, int valueIndex, String toValue){
		setContainerStringData((int)pos.x, (int)pos.y, (int)pos.z, valueIndex, toValue);
	}
	public void setContainerStringData(int x, int y, int z, int valueIndex, String toValue){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof TileEntityCustom == false){
			return;
		}

		TileEntityCustom tile = (TileEntityCustom) container;
		// valueIndex must lie within stringData; null is stored as given.
		tile.stringData[valueIndex] = toValue;
	}
	
	
	public int getBlockId(Position position){return this.getBlockId((int)position.x, (int)position.y, (int)position.z);}
	public int getBlockId(int x, int y, int z){return world.a(x, y, z);}
	public int getBlockDamage(Position position){return this.getBlockDamage((int)position.x, (int)position.y, (int)position.z);}
	public int getBlockDamage(int x, int y, int z){return world.c(x, y, z);}
	public int getContainerSlotId(Position pos, int slotId){
		return getContainerSlotId((int)pos.x, (int)pos.y, (int)pos.z, slotId);
	}
	/**
	 * Returns -1 when there is no ni, when slotId is not below c(), and when the slot is empty, so
	 * callers cannot tell these cases apart.
	 */
	public int getContainerSlotId(int x, int y, int z, int slotId){
		qj container = world.b(x, y, z);
		
		if(container != null && container instanceof ni){
			ni nContainer = (ni) container;
			
			if(slotId < nContainer.c()){
				kp itemstack = nContainer.g_(slotId);
				
				if(itemstack != null){
					return itemstack.c;
				}
			}
		}
		return -1;
	}
	public int getContainerSlotDamage(Position pos, int slotId){
		return getContainerSlotDamage((int)pos.x, (int)pos.y, (int)pos.z, slotId);
	}
	/**
	 * Same -1 rules as getContainerSlotId, but returns the stack's h() value.
	 */
	public int getContainerSlotDamage(int x, int y, int z, int slotId){
		qj container = world.b(x, y, z);
		
		if(container != null && container instanceof ni){
			ni nContainer = (ni) container;
			
			if(slotId < nContainer.c()){
				kp itemstack = nContainer.g_(slotId);
				
				if(itemstack != null){
					return itemstack.h();
				}
			}
		}
		return -1;
	}
	public int getContainerSlotCount(Position pos, int slotId){
		return getContainerSlotCount((int)pos.x, (int)pos.y, (int)pos.z, slotId);
	}
	/**
	 * Same -1 rules as getContainerSlotId, but returns the stack's a value.
	 */
	public int getContainerSlotCount(int x, int y, int z, int slotId){
		qj container = world.b(x, y, z);
		
		if(container != null && container instanceof ni){
			ni nContainer = (ni) container;
			
			if(slotId < nContainer.c()){
				kp itemstack = nContainer.g_(slotId);
				
				if(itemstack != null){
					return itemstack.a;
				}
			}
		}
		return -1;
	}
	public int getContainerItemCount(Position pos, int itemId, int itemDamage){
		return getContainerItemCount((int)pos.x, (int)pos.y, (int)pos.z, itemId, itemDamage);
	}
	/**
	 * Returns -1 only when no ni is found. An ni with no matching stacks gives 0, otherwise the
	 * sum of a over slots matching both id and damage.
	 */
	public int getContainerItemCount(int x, int y, int z, int itemId, int itemDamage){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof ni == false){
			return -1;
		}

		int countInInv = 0;
		ni nContainer = (ni) container;
		
		for(int i = 0; i < nContainer.c(); i++){
			kp itemstack = nContainer.g_(i);
			
			if(itemstack != null){
				if(itemstack.c == itemId && itemstack.h() == itemDamage){
					countInInv = countInInv + itemstack.a;
				}
			}
		}
		
		return countInInv;
	}
	public boolean isFuelInContainerSlot(Position pos, int slot){
		return isFuelInContainerSlot((int)pos.x, (int)pos.y, (int)pos.z, slot);
	}
	public boolean isFuelInContainerSlot(int x, int y, int z, int slot){
		qj tileEntity = world.b(x, y, z);
		
		if(tileEntity == null){
			return false;
		}
		
		if(tileEntity instanceof ni == false){
			return false;
		}
		
		ni invContainer = (ni) tileEntity;
		// The slot index is not checked against c(), and an empty slot passes null to
		// Utils.isFuel.
		kp itemStack = invContainer.g_(slot);
		
		return Utils.isFuel(itemStack);
	}
	public String getBiome(Position position){return this.getBiome((int)position.x, (int)position.y, (int)position.z);}
	/**
	 * The y argument is ignored; only x and z select the biome.
	 */
	public String getBiome(int x, int y, int z){return world.a().a(x, z).y;}
	public int getContainerIntData(Position pos, int valueIndex){
		return getContainerIntData((int)pos.x, (int)pos.y, (int)pos.z, valueIndex);
	}
	/**
	 * Returns -1 when there is no TileEntityCustom, which is indistinguishable from a stored -1.
	 */
	public int getContainerIntData(int x, int y, int z, int valueIndex){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof TileEntityCustom == false){
			return -1;
		}

		TileEntityCustom tile = (TileEntityCustom) container;
		return tile.intData[valueIndex];
	}
	public String getContainerStringData(Position pos, int valueIndex){
		return getContainerStringData((int)pos.x, (int)pos.y, (int)pos.z, valueIndex);
	}
	/**
	 * Returns an empty string rather than null when there is no TileEntityCustom at the position.
	 */
	public String getContainerStringData(int x, int y, int z, int valueIndex){
		qj container = world.b(x, y, z);
		
		if(container == null || container instanceof TileEntityCustom == false){
			return "";
		}

		TileEntityCustom tile = (TileEntityCustom) container;
		return tile.stringData[valueIndex];
	}
	public int getBlockLightLevel(Position pos){return getBlockLightLevel((int)pos.x, (int)pos.y, (int)pos.z);}
	/**
	 * Returns world.n at the position as is, with no clamping or conversion.
	 */
	public int getBlockLightLevel(int x, int y, int z){return world.n(x, y, z);}
}
