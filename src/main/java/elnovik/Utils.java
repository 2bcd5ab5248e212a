/*
 * Static helpers for the custom content code. They start script parsing and map names to static
 * constants of na, vz and dq. They also parse "id" or "id-damage" strings into kp, list files by
 * suffix, and search the attribute lists held in mod_customStuff. The searches scan those lists in
 * order and return the first match or null.
 */
package elnovik;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.script.ScriptException;

import unnamed.ModLoader;
import unnamed.dq;
import unnamed.du;
import unnamed.id;
import unnamed.kp;
import unnamed.mod_customStuff;
import unnamed.na;
import unnamed.vz;

public class Utils
{
	/*************************
	 * The main scripting engine starts here :)
	 *************************/
	public static void RunScript(ScriptParameter para)
	{
		// Builds a ScriptParsingThread from para and keeps no reference to it; RunScriptNoThread
		// does the parsing on the caller's thread instead.
		new ScriptParsingThread(para);
	}
	
	public static void RunScriptNoThread(ScriptParameter para) throws IOException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ScriptException, InstantiationException
	{
		parse(para.script, para);
	}
	
	public static void parse(String functionString, ScriptParameter para) throws IOException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ScriptException, InstantiationException
	{
		// Null or blank script text returns here before any ScriptLoader is created.
		if(isNullOrWhitespace(functionString))
			return;
		ScriptLoader manager = new ScriptLoader(functionString, para);
		manager.run();
	}
	
	/*************************
	 * Converting methods from names to materials, step sounds and armor materials
	 *************************/
	public final static na getMaterial(String mat)
	{
		// Names are matched case-sensitively. Any unmatched name, including a misspelling, falls
		// through to na.e, the same constant "rock" gives.
		if (mat.equals("grass"))
		{
			return na.b;
		}
		else if (mat.equals("ground"))
		{
			return na.c;
		}
		else if (mat.equals("wood"))
		{
			return na.d;
		}
		else if (mat.equals("rock"))
		{
			return na.e;
		}
		else if (mat.equals("iron"))
		{
			return na.f;
		}
		else if (mat.equals("cloth"))
		{
			return na.m;
		}
		else if (mat.equals("sand"))
		{
			return na.o;
		}
		else if (mat.equals("glass"))
		{
			return na.q;
		}
		else if (mat.equals("water"))
		{
			return na.g;
		}
		else if (mat.equals("lava"))
		{
			return na.h;
		}
		else
		{
			return na.e;
		}
	}
	
	public final static du getStepSound(String stepsound)
	{
		// Unmatched names fall back to vz.h, the value "stone" returns.
		if (stepsound.equals("wood"))
		{
			return vz.e;
		}
		else if (stepsound.equals("gravel"))
		{
			return vz.f;
		}
		else if (stepsound.equals("grass"))
		{
			return vz.g;
		}
		else if (stepsound.equals("stone"))
		{
			return vz.h;
		}
		else if (stepsound.equals("metal"))
		{
			return vz.i;
		}
		else if (stepsound.equals("cloth"))
		{
			return vz.k;
		}
		else if (stepsound.equals("glass"))
		{
			return vz.j;
		}
		else
		{
			return vz.h;
		}
	}
	
	public final static dq getArmorMaterial(String armormaterial)
	{
		if (armormaterial.equals("cloth"))
		{
			return dq.a;
		}
		else if (armormaterial.equals("chain"))
		{
			return dq.b;
		}
		else if (armormaterial.equals("iron"))
		{
			return dq.c;
		}
		else if (armormaterial.equals("gold"))
		{
			return dq.d;
		}
		else if (armormaterial.equals("diamond"))
		{
			return dq.e;
		}
		else
		{
			return dq.a;
		}
	}
	
	public static kp getItemStack(String item, boolean damageOfZeroIfNotGiven)
	{
		int damage;
		// Example: "35-14" builds kp(35, 1, 14). "35" builds kp(35, 1, 0) or kp(35, 1, -1)
		// depending on damageOfZeroIfNotGiven. Non-numeric parts make parseInt throw
		// NumberFormatException.
		if (item.contains("-"))
		{
			int itemId = Integer.parseInt(item.split("-")[0]);
			damage = Integer.parseInt(item.split("-")[1]);
			return new kp(itemId, 1, damage);
		}
		else
		{
			int itemId = Integer.parseInt(item);
			if (damageOfZeroIfNotGiven)
				damage = 0;
			else
				damage = -1;
			return new kp(itemId, 1, damage);
		}
	}
	
