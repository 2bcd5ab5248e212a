/*
 * Turns comma-separated tool settings into efficiency and harvest sets, answers per-block speed
 * and harvest queries from those sets, and forwards item events to scripts. The two parse methods
 * fill a CustomEfficiencyBlocks or a CustomHarvestBlocks from one string, and canHarvestBlock and
 * getStrVsBlock then read those objects for a given vz. Each event method runs its script through
 * Utils.RunScript only when the matching ItemAttributes string is not null or whitespace. It packs
 * the world, player, item stack and coordinates it has into a ScriptParameter.
 */
package elnovik;

import java.util.Arrays;

import unnamed.ge;
import unnamed.ih;
import unnamed.kp;
import unnamed.na;
import unnamed.ne;
import unnamed.ni;
import unnamed.vz;

public class ItemFunctions {
  /**
   * Tokens are matched exactly and case-sensitively, and unknown tokens are skipped. A token of
   * digits only is an index into vz.m, so "5" adds vz.m[5]; a digit string past the array length
   * or past int range throws. An empty input splits into one empty token, so nothing is added.
   */
  public static CustomEfficiencyBlocks getEfficiencyBlocks(String effblocks) {
    CustomEfficiencyBlocks ceb = new CustomEfficiencyBlocks();

    for (String efficiencyBlock : effblocks.split("\\,")) {
      if (efficiencyBlock.equals("all")) {
        ceb.efficiencyOnAllBlocks = true;
      } else if (efficiencyBlock.equals("none")) {
        ceb.efficiencyOnNoneBlocks = true;
      } else if (efficiencyBlock.equals("axe")) {
        ceb.efficiencyBlocks.addAll(Arrays.asList(Consts.efficiencyBlocksAxe));
      } else if (efficiencyBlock.equals("pickaxe")) {
        ceb.efficiencyBlocks.addAll(Arrays.asList(Consts.efficiencyBlocksPickaxe));
      } else if (efficiencyBlock.equals("shovel")) {
        ceb.efficiencyBlocks.addAll(Arrays.asList(Consts.efficiencyBlocksShovel));
      } else if (efficiencyBlock.matches("\\d+")) {
        ceb.efficiencyBlocks.add(vz.m[Integer.parseInt(efficiencyBlock)]);
      }
    }

    return ceb;
  }

  /**
   * Each pickaxe tier sets harvestRock. The stone, iron and diamond tiers also add their Consts
   * lists, while pickaxewood adds nothing to harvestBlocks. Numeric tokens index vz.m in the same
   * way as in getEfficiencyBlocks.
   */
  public static CustomHarvestBlocks getHarvestBlocks(String harvblocks) {
    String[] s = harvblocks.split(",");
    CustomHarvestBlocks chb = new CustomHarvestBlocks();
    for (String harvestBlock : s) {
      if (harvestBlock.equals("all")) {
        chb.harvestAllBlocks = true;
      } else if (harvestBlock.equals("pickaxewood")) {
        chb.harvestRock = true;
      } else if (harvestBlock.equals("pickaxestone")) {
        chb.harvestRock = true;
        chb.harvestBlocks.addAll(Arrays.asList(Consts.harvestBlocksPickaxeStone));
      } else if (harvestBlock.equals("pickaxeiron")) {
        chb.harvestRock = true;
        chb.harvestBlocks.addAll(Arrays.asList(Consts.harvestBlocksPickaxeIron));
      } else if (harvestBlock.equals("pickaxediamond")) {
        chb.harvestRock = true;
        chb.harvestBlocks.addAll(Arrays.asList(Consts.harvestBlocksPickaxeDiamond));
      } else if (harvestBlock.matches("\\d+")) {
        chb.harvestBlocks.add(vz.m[Integer.parseInt(harvestBlock)]);
      }
    }

    return chb;
  }

  /**
   * Checks run in this order: the all flag, then a reference match (==, not equals) against the
   * listed entries, then, when harvestRock is set, whether block.cd is na.e or na.f.
   */
  public static boolean canHarvestBlock(vz block, CustomHarvestBlocks chb) {
    if (chb.harvestAllBlocks)
      return true;
    for (vz block1 : (vz[]) chb.harvestBlocks.toArray(new vz[0])) {
      if (block1 == block) {
        return true;
      }
    }
    if (chb.harvestRock && (block.cd == na.e || block.cd == na.f)) {
      return true;
    }

    return false;
  }

