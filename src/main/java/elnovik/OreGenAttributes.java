/*
 * Holds ore generation settings. The numeric fields start at -1, type and dimension start at null,
 * and generationblocks starts as an empty list.
 */
package elnovik;

import java.util.ArrayList;

public class OreGenAttributes implements ICustomAttributes {
  public int id = -1;
  public int damage = -1;
  public int size = -1;
  public int heightmin = -1;
  public int heightmax = -1;
  public float rate = -1.0F;
  public ArrayList generationblocks;
  public String type;
  public String dimension = null;

  public OreGenAttributes() {
    type = null;
    generationblocks = new ArrayList();
  }

  @Override
  public Class getAttributeClass() {
    return OreGenAttributes.class;
  }
}
