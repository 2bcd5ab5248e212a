/*
 * Plain set of GUI settings: paired x and y positions, sizes, an id, file and type names, strings
 * to draw and the names of the recipes used. There is no constructor, so each int starts at 0 and
 * each reference at null.
 */
package elnovik;

public class GuiAttributes implements ICustomAttributes 
{
	public int width;
	public int height;
	public int craftingx;
	public int craftingy;
	public int resultx;
	public int resulty;
	public int inputx;
	public int inputy;
	public int fuelx;
	public int fuely;
	public int upperinvx;
	public int upperinvy;
	public int lowerinvx;
	public int lowerinvy;
	public int cookonguix;
	public int cookonguiy;
	public int cookontexturex;
	public int cookontexturey;
	public int cookwidth;
	public int cookheight;
	public int burnonguix;
	public int burnonguiy;
	public int burnontexturex;
	public int burnontexturey;
	public int burnwidth;
	public int burnheight;
	public int id;
	public String guifile;
	public String type;
	public String name ;
	public DrawingString strings[];
	public String usedRecipes[];
	@Override
	public Class getAttributeClass() {
		return GuiAttributes.class;
	}
}
