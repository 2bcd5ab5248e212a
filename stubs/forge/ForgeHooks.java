// Stands in for Forge's hooks: crafting handlers and tool classes.
package forge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.ih;
import unnamed.kp;
import unnamed.ni;
import unnamed.vz;

public class ForgeHooks {
    private static final ArrayList<ICraftingHandler> craftingHandlers = new ArrayList<ICraftingHandler>();
    private static final HashMap<Integer, List> toolClasses = new HashMap<Integer, List>();
    private static final HashMap<List, List> harvestLevels = new HashMap<List, List>();

    public static void registerCraftingHandler(ICraftingHandler handler) { craftingHandlers.add(handler); }

    public static void onTakenFromCrafting(ih player, kp stack, ni craftMatrix) {
        for (ICraftingHandler handler : craftingHandlers) handler.onTakenFromCrafting(player, stack, craftMatrix);
    }

    public static void setToolClass(int itemId, String toolClass, int level) {
        toolClasses.put(itemId, Arrays.asList(toolClass, level));
    }

    public static void setBlockHarvestLevel(int blockId, int md, String toolClass, int level) {
        harvestLevels.put(Arrays.asList(blockId, md), Arrays.asList(toolClass, level));
    }

    /** the tool's class is the one the block asks for, at the block's level or higher */
    public static boolean isToolEffective(kp stack, vz block, int md) {
        List tool = toolClasses.get(stack.c);
        List needed = harvestLevels.get(Arrays.asList(block.bO, md));
        // This also requires the tool's level to reach the block's level, unlike Forge, whose
        // isToolEffective checks only the tool class against the block and metadata.
        return tool != null && needed != null && tool.get(0).equals(needed.get(0)) && (Integer) tool.get(1) >= (Integer) needed.get(1);
    }
}
