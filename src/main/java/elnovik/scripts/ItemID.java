/*
 * Gives scripts the id of an item by its name: a custom item by its name, else a game item by its
 * item name. -1 when there is none.
 */
package elnovik.scripts;

import java.util.ArrayList;

import org.mozilla.javascript.ScriptableObject;

import elnovik.ItemAttributes;
import unnamed.id;
import unnamed.kp;
import unnamed.mod_customStuff;

public class ItemID extends ScriptableObject {
	public ItemID() {
	}

	@Override
	public String getClassName() {
		return "ItemID";
	}

	public int jsFunction_get(String name) {
		for (ItemAttributes ia : (ArrayList<ItemAttributes>) mod_customStuff.customItemAttributes)
			if (name.equals(ia.name))
				return ia.id + 256;
		for (int i = 0; i < id.d.length; i++)
			if (id.d[i] != null && name.equals(id.d[i].a(new kp(i, 1, 0))))
				return i;
		return -1;
	}
}
