/*
 * Holds a tile entity's name, type, the recipe and fuel names it uses, and its speed, all left at
 * Java defaults.
 */
package elnovik;

public class TileEntityAttributes implements ICustomAttributes {
  public String name;
  public String type;
  public String[] usedrecipes;
  public String[] usedfuels;
  public int speed;

  @Override
  public Class getAttributeClass() {
    return TileEntityAttributes.class;
  }
}
