/*
 * Holds the fixed configuration paths and the block lists used for tool behavior. Each PATH_
 * constant is an index into paths, so the constants and the array must keep the same order
 * whenever either changes.
 */
package elnovik;

import unnamed.vz;

public class Consts {
    public final static int PATH_ITEMS = 0;
    public final static int PATH_BLOCKS = 1;
    public final static int PATH_GUIS = 2;
    public final static int PATH_CONTAINERS = 3;
    public final static int PATH_RECIPES = 4;
    public final static int PATH_SMELTRECIPES = 5;
    public final static int PATH_FUELS = 6;
    public final static int PATH_OREGEN = 7;
    public final static int PATH_SCRIPTS = 8;

    /**
     * Every entry ends in a slash, so a file name can be appended directly; for example
     * paths[PATH_BLOCKS], index 1, gives config/customBlocks/.
     */
    public final static String paths[] = {"config/customItems/",
            "config/customBlocks/",
            "config/customGuis/",
            "config/customContainers/",
            "config/customRecipes/",
            "config/customSmeltingRecipes/",
            "config/customFuels/",
            "config/customOreGeneration/",
            "config/elnoVikFunctions/"};

    public final static String errorFile = "config/elnoVikError.txt";
    public final static String configFile = "config/elnoVik.conf";

    /**
     * Blocks grouped by tool kind. The three harvest lists below are nested: each tier repeats
     * every block of the tier before it and adds more.
     */
    public final static vz[] efficiencyBlocksAxe = {
            vz.x,
            vz.an,
            vz.J,
            vz.au};
    public final static vz[] efficiencyBlocksPickaxe = {
            vz.w,
            vz.aj,
            vz.ak,
            vz.t,
            vz.Q,
            vz.ao,
            vz.H,
            vz.ai,
            vz.I,
            vz.ah,
            vz.G,
            vz.aw,
            vz.ax,
            vz.aT,
            vz.bb,
            vz.N,
            vz.O
    };
    public final static vz[] efficiencyBlocksShovel = {
            vz.u,
            vz.v,
            vz.E,
            vz.F,
            vz.aS,
            vz.aU,
            vz.aW,
            vz.aA};
    public final static vz[] harvestBlocksPickaxeStone = {
            vz.ai,
            vz.H,
            vz.O,
            vz.N
    };
    public final static vz[] harvestBlocksPickaxeIron = {
            vz.ai,
            vz.H,
            vz.O,
            vz.N,
            vz.ah,
            vz.G,
            vz.ax,
            vz.aw,
            vz.aN,
            vz.aO
    };
    /**
     * Matches the iron list plus one extra block, vz.ap.
     */
    public final static vz[] harvestBlocksPickaxeDiamond = {
            vz.ai,
            vz.H,
            vz.O,
            vz.N,
            vz.ah,
            vz.G,
            vz.ax,
            vz.aw,
            vz.aN,
            vz.aO,
            vz.ap
    };

}
