/*
 * A shaped recipe of a named crafting table. It matches a grid of any size from 3x3 to 7x7 when
 * its pattern stands at some offset and every other cell is empty.
 */
package elnovik.crafting;

import unnamed.kp;
import unnamed.nz;

/**
 * recipeItems is read row by row, recipeWidth entries to a row, and a null entry asks for an empty
 * cell.
 */
public class CustomShapedRecipe implements ICustomRecipe {
	private int recipeWidth;
	private int recipeHeight;
	public kp[] recipeItems;
	private kp recipeOutput;
	private String craftingName;

	public CustomShapedRecipe(int width, int height, kp[] items, kp output, String craftingName) {
		this.recipeWidth = width;
		this.recipeHeight = height;
		this.recipeItems = items;
		this.recipeOutput = output;
		this.craftingName = craftingName;
	}

	@Override
	public boolean a(nz grid) {
		// The grid's height comes from grid.c() and its width: 25 over a width of 5 gives 5.
		int gridHeight = grid.c() / grid.width;
		// Every placement of the pattern is tried. A 2x2 pattern in a 3x3 grid has x and y from 0
		// to 1, four placements in all, and a pattern wider or taller than the grid is tried
		// nowhere, so it fails.
		for (int x = 0; x <= grid.width - recipeWidth; x++)
			for (int y = 0; y <= gridHeight - recipeHeight; y++)
				if (matchesAt(grid, x, y, gridHeight))
					return true;
		return false;
	}

	private boolean matchesAt(nz grid, int offsetX, int offsetY, int gridHeight) {
		for (int x = 0; x < grid.width; x++) {
			for (int y = 0; y < gridHeight; y++) {
				int rx = x - offsetX;
				int ry = y - offsetY;
				// Cells outside the placed pattern want null, so they must be empty too.
				kp wanted = null;
				if (rx >= 0 && ry >= 0 && rx < recipeWidth && ry < recipeHeight)
					wanted = recipeItems[rx + ry * recipeWidth];
				kp found = grid.b(x, y);
				// A null on one side only fails, while two nulls pass.
				if (wanted == null || found == null) {
					if (wanted != found)
						return false;
				} else if (wanted.c != found.c || (wanted.h() != -1 && wanted.h() != found.h()))
					return false;
			}
		}
		return true;
	}

	@Override
	public kp b(nz grid) {
		return recipeOutput.j();
	}

	@Override
	public kp b() {
		return recipeOutput;
	}

	public int getRecipeWidth() {
		return recipeWidth;
	}

	public int getRecipeHeight() {
		return recipeHeight;
	}

	@Override
	public String getCraftingName() {
		return craftingName;
	}
}
