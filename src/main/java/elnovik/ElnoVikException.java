/*
 * A bad value in a config file; the message names the file it was read from.
 */
package elnovik;

public class ElnoVikException extends Exception {
	public final String file;

	public ElnoVikException(String message, String file) {
		super(message + " in file " + file);
		this.file = file;
	}
}
