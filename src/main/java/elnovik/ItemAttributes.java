/*
 * Holds the settings of one custom item. The constructor sets every int and float to -1, and every
 * Boolean and the dq field to null, so a reader can tell an unset number from a real one by the
 * -1. All string fields start null, some through their initializers and some again in the
 * constructor.
 */
package elnovik;

import unnamed.dq;

public class ItemAttributes implements ICustomAttributes {
	public String name = null;
	public String iconfile = null;
	public String type = null;
	public String harvestblocks = null;
	public String efficiencyblocks = null;
	public String rightclick = null;
	public String blockdestroyed = null;
	public String hitmob = null;
	public String explode = null;
	public String eaten = null;
	public String crafted = null;
	public String rightclickair = null;
	public String inuse = null;
	public String armorname = null;
	public String toolclass = null;
	public int id;
	public int iddoor;
	public int iconindex;
	public int healamount;
	public int maxstack;
	public int damage;
	public int armortype;
	public int maxuses;
	public int grenadetime;
	public int harvestlevel;
	public float efficiency;
	public float grenadethrowforce;
	public float bounce;
	public float saturation;
	public Boolean infiniteair;
	public Boolean nofalldamage;
	public Boolean noburning;
	public Boolean lavaimmunity;
	public Boolean block;
	public Boolean repairable;
	public dq armormaterial;

	/**
	 * Field initializers run before this body, so the null assignments here repeat values already
	 * in place.
	 */
	public ItemAttributes()
	{
		blockdestroyed = null;
		hitmob = null;
		explode = null;
		eaten = null;
		crafted = null;
		rightclickair = null;
		inuse = null;
		toolclass = null;
		id = -1;
		iddoor = -1;
		iconindex = -1;
		healamount = -1;
		maxstack = -1;
		damage = -1;
		armortype = -1;
		maxuses = -1;
		grenadetime = -1;
		harvestlevel = -1;
		efficiency = -1F;
		grenadethrowforce = -1F;
		saturation = -1F;
		bounce = -1F;
		infiniteair = null;
		nofalldamage = null;
		noburning = null;
		lavaimmunity = null;
		block = null;
		repairable = null;
		armormaterial = null;
	}

	@Override
	public Class getAttributeClass() {
		return ItemAttributes.class;
	}
}