	public static String[] getFiles(String path, String ending) throws IOException
	{
		ArrayList<String> filenames = new ArrayList<String>();
		File[] files = new File(path).listFiles();
		if (files == null)
			return new String[0];
		for (File file : files)
		{
			// The suffix test runs on the whole canonical path, and canonical paths are what get
			// returned.
			if (file.getCanonicalPath().endsWith(ending))
				filenames.add(file.getCanonicalPath());
		}
		return filenames.toArray(new String[0]);
	}
	
	public static boolean isFuel(kp itemstack)
	{
		if (itemstack == null)
			return false;
		int itemId = itemstack.a().bP;
		// The bound test is evaluated first, so vz.m is indexed only for ids below 256.
		if (itemId < 256 && vz.m[itemId].cd == na.d)
		{
			return true;
		}
		else if (itemId == id.C.bP)
		{
			return true;
		}
		else if (itemId == id.l.bP)
		{
			return true;
		}
		else if (itemId == id.ax.bP)
		{
			return true;
		}
		else if (itemId == vz.y.bO)
		{
			return true;
		}
		else if (itemId == id.bn.bP)
		{
			return true;
		}
		else
		{
			// Anything not matched above counts only when ModLoader.addAllFuel returns a positive
			// value for this id and itemstack.h().
			return ModLoader.addAllFuel(itemId, itemstack.h()) > 0;
		}
	}
	
	public static TileEntityAttributes getCTAfromIdAndMetadata(int id, int metadata)
	{
		for (BlockAttributes ba : (ArrayList<BlockAttributes>) mod_customStuff.customBlockAttributes)
		{
			// Only the first block with a matching id is used. Metadata indexes its container
			// array, and the name is resolved through getCTAFromName, so null means either an
			// unknown id or an unknown name.
			if (ba.id == id)
				return getCTAFromName(ba.container[metadata]);
		}
		return null;
	}
	
	
	public static TileEntityAttributes getCTAFromName(String name)
	{
		for (TileEntityAttributes tea : (ArrayList<TileEntityAttributes>) mod_customStuff.customTileEntities)
			if (tea.name.equals(name))
				return tea;
		return null;
	}
	
	public static BlockAttributes getCBAfromId(int id)
	{
		for(BlockAttributes ba : (ArrayList<BlockAttributes>) mod_customStuff.customBlockAttributes)
			if(ba.id == id)
				return ba;
		return null;
	}
	
	public static boolean equalItemStacks(kp itemstack1, kp itemstack2)
	{
		if(itemstack1 == null && itemstack2 == null)
		{
			return true;
		}
		// A null stack equals a stack whose c is 0 and differs from one whose c is nonzero.
		if((itemstack2 == null && itemstack1.c == 0) 
			|| (itemstack1 == null && itemstack2.c == 0))
		{
			return true;
		}
		if((itemstack2 == null && itemstack1.c != 0) 
			|| (itemstack1 == null && itemstack2.c != 0))
		{
			return false;
		}
		boolean id = itemstack1.c == itemstack2.c;
		boolean meta;
		// -1 from h() on either side matches anything: h() values 5 and -1 give meta true, 5 and 6
		// give false.
		if(itemstack1.h() == -1 || itemstack2.h() == -1)
		{
			meta = true;
		}
		else
		{
			meta = itemstack1.h() == itemstack2.h();
		}
		return id && meta;
	}
	
	public static boolean testBit(int bitmap, int pos)
	{
			// Example: bitmap 10 (binary 1010) with pos 3 gives check 8, and 10 & 8 == 8, so true;
			// pos 2 gives false.
			int check = 0x1 << pos;
			return (bitmap & check) == check;
	}

	public static int setBit(int bitmap, int pos)
	{
		return bitmap | (( 1 << pos));
	}
	
	public static float clamp_float(float value, float min, float max)
	{
		 // The lower bound is tested first: (5, 0, 3) gives 3, (-1, 0, 3) gives 0, (2, 0, 3) gives
		 // 2.
		 return (value < min) ? min : ((value > max) ? max : value);
	}
	
	public static boolean isNullOrWhitespace(String s)
	{
		if(s == null)
			return true;
		if(s.trim().equals(""))
			return true;
		return false;
	}
}
