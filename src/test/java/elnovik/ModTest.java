/*
 * Writes config files for items, blocks, GUIs, containers, recipes, smelting, fuels, ore
 * generation and a script function under target/testrun. It loads the mod once against them, then
 * checks through the game classes that each kind of content is registered and behaves as its file
 * says. Every test shares that single load and the static world and player, so the tests that use
 * the shared world keep to distinct coordinates. The gravity and ore tests build their own world.
 * Script effects are awaited by polling.
 */
package elnovik;

import static org.junit.Assert.*;

import elnovik.container.ContainerCrafting5x5;
import elnovik.crafting.CustomShapedRecipe;
import elnovik.files.Recipes;
import elnovik.tileentities.TileEntityCustomFurnace;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.*;

public class ModTest {
	static ge world = new ge();
	static ih player = new ih(world);

	/**
	 * Creates the parent folders first, so each config subfolder exists before its file is
	 * written.
	 */
	static void write(String path, String text) throws Exception {
		new File(path).getParentFile().mkdirs();
		Files.write(new File(path).toPath(), text.getBytes());
	}

	@BeforeClass
	public static void load() throws Exception {
		String c = "target/testrun/config/";
		new File(c).mkdirs();
		// The item id 2000 is looked up as 2256 in the tests, since the stub item table stores
		// each item at 256 plus its constructor argument; bounce 7.5 is clamped, and
		// floatRangeIsClamped expects 1.0.
		write(c + "customItems/ruby.item", "id=2000\nname=ruby\ntype=tool\nefficiency=6.0\nefficiencyblocks=shovel\nharvestblocks=pickaxeiron\nbounce=7.5\nrightclickair=greet(player);\n");
		// maxstack is not a number, so this file must be reported in the error file and left
		// unregistered, which leaves one item attribute entry.
		write(c + "customItems/broken.item", "id=2001\nname=broken\nmaxstack=many\n");
		// The right-click script opens the bigtable GUI and puts a box block on top of the clicked
		// one.
		write(c + "customBlocks/box.block", "id=200\nname[0]=box\niscontainer[0]=true\ncontainer[0]=rubyfurnace\nrightclicked[0]=elnovik.openGui(origin, \"bigtable\"); world.setBlockId(origin.x, origin.y + 1, origin.z, blockID.get(\"box\"));\n");
		write(c + "customBlocks/oven.block", "id=201\nname[0]=oven\niscontainer[0]=true\ncontainer[0]=plainfurnace\n");
		write(c + "customBlocks/sand.block", "id=202\nname[0]=sand\ngravity=true\n");
		write(c + "customBlocks/slab.block", "id=203\ntype=slab\nname[0]=slabA\nname[1]=slabB\ndoubleslabid[0]=4\n");
		write(c + "customGuis/bigtable.gui", "name=bigtable\ntype=crafting5x5\nusedRecipes=bigtable\n");
		write(c + "customContainers/f.container", "name=rubyfurnace\ntype=furnace\nusedrecipes=rubyfurnace\nusedfuels=rubyfurnace\nspeed=2\n");
		write(c + "customContainers/p.container", "name=plainfurnace\ntype=furnace\nusedrecipes=rubyfurnace\nusedfuels=rubyfurnace,vanilla\n");
		// The first recipe has no GUI name and makes 2256 from a 2x2 of item 3. The bigtable
		// shaped one makes 13 from item 3 on a diagonal, with its 0 cells left empty. The last
		// shapeless recipe is removed again at once.
		write(c + "customRecipes/r.recipe", "recipes.addRecipe(\"2256 1 2 2 3 3 3 3\");\nrecipes.addRecipe(\"13 1 2 2 3 0 0 3\", \"\", \"bigtable\");\n"
				+ "recipes.addShapelessRecipe(\"200 2 2256 4\", \"craftingbefore.clearInventorySlot(0);\", \"bigtable\");\nrecipes.addShapelessRecipe(\"12 1 5 5\", \"\", \"bigtable\");\nrecipes.removeShapelessRecipe(\"12 1 5 5\", \"bigtable\");\n");
		// The first smelting recipe is limited to rubyfurnace containers; the second has no name
		// and goes to the game's smelting list.
		write(c + "customSmeltingRecipes/s.srecipe", "smeltingRecipes.addRecipe(\"4 2256 1\", \"rubyfurnace\");\nsmeltingRecipes.addRecipe(\"12 20 1\");\n");
		// Fuel 3 belongs only to the rubyfurnace set, while 2256 has no name and is answered
		// through ModLoader.addAllFuel.
		write(c + "customFuels/f.fuel", "fuels.addFuel(\"3 10\", \"rubyfurnace\");\nfuels.addFuel(\"2256 3200\");\n");
		// heightmin and heightmax are both 10, and the test fills block 1, the generationblocks
		// entry, around that height.
		write(c + "customOreGeneration/o.oregen", "id=200\ntype=ore\nsize=8\nrate=3\nheightmin=10\nheightmax=10\ngenerationblocks=1\n");
		// Defines greet, which the ruby item's rightclickair script calls; its message holds the
		// box block id and the look result.
		write(c + "elnoVikFunctions/f.js", "function greet(p) { p.sendMessage('hello ' + blockID.get('box') + ' ' + p.getLookY(5)); }\n");
		loadIn(new File("target/testrun"));
	}

