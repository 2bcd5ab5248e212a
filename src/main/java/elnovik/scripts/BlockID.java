/*
 * Gives scripts the id of a block by its name: a custom block by one of its names, else a game
 * block by its block name. -1 when there is none.
 */
package elnovik.scripts;

import java.util.ArrayList;

import org.mozilla.javascript.ScriptableObject;

import elnovik.BlockAttributes;
import unnamed.mod_customStuff;
import unnamed.vz;

public class BlockID extends ScriptableObject {
	public BlockID() {
	}

	@Override
	public String getClassName() {
		return "BlockID";
	}

	public int jsFunction_get(String name) {
		for (BlockAttributes ba : (ArrayList<BlockAttributes>) mod_customStuff.customBlockAttributes)
			for (String n : ba.name)
				if (name.equals(n))
					return ba.id;
		for (vz block : vz.m)
			if (block != null && name.equals(block.q()))
				return block.bO;
		return -1;
	}
}
