/*
 * Holds the settings of one custom block, most of them in arrays of 16 slots that BlockFunctions
 * indexes with the value it reads from world.c at the block's position. Scalar numbers start at -1
 * and single object fields start at null. Array elements start null, so whoever fills an instance
 * must set each slot before a handler reads it. setMaterial returns the same instance so it can be
 * chained, and getAttributeClass reports the concrete class through ICustomAttributes.
 */
package elnovik;

import unnamed.du;
import unnamed.na;

public class BlockAttributes implements ICustomAttributes {
	public BlockAttributes() {
		// Sixteen slots cover indexes 0 to 15; an index outside that range throws
		// ArrayIndexOutOfBoundsException when a handler reads it.
		int dmgs = 16;
		texturefile = null;
		type = null;
		gravity = null;
		pressureplatetrigger = null;
		name = new String[dmgs];
		destroyed = new String[dmgs];
		neighborchanged = new String[dmgs];
		added = new String[dmgs];
		clicked = new String[dmgs];
		activated = new String[dmgs];
		deactivated = new String[dmgs];
		rightclicked = new String[dmgs];
		update = new String[dmgs];
		crafted = new String[dmgs];
		container = new String[dmgs];
		toolclass = new String[dmgs];
		// Each b-prefixed flag pairs by index with the script-name array of the same event. Any
		// flag slot a handler reaches must be set, since unboxing a null Boolean throws
		// NullPointerException.
		bdestroyed = new Boolean[dmgs];
		bneighborchanged = new Boolean[dmgs];
		badded = new Boolean[dmgs];
		bclicked = new Boolean[dmgs];
		bactivated = new Boolean[dmgs];
		bdeactivated = new Boolean[dmgs];
		brightclicked = new Boolean[dmgs];
		bupdate = new Boolean[dmgs];
		bcrafted = new Boolean[dmgs];
		// -1 marks a scalar that has not been set; onBlockAdded passes id and tickrate on as they
		// stand.
		id = -1;
		id2 = -1;
		opacity = -1;
		damagevalues = -1;
		flowspeed = -1;
		tickrate = -1;
		textureindex = new Integer[dmgs];
		textureindextop = new Integer[dmgs];
		textureindexeast = new Integer[dmgs];
		textureindexwest = new Integer[dmgs];
		textureindexnorth = new Integer[dmgs];
		textureindexsouth = new Integer[dmgs];
		texturebottomindex = new Integer[dmgs];
		light = new Integer[dmgs];
		quantitydropped = new Integer[dmgs];
		quantitydroppedmax = new Integer[dmgs];
		iddropped = new Integer[dmgs];
		damagedropped = new Integer[dmgs];
		doubleslabid = new Integer[dmgs];
		doubleslabdamage = new Integer[dmgs];
		color = new Integer[dmgs];
		harvestlevel = new Integer[dmgs];
		// Seven entries, not indexed per slot like the arrays around it.
		chesttextureindex = new Integer[7];
		speed = -1.0F;
		resistance = -1.0F;
		hardness = new Float[dmgs];
		redstoneonly = null;
		transparent = null;
		collision = null;
		movebypiston = null;
		infinitesource = null;
		emitredstone = new Boolean[dmgs];
		addtocreative = new Boolean[dmgs];
		iscontainer = new Boolean[dmgs];
		material = null;
		stepsound = null;
	}

	public String texturefile;
	public String type;
	public String gravity;
	public String pressureplatetrigger;
	public String name[];
	public String destroyed[];
	public String neighborchanged[];
	public String added[];
	public String clicked[];
	public String activated[];
	public String deactivated[];
	public String rightclicked[];
	public String update[];
	public String crafted[];
	public String container[];
	public String toolclass[];
	public Boolean bdestroyed[];
	public Boolean bneighborchanged[];
	public Boolean badded[];
	public Boolean bclicked[];
	public Boolean bactivated[];
	public Boolean bdeactivated[];
	public Boolean brightclicked[];
	public Boolean bupdate[];
	public Boolean bcrafted[];
	public int id;
	public int id2;
	public int opacity;
	public int damagevalues;
	public int flowspeed;
	public int tickrate;
	public Integer textureindex[];
	public Integer textureindextop[];
	public Integer textureindexeast[];
	public Integer textureindexwest[];
	public Integer textureindexnorth[];
	public Integer textureindexsouth[];
	public Integer texturebottomindex[];
	public Integer light[];
	public Integer quantitydropped[];
	public Integer quantitydroppedmax[];
	public Integer iddropped[];
	public Integer damagedropped[];
	public Integer doubleslabid[];
	public Integer doubleslabdamage[];
	public Integer color[];
	public Integer harvestlevel[];
	public Integer chesttextureindex[];
	public float speed;
	public float resistance;
	public Float hardness[];
	public Boolean redstoneonly;
	public Boolean transparent;
	public Boolean collision;
	public Boolean movebypiston;
	public Boolean infinitesource;
	public Boolean emitredstone[];
	public Boolean addtocreative[];
	public Boolean iscontainer[];
	public na material;
	public du stepsound;
	/**
	 * Returns this, so it can follow construction directly, as in new
	 * BlockAttributes().setMaterial(m).
	 */
	public BlockAttributes setMaterial(na material){
		this.material = material;
		return this;
	}
	@Override
	public Class getAttributeClass() {
		return BlockAttributes.class;
	}
}
