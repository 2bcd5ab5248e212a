/*
 * The mod's entry class, created and loaded by the mod loader. load reads every config folder of
 * Consts.paths in the order of the PATH_ constants: items, blocks, GUIs, containers and ore
 * generation from key=value files checked by Property, then recipes, smelting recipes, fuels and
 * the shared script functions. A bad file is reported in Consts.errorFile and loading goes on.
 * The mod also opens the custom GUIs, generates the ores and plants and runs recipe scripts.
 */
package unnamed;

import elnovik.BlockAttributes;
import elnovik.CSRecipe;
import elnovik.Consts;
import elnovik.CustomInventoryCrafting;
import elnovik.DrawingString;
import elnovik.ElnoVikException;
import elnovik.FuelManager;
import elnovik.GuiAttributes;
import elnovik.ICustomAttributes;
import elnovik.ItemAttributes;
import elnovik.OreGenAttributes;
import elnovik.Property;
import elnovik.RecipeManager;
import elnovik.ScriptParameter;
import elnovik.TileEntityAttributes;
import elnovik.Utils;
import elnovik.WorldGenCustomFlowers;
import elnovik.WorldGenCustomMinable;
import elnovik.blocks.BlockCustomBlockNormal;
import elnovik.blocks.BlockCustomDoor;
import elnovik.blocks.BlockCustomSimple;
import elnovik.blocks.BlockCustomStairs;
import elnovik.blocks.BlockCustomStep;
import elnovik.container.ContainerCrafting3x3;
import elnovik.container.ContainerCrafting4x4;
import elnovik.container.ContainerCrafting5x5;
import elnovik.container.ContainerCrafting6x6;
import elnovik.container.ContainerCrafting7x7;
import elnovik.files.Fuels;
import elnovik.files.Recipes;
import elnovik.files.SmeltingRecipes;
import elnovik.items.ItemCustomArmor;
import elnovik.items.ItemCustomBlock;
import elnovik.items.ItemCustomDoor;
import elnovik.items.ItemCustomFood;
import elnovik.items.ItemCustomItem;

