/*
 * Routes world events for a custom block to the scripts named in its BlockAttributes, and keeps no
 * state of its own. Each world-event handler reads an index from world.c(x, y, z), checks the flag
 * at that index, and hands a ScriptParameter to Utils.RunScript. The drop and hardness helpers
 * return per-index values from the arrays. TakenFromCrafting takes its index from the item stack
 * instead of from the world.
 */
package elnovik;

import java.util.Random;

import unnamed.ge;
import unnamed.ih;
import unnamed.kp;
import unnamed.ni;
import unnamed.vz;

public class BlockFunctions {
    public static void updateTick(BlockAttributes BA, ge world, int x, int y, int z) {
        int md = world.c(x, y, z);
        if (BA.bupdate[md]){
            Utils.RunScript(new ScriptParameter(BA.update[md], world, x, y, z, null, null, null, null));
        }
    }
    public static boolean blockActivated(BlockAttributes BA, ge world, int x, int y, int z, ih entityplayer) {
        int md = world.c(x, y, z);
        // Returns true only when a right-click script ran.
        if(BA.brightclicked[md]){
            Utils.RunScript(new ScriptParameter(BA.rightclicked[md], world, x, y, z, entityplayer, null, null, null));
            return true;
        }
        return false;
    }

    public static void onBlockDestroyedByPlayer(BlockAttributes BA, ge world, int x, int y, int z, int blockId) {
        int md = world.c(x, y, z);
        if(BA.bdestroyed[md]){
            Utils.RunScript(new ScriptParameter(BA.destroyed[md], world, x, y, z, null, null, null, null));
        }
    }

    public static void onNeighborBlockChange(BlockAttributes BA, ge world, int x, int y, int z, int neighborId) {
        int md = world.c(x, y, z);
        // This pair runs only for a positive neighborId whose vz.m entry gives true from e().
        // world.x then picks the activated or the deactivated script, so at most one of them fires
        // per call.
        if((BA.bactivated[md] || BA.bdeactivated[md]) && neighborId > 0 && vz.m[neighborId].e())
        {
            boolean powered = world.x(x, y, z);
            if(powered && BA.bactivated[md])
            {
                Utils.RunScript(new ScriptParameter(BA.activated[md], world, x, y, z, null, null, null, null));
            }
            if(!powered && BA.bdeactivated[md])
            {
                Utils.RunScript(new ScriptParameter(BA.deactivated[md], world, x, y, z, null, null, null, null));
            }
        }
        // Runs after the checks above, whatever the neighbor was.
        if(BA.bneighborchanged[md]){
            Utils.RunScript(new ScriptParameter(BA.neighborchanged[md], world, x, y, z, null, null, null, null));
        }
    }

    public static void onBlockClicked(BlockAttributes BA, ge world, int x, int y, int z, ih entityplayer) {
        int md = world.c(x, y, z);
        if(BA.bclicked[md]){
            Utils.RunScript(new ScriptParameter(BA.clicked[md], world, x, y, z, entityplayer, null, null, null));
        }
    }

    public static void onBlockAdded(BlockAttributes BA, ge world, int x, int y, int z) {
        int md = world.c(x, y, z);
        if(BA.bactivated[md] && world.x(x, y, z)){
            Utils.RunScript(new ScriptParameter(BA.activated[md], world, x, y, z, null, null, null, null));
        }
        if(BA.badded[md]){
            Utils.RunScript(new ScriptParameter(BA.added[md], world, x, y, z, null, null, null, null));
        }
        // With an update script set, BA.id and BA.tickrate are passed to the five-argument
        // world.c.
        if(BA.bupdate[md]){
            world.c(x, y, z, BA.id, BA.tickrate);
        }
    }

    public static int quantityDropped(BlockAttributes BA, Random random, int md) {
        // A maximum of -1 means a fixed count. Otherwise the result is nextInt(max - min) + min,
        // which spans min to max - 1: with min 2 and max 5, nextInt(3) gives 0 to 2, so the drop
        // is 2 to 4. The maximum must exceed the minimum, because nextInt rejects a bound of zero
        // or less.
        if(BA.quantitydroppedmax[md] == -1){
            return BA.quantitydropped[md];
        }else{
            return random.nextInt(BA.quantitydroppedmax[md] - BA.quantitydropped[md]) + BA.quantitydropped[md];
        }

    }
    public static int idDropped(BlockAttributes BA, int md, Random random) {
        return BA.iddropped[md];
    }
    public static int damageDropped(BlockAttributes BA, int md) {
        return BA.damagedropped[md];
    }

    public static float GetHardness(BlockAttributes BA, int md) {
        return BA.hardness[md];
    }

    public static void TakenFromCrafting(BlockAttributes BA, ih entityplayer, kp itemstack, ni inventory) {
        int md = itemstack.h();
        if(BA.bcrafted[md]){
            // No coordinates are passed, so the script gets the player's world from field bi and
            // null for x, y and z.
            ge world = entityplayer.bi;
            Utils.RunScript(new ScriptParameter(BA.crafted[md], world, null, null, null, entityplayer, null, null, null));
        }
    }
}
