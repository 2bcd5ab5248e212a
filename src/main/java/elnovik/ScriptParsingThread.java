/*
 * Runs one script off the calling thread; it starts itself when created. A script error is
 * printed, as the other script errors are.
 */
package elnovik;

public class ScriptParsingThread extends Thread {
	private final ScriptParameter para;

	public ScriptParsingThread(ScriptParameter para) {
		this.para = para;
		start();
	}

	@Override
	public void run() {
		try {
			Utils.RunScriptNoThread(para);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
