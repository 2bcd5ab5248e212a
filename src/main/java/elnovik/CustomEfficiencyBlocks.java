/*
 * The blocks a custom tool is fast on: all of them, none, or the listed ones.
 */
package elnovik;

import java.util.ArrayList;

public class CustomEfficiencyBlocks {
	public boolean efficiencyOnAllBlocks = false;
	public boolean efficiencyOnNoneBlocks = false;
	public ArrayList efficiencyBlocks = new ArrayList();
}
