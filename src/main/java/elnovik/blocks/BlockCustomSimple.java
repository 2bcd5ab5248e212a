/*
 * Builds a block whose properties, textures, drops and crafting reaction are all read from one
 * BlockAttributes object kept in CBA. The constructor hands id, terrain index and material to the
 * parent and copies name, first hardness, resistance, opacity, step sound and speed. Drop id,
 * quantity, damage, hardness and crafting callbacks all pass CBA to BlockFunctions, so per-variant
 * behaviour lives there. Texture lookups index per-side arrays by damage value.
 */
package elnovik.blocks;

import elnovik.BlockAttributes;
import elnovik.BlockFunctions;
import elnovik.ICustomBlockOrItem;

import forge.ICraftingHandler;
import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import unnamed.ih;
import unnamed.kp;
import unnamed.ni;
import unnamed.vz;
import unnamed.zy;

/**
 * A simple custom block whose light value, light opacity, hardness, blast resistance, step sound, textures and drops come from its BlockAttributes.
 */
public class BlockCustomSimple
        extends vz
        implements ITextureProvider, ICustomBlockOrItem, ICraftingHandler {
    protected BlockAttributes CBA;

    public BlockCustomSimple(BlockAttributes CBA, int terrainindex) {
        // The parameter shadows the field here, so these calls read the argument even though the
        // field is only assigned at the end.
        super(CBA.id, terrainindex, CBA.material);
        this.a(CBA.name[0]);
        this.c(CBA.hardness[0]);
        this.b(CBA.resistance);//blast resistance
        this.f(CBA.opacity);

        this.a(CBA.stepsound);
        this.ce = CBA.speed;

        this.CBA = CBA;
    }

    /**
     * Adds an item stack for every damage value that is marked to be shown in the creative inventory.
     */
    public void addCreativeItems(ArrayList itemList) {
        // The bound is inclusive, so damagevalues is the highest damage value rather than a count;
        // with damagevalues 2, entries 0, 1 and 2 of addtocreative are checked.
        for (int i = 0; i <= CBA.damagevalues; i++) {
            if (CBA.addtocreative[i]) {
                itemList.add(new kp(CBA.id, 1, i));
            }
        }
    }

    /**
     * Returns the texture index of the given side for damage value 0.
     */
    public int a(int side) {
        // Same side mapping as the two-argument version, fixed to variant 0.
        return a(side, 0);
    }

    /**
     * Returns the block texture based on the side being looked at. Args: side, damage value
     */
    public int a(int side, int variant) {
        // Sides 0 to 5 each pick their own array and any other side falls back to textureindex;
        // variant must be a valid index into the chosen array.
        if (side == 0) {
            return CBA.textureindex[variant];
        } else if (side == 1) {
            return CBA.textureindextop[variant];
        } else if (side == 2) {
            return CBA.textureindexsouth[variant];
        } else if (side == 3) {
            return CBA.textureindexeast[variant];
        } else if (side == 4) {
            return CBA.textureindexwest[variant];
        } else if (side == 5) {
            return CBA.textureindexnorth[variant];
        } else {
            return CBA.textureindex[variant];
        }
    }

    /**
     * Returns the block ID to drop on death
     */
    @Override
    public int a(int metadata, Random random, int fortune) {
        return BlockFunctions.idDropped(CBA, metadata, random);
    }


    @Override
    protected int c(int metadata) {
        return BlockFunctions.damageDropped(CBA, metadata);
    }

    /**
     * Returns what the light value is for this block.
     */
    public int getLightValue(zy blockAccess, int x, int y, int z) {
        // Position and metadata are ignored, so every variant uses the first light entry.
        return CBA.light[0];

    }

    /**
     * Returns the number of items to drop
     */
    @Override
    public int quantityDropped(int metadata, int fortune, Random random) {
        return BlockFunctions.quantityDropped(CBA, random, metadata);
    }

    /**
     * Gets the block's hardness of this metadata.
     */
    public float getHardness(int md) {
        // Unlike the constructor, which only applies hardness[0], this lets BlockFunctions choose
        // by metadata.
        return BlockFunctions.GetHardness(CBA, md);
    }

    @Override
    public String getTextureFile() {
        return CBA.texturefile;
    }

    //CraftingHandler

    @Override
    public void onTakenFromCrafting(ih player, kp stack, ni craftMatrix) {
        BlockFunctions.TakenFromCrafting(CBA, player, stack, craftMatrix);
    }

}