	// The mod reads the relative folders of Consts.paths; point them at the test's own config/ while it loads.
	static void loadIn(File dir) throws Exception {
		// Clones the relative paths so they can be restored; without the restore a later load
		// would prefix the folder again.
		String[] saved = Consts.paths.clone();
		for (int i = 0; i < Consts.paths.length; i++)
			Consts.paths[i] = dir.getPath() + "/" + saved[i];
		try {
			// Constructing the mod also adds it to ModLoader's mod list through the BaseMod
			// constructor, which is how addAllFuel reaches its fuels later.
			new mod_customStuff().load();
		} finally {
			// Restores in finally, so a failing load still leaves the global paths as they were.
			System.arraycopy(saved, 0, Consts.paths, 0, saved.length);
		}
	}

	@Test
	public void itemIsRegisteredAndBadFileReported() throws Exception {
		assertTrue(id.d[2256] instanceof elnovik.items.ItemCustomItem);
		assertEquals(1, mod_customStuff.customItemAttributes.size());
		String errors = new String(Files.readAllBytes(new File(Consts.errorFile).toPath()));
		assertTrue(errors.contains("broken.item") && errors.contains("maxstack"));
	}

	@Test
	public void floatRangeIsClamped() {
		assertEquals(1.0F, ((ItemAttributes) mod_customStuff.customItemAttributes.get(0)).bounce, 0.0F);
	}

	@Test
	public void toolAnswersFromItsAttributes() {
		id ruby = id.d[2256];
		kp stack = new kp(ruby);
		assertEquals(6.0F, ruby.a(stack, vz.v), 0.0F);
		assertEquals(1.0F, ruby.a(stack, vz.x), 0.0F);
		assertTrue(ruby.a(vz.ai));
		assertTrue(ruby.a(vz.t));
		assertFalse(ruby.a(vz.x));
	}

	@Test
	public void functionFileServesEventScript() throws Exception {
		ih p = new ih(world);
		id.d[2256].a(new kp(id.d[2256]), world, p);
		// Waits up to 100 times 50 ms, about 5 seconds, for the script's message.
		for (int i = 0; i < 100 && p.messages.isEmpty(); i++)
			Thread.sleep(50);
		// Nothing lies within 5 blocks of where p looks.
		assertEquals(Arrays.asList("hello 200 -1"), p.messages);
	}

	@Test
	public void blockScriptOpensCustomCraftingGuiAndSetsBlockAboveOrigin() throws Exception {
		// Places the box (200) at (1,5,1) and activates it with the shared player, whose
		// openContainer the script should set.
		world.b(1, 5, 1, 200, 0);
		vz.m[200].b(world, 1, 5, 1, player);
		for (int i = 0; i < 100 && player.openContainer == null; i++)
			Thread.sleep(50);
		assertTrue(player.openContainer instanceof ContainerCrafting5x5);
		// The script's second statement sets (1,6,1) to the box id 200.
		for (int i = 0; i < 100 && world.a(1, 6, 1) == 0; i++)
			Thread.sleep(50);
		assertEquals(200, world.a(1, 6, 1));
	}