import forge.ForgeHooks;
import forge.ICraftingHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class mod_customStuff extends BaseMod implements IGuiHandler, ICraftingHandler {
	public static mod_customStuff instance;
	/**
	 * Holds the file load is working on, which reportError puts before each message. load sets it
	 * only for the files it reads itself, not inside the recipe, smelting and fuel loaders.
	 */
	public static String currentFile;
	public static String functions = "";
	/**
	 * These lists keep the attributes in the sorted order of their files, and a file whose read
	 * throws adds nothing.
	 */
	public static ArrayList customItemAttributes = new ArrayList();
	public static ArrayList customBlockAttributes = new ArrayList();
	/**
	 * A GUI's id is its index here, given in register and matched in getGuiElement.
	 */
	public static ArrayList customGuis = new ArrayList();
	public static ArrayList customTileEntities = new ArrayList();
	public static ArrayList customOreGenAttributes = new ArrayList();

	/**
	 * A field named here is read as an event, as is any field that has a partner field named b
	 * plus its name.
	 */
	private static final String[] ITEM_EVENTS = {"rightclick", "blockdestroyed", "hitmob", "explode", "eaten", "crafted", "rightclickair", "inuse"};
	/** Defaults as key=value; a value in braces names the property it is taken from. */
	private static final List<String> DEFAULTS = Arrays.asList("TileEntityAttributes.speed=200",
			"OreGenAttributes.damage=0", "type=normal", "maxstack=64", "maxuses=0", "damage=1",
			"efficiency=1.0", "saturation=0.6", "grenadetime=60", "grenadethrowforce=1.0", "bounce=0.5",
			"armormaterial=cloth", "texturefile=/terrain.png", "iconfile=/gui/items.png", "gravity=false",
			"material=rock", "stepsound=stone", "hardness=1.0", "resistance=1.0", "speed=0.6", "opacity=255",
			"tickrate=10", "quantitydropped=1", "quantitydroppedmax=-1", "iddropped={id}", "doubleslabid={id}",
			"addtocreative=true", "color=16777215", "textureindextop={textureindex}", "textureindexeast={textureindex}",
			"textureindexwest={textureindex}", "textureindexnorth={textureindex}", "textureindexsouth={textureindex}",
			"texturebottomindex={textureindex}", "width=176", "height=166", "usedRecipes=vanilla",
			"usedrecipes=vanilla", "usedfuels=vanilla", "size=8", "rate=1.0", "heightmin=0", "heightmax=64",
			"dimension=overworld");
	/**
	 * Allowed bounds as key=min:max, passed to Property.setRange as Float or Integer bounds
	 * according to the property's value class.
	 */
	private static final List<String> RANGES = Arrays.asList("maxstack=1:64", "light=0:15", "opacity=0:255",
			"bounce=0:1", "damagevalues=0:15", "harvestlevel=0:3", "armortype=0:3");

	/**
	 * Registering here makes onTakenFromCrafting below receive crafting events.
	 */
	public mod_customStuff() {
		instance = this;
		ForgeHooks.registerCraftingHandler(this);
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	public static Property getProp(String name, Property[] props) {
		for (Property p : props)
			if (p.name.equals(name))
				return p;
		return null;
	}

	/** The damage of what a block of this id and metadata drops. */
	public static int getBlockDamage(int id, int damage) {
		// A block that is not custom drops its own damage. A custom one maps it through
		// damagedropped, which read fills with the index itself when no damagedropped[n] is given,
		// so damage 3 drops damage 3 by default.
		BlockAttributes ba = Utils.getCBAfromId(id);
		return ba == null ? damage : ba.damagedropped[damage];
	}

	@Override
	public void load() {
		// reportError only appends, so the old file is removed first to keep only this load's
		// errors.
		new File(Consts.errorFile).delete();
		// Indexed by folder number, so the order must follow the PATH_ constants of Consts.paths.
		String[] endings = {".item", ".block", ".gui", ".container", ".recipe", ".srecipe", ".fuel", ".oregen", ".js"};
		for (int path = 0; path < Consts.paths.length; path++) {
			if (!new File(Consts.paths[path]).isDirectory())
				continue;
			// This catch holds the errors of a whole folder, from the loaders or the listing. The
			// inner catch holds a single file, so one bad file does not stop the rest.
			try {
				if (path == Consts.PATH_RECIPES)
					Recipes.LoadRecipes(Consts.paths[path]);
				else if (path == Consts.PATH_SMELTRECIPES)
					SmeltingRecipes.LoadRecipes(Consts.paths[path]);
				else if (path == Consts.PATH_FUELS)
					Fuels.LoadFuels(Consts.paths[path]);
				else {
					String[] files = Utils.getFiles(Consts.paths[path], endings[path]);
					// Sorted so that the load order, and with it the GUI ids and the order of the
					// functions text, does not depend on how the file system lists the folder.
					Arrays.sort(files);
					for (String file : files) {
						currentFile = file;
						try {
							if (path == Consts.PATH_SCRIPTS)
								functions += new String(Files.readAllBytes(Paths.get(file))) + "\n";
							else
								register(path, file);
						} catch (Exception e) {
							reportError(e);
						}
					}
				}
			} catch (Exception e) {
				reportError(e);
			}
		}
	}

	private static void reportError(Exception e) {
		try (FileWriter writer = new FileWriter(Consts.errorFile, true)) {
			writer.write(currentFile + ": " + e.getMessage() + "\n");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	private void register(int path, String file) throws Exception {
		// Any item type besides food, armor and door, including the default normal, becomes
		// ItemCustomItem.
		if (path == Consts.PATH_ITEMS) {
			ItemAttributes ia = (ItemAttributes) read(new ItemAttributes(), file);
			id item;
			if (ia.type.equals("food"))
				item = new ItemCustomFood(ia);
			else if (ia.type.equals("armor"))
				item = new ItemCustomArmor(0, ia);
			else if (ia.type.equals("door"))
				item = new ItemCustomDoor(ia);
			else
				item = new ItemCustomItem(ia);
			if (!ia.toolclass.equals(""))
				ForgeHooks.setToolClass(item.bP, ia.toolclass, ia.harvestlevel);
			customItemAttributes.add(ia);
		} else if (path == Consts.PATH_BLOCKS) {
			BlockAttributes ba = (BlockAttributes) read(new BlockAttributes(), file);
			int texture = ba.textureindex[0];
			// Every block type not named here, normal by default, becomes BlockCustomBlockNormal.
			// Only textureindex[0] is passed to the constructor.
			if (ba.type.equals("stairs"))
				new BlockCustomStairs(ba, texture);
			else if (ba.type.equals("slab"))
				new BlockCustomStep(ba, texture);
			else if (ba.type.equals("door"))
				new BlockCustomDoor(ba, texture);
			else if (ba.type.equals("simple"))
				new BlockCustomSimple(ba, texture);
			else
				new BlockCustomBlockNormal(ba, texture);
			new ItemCustomBlock(ba.id - 256, ba);
			// damagevalues is the highest metadata, not a count: damagevalues=3 sets harvest
			// levels for 0 to 3, and RANGES bounds it to 0 to 15.
			for (int i = 0; i <= ba.damagevalues; i++)
				if (!ba.toolclass[i].equals(""))
					ForgeHooks.setBlockHarvestLevel(ba.id, i, ba.toolclass[i], ba.harvestlevel[i]);
			customBlockAttributes.add(ba);
		} else if (path == Consts.PATH_GUIS) {
			GuiAttributes ga = (GuiAttributes) read(new GuiAttributes(), file);
			// The id is taken before the add, so the first GUI gets 0.
			ga.id = customGuis.size();
			customGuis.add(ga);
		} else if (path == Consts.PATH_CONTAINERS)
			customTileEntities.add(read(new TileEntityAttributes(), file));
		else if (path == Consts.PATH_OREGEN)
			customOreGenAttributes.add(read(new OreGenAttributes(), file));
	}

	/**
	 * Fills the public fields of the attributes from a key=value file. Every field is a key, an
	 * array field of a fixed size takes key[n] per index and a missing key takes its default.
	 */
	private static ICustomAttributes read(ICustomAttributes attributes, String file) throws Exception {
		HashMap<String, String> values = new HashMap<String, String>();
		// Lines without = and lines starting with # are ignored. Only the first = splits, so a
		// value may hold more of them, and a key given twice keeps its last value.
		for (String line : Files.readAllLines(Paths.get(file)))
			if (line.contains("=") && !line.trim().startsWith("#"))
				values.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
		ArrayList<Property> list = new ArrayList<Property>();
		Class c = attributes.getAttributeClass();
		for (Field f : c.getFields()) {
			String name = f.getName();
			// A Boolean[] field named b plus X, beside a field X, holds the flags of event X. It
			// has no key of its own and is filled in the second pass.
			if (f.getType() == Boolean[].class && name.startsWith("b") && hasField(c, name.substring(1)))
				continue;
			boolean event = Arrays.asList(ITEM_EVENTS).contains(name) || hasField(c, "b" + name);
			// An array field must already be allocated by the attributes object, and its length
			// decides how many keys are read, name[0] to name[n-1].
			Object array = f.getType().isArray() ? f.get(attributes) : null;
			Class type = array != null ? f.getType().getComponentType() : f.getType();
			for (int i = 0; i < (array != null ? Array.getLength(array) : 1); i++) {
				String key = array != null ? name + "[" + i + "]" : name;
				String def = defaultOf(c, name);
				// damagedropped and doubleslabdamage default to their index, and entries past 0
				// default to entry 0. Entry 0 with a brace default naming an array field points at
				// the same index, so for an array x with default {y}, x[0] gets {y[0]} and x[3]
				// gets {x[0]}.
				if (array != null && name.matches("damagedropped|doubleslabdamage"))
					def = String.valueOf(i);
				else if (array != null && i > 0)
					def = "{" + name + "[0]}";
				else if (array != null && def.startsWith("{") && c.getField(def.substring(1, def.length() - 1)).getType().isArray())
					def = "{" + def.substring(1, def.length() - 1) + "[" + i + "]}";
				// The braces are dropped, so the default becomes the name of the other property,
				// flagged by setDefaultValueIsOtherProp.
				Property p = newProperty(key, type, def.startsWith("{") ? def.substring(1, def.length() - 1) : def);
				if (def.startsWith("{"))
					p.setDefaultValueIsOtherProp();
				if (array != null)
					p.setIsArray(name, i);
				if (event)
					p.setIsEvent();
				for (String range : RANGES)
					if (range.startsWith(name + "="))
						setRange(p, range.substring(name.length() + 1).split(":"));
				p.value = values.containsKey(key) ? values.get(key) : p.defaultValue;
				// A default that names another property skips the pattern check. For example, a
				// missing iddropped keeps the text id, which would fail the integer pattern.
				if (!(p.defaultIsOtherProp && p.value.equals(p.defaultValue)) && !p.value.matches(p.valueRegex))
					throw new ElnoVikException("Invalid value for " + key + ": \"" + p.value + "\"", file);
				list.add(p);
			}
		}
		Property[] props = list.toArray(new Property[0]);
		// This second pass runs only once every property exists, because getDefaultValue is given
		// the whole array that the brace defaults point into.
		for (Property p : props) {
			String value = p.getDefaultValue(props);
			Field f = c.getField(p.isArray ? p.arrayName : p.name);
			// Types other than String and the number and boolean types are built by allocate from
			// the text.
			Object converted = p.customAllocation ? allocate(f.getType(), value) : convert(p.valueClass, value);
			if (p.isArray)
				Array.set(f.get(attributes), p.arrayIndex, converted);
			else
				f.set(attributes, converted);
			if (p.isEvent && p.isArray)
				Array.set(c.getField("b" + p.arrayName).get(attributes), p.arrayIndex, !Utils.isNullOrWhitespace(value));
		}
		return attributes;
	}

	private static boolean hasField(Class c, String name) {
		try {
			c.getField(name);
			return true;
		} catch (NoSuchFieldException e) {
			return false;
		}
	}

	/** The default of a key; an entry named after the attributes class comes before the shared one. */
	private static String defaultOf(Class c, String name) {
		// The first matching entry wins. TileEntityAttributes.speed=200 comes before speed=0.6, so
		// a container's speed defaults to 200 and every other speed to 0.6. An empty result
		// becomes 0 or false in newProperty.
		for (String d : DEFAULTS)
			if (d.startsWith(c.getSimpleName() + "." + name + "=") || d.startsWith(name + "="))
				return d.substring(d.indexOf('=') + 1);
		return "";
	}

	private static Property newProperty(String key, Class type, String def) {
		if (type == int.class || type == Integer.class)
			return new Property(key, "-?\\d+", def.equals("") ? "0" : def, Integer.class);
		// Numbers need a digit before any point, so 1.5 and -2 pass while .5 and 1. fail.
		if (type == float.class || type == Float.class)
			return new Property(key, "-?\\d+(\\.\\d+)?", def.equals("") ? "0" : def, Float.class);
		if (type == boolean.class || type == Boolean.class)
			return new Property(key, "true|false", def.equals("") ? "false" : def, Boolean.class);
		// Any text passes for strings, and other types are marked for allocate.
		Property p = new Property(key, ".*", def, String.class);
		return type == String.class ? p : p.setCustomAllocation();
	}

	private static void setRange(Property p, String[] range) {
		if (p.valueClass == Float.class)
			p.setRange(Float.valueOf(range[0]), Float.valueOf(range[1]));
		else
			p.setRange(Integer.valueOf(range[0]), Integer.valueOf(range[1]));
	}

	private static Object convert(Class valueClass, String value) {
		if (valueClass == Integer.class)
			return Integer.valueOf(value);
		if (valueClass == Float.class)
			return Float.valueOf(value);
		if (valueClass == Boolean.class)
			return Boolean.valueOf(value);
		return value;
	}

	/** Materials, sounds and armor by name; lists comma separated; GUI strings as x,y,color,text separated by ; */
	private static Object allocate(Class type, String value) {
		if (type == na.class)
			return Utils.getMaterial(value);
		if (type == du.class)
			return Utils.getStepSound(value);
		if (type == dq.class)
			return Utils.getArmorMaterial(value);
		// An empty value gives an empty list or array. DrawingString[] entries are split on ; and
		// every other list on commas.
		String[] parts = value.equals("") ? new String[0] : value.split(type == DrawingString[].class ? ";" : ",");
		if (type == ArrayList.class)
			return new ArrayList(Arrays.asList(parts));
		if (type == String[].class)
			return parts;
		DrawingString[] strings = new DrawingString[parts.length];
		for (int i = 0; i < parts.length; i++) {
			// The limit of 4 keeps commas in the text: 10,20,0,Hello, world draws Hello, world at
			// 10, 20 in color 0.
			String[] s = parts[i].split(",", 4);
			strings[i] = new DrawingString(s[3], Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
		}
		return strings;
	}

	@Override
	public int addFuel(int id, int damage) {
		return FuelManager.getInstance().getFuelDuration(id, damage, "vanilla");
	}

	@Override
	public void generateSurface(ge world, Random random, int chunkX, int chunkZ) {
		for (OreGenAttributes oga : (ArrayList<OreGenAttributes>) customOreGenAttributes) {
			// Only the overworld is generated here.
			if (!oga.dimension.equals("overworld"))
				continue;
			qt generator = oga.type.equals("plant") ? new WorldGenCustomFlowers(oga) : new WorldGenCustomMinable(oga);
			// The whole part of rate is a sure count and its fraction is the chance of one more
			// try. Rate 2.3 gives 2 tries, and a third when nextFloat falls below about 0.3.
			int tries = (int) oga.rate + (random.nextFloat() < oga.rate % 1 ? 1 : 0);
			// Heights run from heightmin to heightmax inclusive, 0 to 64 by default.
			for (int i = 0; i < tries; i++)
				generator.a(world, random, chunkX + random.nextInt(16), oga.heightmin + random.nextInt(oga.heightmax - oga.heightmin + 1), chunkZ + random.nextInt(16));
		}
	}

	@Override
	public Object getGuiElement(int id, ih player, ge world, int x, int y, int z) {
		for (GuiAttributes CGA : (ArrayList<GuiAttributes>) customGuis) {
			if (CGA.id != id)
				continue;
			// The exact crafting sizes are tested before the prefix, so crafting and any other
			// crafting type fall back to the 3x3 container.
			if (CGA.type.equals("crafting4x4"))
				return new ContainerCrafting4x4(player.k, world, x, y, z, CGA);
			if (CGA.type.equals("crafting5x5"))
				return new ContainerCrafting5x5(player.k, world, x, y, z, CGA);
			if (CGA.type.equals("crafting6x6"))
				return new ContainerCrafting6x6(player.k, world, x, y, z, CGA);
			if (CGA.type.equals("crafting7x7"))
				return new ContainerCrafting7x7(player.k, world, x, y, z, CGA);
			if (CGA.type.startsWith("crafting"))
				return new ContainerCrafting3x3(player.k, world, x, y, z, CGA);
			// Any other type needs an ni at x, y, z and gets null without one.
			return world.b(x, y, z) instanceof ni ? new ContainerCustom(player.k, (ni) world.b(x, y, z), CGA) : null;
		}
		return null;
	}

	/** The slots of a custom furnace or chest and of the player's inventory. */
	public static class ContainerCustom extends ew {
		public ContainerCustom(ko inventoryplayer, ni tile, GuiAttributes CGA) {
			// Exactly three slots become input, fuel and result at their own positions. Any other
			// count is laid out in rows of 9, 18 apart, so slot 10 sits at craftingx + 18,
			// craftingy + 18.
			if (tile.c() == 3) {
				a(new ig(tile, 0, CGA.inputx, CGA.inputy));
				a(new ig(tile, 1, CGA.fuelx, CGA.fuely));
				a(new ig(tile, 2, CGA.resultx, CGA.resulty));
			} else
				for (int i = 0; i < tile.c(); i++)
					a(new ig(tile, i, CGA.craftingx + i % 9 * 18, CGA.craftingy + i / 9 * 18));
			// Indices 9 to 35 form three rows from upperinvx, upperinvy: index 9 is row 0, column
			// 0, and index 35 is row 2, column 8.
			for (int i = 9; i < 36; i++)
				a(new ig(inventoryplayer, i, CGA.upperinvx + i % 9 * 18, CGA.upperinvy + (i / 9 - 1) * 18));
			for (int i = 0; i < 9; i++)
				a(new ig(inventoryplayer, i, CGA.lowerinvx + i * 18, CGA.lowerinvy));
		}

		@Override
		public boolean b(ih player) {
			return true;
		}
	}

	/** Hands a crafted custom item to its own handler and runs the script of the recipe it came from. */
	@Override
	public void onTakenFromCrafting(ih player, kp stack, ni craftMatrix) {
		if (stack.a() instanceof ICraftingHandler)
			((ICraftingHandler) stack.a()).onTakenFromCrafting(player, stack, craftMatrix);
		// A custom crafting inventory names its tables, and any other inventory is taken as the
		// vanilla table.
		String[] names = craftMatrix instanceof CustomInventoryCrafting ? ((CustomInventoryCrafting) craftMatrix).getCraftingName() : new String[] {"vanilla"};
		for (String name : names)
			for (CSRecipe csrecipe : RecipeManager.getInstance().getRecipes(name))
				if (!Utils.isNullOrWhitespace(csrecipe.script) && csrecipe.recipe.a((nz) craftMatrix)) {
					try {
						// This runs on the calling thread, unlike ScriptParsingThread, so the
						// script finishes before this returns. Its failures are printed and not
						// thrown on.
						Utils.RunScriptNoThread(new ScriptParameter(csrecipe.script, player.bi, null, null, null, player, stack, null, null, craftMatrix, null));
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}
	}
}