  /**
   * The all flag is checked before none, so if both are set the efficiency is returned. Otherwise
   * a listed entry whose bO equals the block's bO gives efficiency, and anything else gives 1.0F.
   * itemstack is not read.
   */
  public static float getStrVsBlock(kp itemstack, vz block, CustomEfficiencyBlocks ceb, float efficiency) {
    if (ceb.efficiencyOnAllBlocks) {
      return efficiency;
    }
    if (ceb.efficiencyOnNoneBlocks) {
      return 1.0F;
    }

    vz[] blocksEffectiveAgainstArr = (vz[]) ceb.efficiencyBlocks.toArray(new vz[0]);
    if (blocksEffectiveAgainstArr.length > 0) {
      for (int i = 0; i < blocksEffectiveAgainstArr.length; i++) {
        if (blocksEffectiveAgainstArr[i].bO == block.bO) {
          return efficiency;
        }
      }
    }

    return 1.0F;
  }

  /**
   * The script runs only when the wielder is an ih. The world comes from that player's bi field,
   * and destroyedId is attached through setDestroyedId.
   */
  public static void onBlockDestroyed(ItemAttributes itemAttributes, kp itemstack, int destroyedId, int x, int y, int z, ne entityliving) {
    if (!Utils.isNullOrWhitespace(itemAttributes.blockdestroyed) && entityliving instanceof ih) {
      ih entityplayer = (ih) entityliving;
      ge world = entityplayer.bi;
      Utils.RunScript(new ScriptParameter(itemAttributes.blockdestroyed, world, x, y, z, entityplayer, itemstack, entityliving, null).setDestroyedId(destroyedId));
    }
  }

  public static void onFoodEaten(ItemAttributes itemAttributes, kp itemstack, ge world, ih entityplayer) {
    if (!Utils.isNullOrWhitespace(itemAttributes.eaten)) {
      Utils.RunScript(new ScriptParameter(itemAttributes.eaten, world, null, null, null, entityplayer, itemstack, null, null));
    }
  }

  /**
   * The script runs only when the attacker is an ih, and the target is passed in the mob slot.
   */
  public static void hitEntity(ItemAttributes itemAttributes, kp itemstack, ne target, ne attacker) {
    if (!Utils.isNullOrWhitespace(itemAttributes.hitmob) && attacker instanceof ih) {
      ih entityplayer = (ih) attacker;
      ge world = entityplayer.bi;
      Utils.RunScript(new ScriptParameter(itemAttributes.hitmob, world, null, null, null, entityplayer, itemstack, target, null));
    }
  }

  /**
   * Unlike the right-click-in-air hook below, this one passes the block coordinates and the side.
   */
  public static void onItemUse(ItemAttributes itemAttributes, kp itemstack, ih entityplayer, ge world, int x, int y, int z, int side) {
    if (!Utils.isNullOrWhitespace(itemAttributes.rightclick)) {
      Utils.RunScript(new ScriptParameter(itemAttributes.rightclick, world, x, y, z, entityplayer, itemstack, null, side));
    }
  }

  public static void onItemRightClick(ItemAttributes itemAttributes, kp itemstack, ge world, ih entityplayer) {
    if (!Utils.isNullOrWhitespace(itemAttributes.rightclickair)) {
      Utils.RunScript(new ScriptParameter(itemAttributes.rightclickair, world, null, null, null, entityplayer, itemstack, null, null));
    }
  }

  /**
   * count is passed negated as usecount, so a count of 5 reaches the script as -5.
   */
  public static void onUsingItemTick(ItemAttributes itemAttributes, kp stack, ih player, int count) {
    if (!Utils.isNullOrWhitespace(itemAttributes.inuse)) {
      Utils.RunScript(new ScriptParameter(itemAttributes.inuse, player.bi, null, null, null, player, stack, null, null, -count));
    }
  }

  /**
   * Only the world and the player reach the script; the itemstack and inventory arguments are not
   * forwarded.
   */
  public static void TakenFromCrafting(ItemAttributes itemAttributes, ih entityplayer, kp itemstack, ni inventory) {
    if (!Utils.isNullOrWhitespace(itemAttributes.crafted)) {
      ge world = entityplayer.bi;
      Utils.RunScript(new ScriptParameter(itemAttributes.crafted, world, null, null, null, entityplayer, null, null, null));
    }
  }
}