	@Test
	public void customTableCraftsShapedAndShapelessAndRunsRecipeScript() {
		ih p = new ih(world);
		ContainerCrafting5x5 table = (ContainerCrafting5x5) mod_customStuff.instance.getGuiElement(0, p, world, 0, 0, 0);
		// In the 5-wide grid, slots 12 and 18 are (2,2) and (3,3), the diagonal of the bigtable
		// shaped recipe for 13.
		table.craftMatrix.a(12, new kp(3, 1, 0));
		table.craftMatrix.a(18, new kp(3, 1, 0));
		assertEquals(13, table.craftResult.g_(0).c);
		// Removing one cell breaks the shape, so the result slot empties.
		table.craftMatrix.a(18, null);
		assertNull(table.craftResult.g_(0));
		// Slot 0 gets 4 and slot 24 gets 2256, with slot 12 cleared, which matches the shapeless
		// recipe for 200 in any positions.
		table.craftMatrix.a(0, new kp(4, 1, 0));
		table.craftMatrix.a(12, null);
		table.craftMatrix.a(24, new kp(2256, 1, 0));
		assertEquals(200, table.craftResult.g_(0).c);
		((ig) table.e.get(0)).c(table.craftResult.g_(0));
		// After the first slot's take hook has run with the result, grid slot 0, which held the
		// single 4, must be empty.
		assertNull(table.craftMatrix.g_(0));
	}

	@Test
	public void removedCustomRecipeNoLongerCrafts() {
		ContainerCrafting5x5 table = (ContainerCrafting5x5) mod_customStuff.instance.getGuiElement(0, player, world, 0, 0, 0);
		// Two 5s matched the shapeless recipe that r.recipe removes right after adding it, so
		// nothing may come out.
		table.craftMatrix.a(0, new kp(5, 1, 0));
		table.craftMatrix.a(1, new kp(5, 1, 0));
		assertNull(table.craftResult.g_(0));
	}

	@Test
	public void vanillaRecipeAndSmeltingGoToTheGame() {
		nz grid = new nz(new mod_customStuff.ContainerCustom(player.k, new TileEntityCustomFurnace(), new GuiAttributes()), 3, 3);
		// Slots 4, 5, 7 and 8 form the bottom-right 2x2, and a shape matches at any offset in the
		// grid.
		for (int i : new int[] {4, 5, 7, 8})
			grid.a(i, new kp(3, 1, 0));
		assertEquals(2256, jb.a().a(grid).c);
		assertEquals(20, fx.a().getSmeltingResult(new kp(12, 1, 0)).c);
		// Each registered mod is asked in turn; 2256 burns for 3200 from the fuel line with no
		// name.
		assertEquals(3200, ModLoader.addAllFuel(2256, 0));
		RecipeManager.getInstance().getRecipesForCrafting("vanilla");
		// Only the first addRecipe line has no GUI name, and exactly one recipe is expected under
		// vanilla.
		assertEquals(1, RecipeManager.getInstance().getRecipes("vanilla").length);
	}

	// Places a furnace block, loads input 4 and the fuel, and ticks it.
	static TileEntityCustomFurnace smelt(int x, int blockId, int fuelId, int ticks) {
		// Setting the block calls its added hook in the stub world; the next line expects a custom
		// furnace tile entity there afterwards.
		world.b(x, 5, 2, blockId, 0);
		TileEntityCustomFurnace furnace = (TileEntityCustomFurnace) world.b(x, 5, 2);
		// Slot 0 takes the input and slot 1 the fuel; the output is read from slot 2.
		furnace.a(0, new kp(4, 1, 0));
		furnace.a(1, new kp(fuelId, 1, 0));
		for (int i = 0; i < ticks; i++)
			furnace.q_();
		return furnace;
	}

	@Test
	public void namedFurnaceSmeltsWithItsFuel() {
		// Block 200 is the box, a rubyfurnace container with speed=2, where 4 ticks on fuel 3
		// already give 2256 and use up the input.
		TileEntityCustomFurnace furnace = smelt(2, 200, 3, 4);
		assertEquals(2256, furnace.g_(2).c);
		assertNull(furnace.g_(0));
		// plainfurnace burns the fuels of the rubyfurnace set that it names.
		assertTrue(smelt(6, 201, 3, 1).isBurning());
	}

	@Test
	public void furnaceWithoutSpeedCooksIn200Ticks() {
		// Block 201 is the oven, a plainfurnace without speed that takes fuel 2256 from the
		// vanilla set it lists: nothing is out after 199 ticks, and the output appears on tick
		// 200.
		TileEntityCustomFurnace furnace = smelt(4, 201, 2256, 199);
		assertNull(furnace.g_(2));
		furnace.q_();
		assertEquals(2256, furnace.g_(2).c);
	}

	@Test
	public void slabMergesOnlyWithTheSameSlab() {
		// Places slab 203 with metadata 1.
		world.b(8, 5, 8, 203, 1);
		// Using a damage-0 slab on the top face (side 1) of the metadata-1 slab leaves it as it is
		// and places a new single slab above instead of merging.
		assertTrue(id.d[203].a(new kp(203, 2, 0), player, world, 8, 5, 8, 1));
		assertEquals(1, world.c(8, 5, 8));
		assertEquals(203, world.a(8, 6, 8));
		// A damage-0 slab on a metadata-0 slab merges into the configured double slab, block 4.
		id.d[203].a(new kp(203, 1, 0), player, world, 8, 6, 8, 1);
		assertEquals(4, world.a(8, 6, 8));
	}

	@Test
	public void gravityBlockFallsOntoTheBlockBelow() {
		ge w = new ge();
		// Block 1 lies at y 5, below the gravity block set at y 10, whose added hook must put a
		// falling entity into the world's list.
		w.b(0, 5, 0, 1);
		w.b(0, 10, 0, 202);
		tv falling = w.entities.get(0);
		// Ticks the falling entity at most 40 times; it must come to rest at y 6, just above block
		// 1.
		for (int i = 0; i < 40 && !falling.bE; i++)
			falling.F_();
		assertEquals(0, w.a(0, 10, 0));
		assertEquals(202, w.a(0, 6, 0));
	}

	@Test
	public void oreGenerationReplacesStone() {
		ge w = new ge();
		// Fills block 1 over x and z 0 to 31, from y 8 to 17, around the ore height of 10.
		for (int x = 0; x < 32; x++)
			for (int z = 0; z < 32; z++)
				for (int y = 8; y < 18; y++)
					w.b(x, y, z, 1);
		// A fixed seed makes the ore placement repeatable.
		mod_customStuff.instance.generateSurface(w, new Random(1), 0, 0);
		int ores = 0;
		for (int x = 0; x < 32; x++)
			for (int z = 0; z < 32; z++)
				for (int y = 8; y < 18; y++)
					if (w.a(x, y, z) == 200) {
						assertEquals(0, w.c(x, y, z));
						ores++;
					}
		assertTrue(ores > 0);
	}

	@Test
	public void shapedRecipeMatchesAnywhereInLargerGrid() {
		// A 2x1 shape of item 3 with any damage (-1) followed by item 4 with damage 0, giving item
		// 5.
		CustomShapedRecipe r = new CustomShapedRecipe(2, 1, new kp[] {new kp(3, 1, -1), new kp(4, 1, 0)}, new kp(5, 1, 0), "t");
		nz grid = new nz(new mod_customStuff.ContainerCustom(player.k, new TileEntityCustomFurnace(), new GuiAttributes()), 5, 5);
		// Slots 23 and 24 are the last two cells of the bottom row; damage 7 passes the -1
		// wildcard.
		grid.a(23, new kp(3, 1, 7));
		grid.a(24, new kp(4, 1, 0));
		assertTrue(r.a(grid));
		// Damage 1 on the second item fails the exact damage check.
		grid.a(24, new kp(4, 1, 1));
		assertFalse(r.a(grid));
		grid.a(24, null);
		// Item 4 now sits left of item 3, which reverses the shape, so it must not match.
		grid.a(22, new kp(4, 1, 0));
		assertFalse(r.a(grid));
	}

	@Test(expected = ElnoVikException.class)
	public void badRecipeIsRejected() throws Exception {
		// Three numbers are too few for a recipe, so addRecipe must throw.
		new Recipes().addRecipe("1 2 3");
	}
}
