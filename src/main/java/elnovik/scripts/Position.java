/*
 * A block or entity position that scripts create with new Position(x, y, z) and read through x, y
 * and z.
 */
package elnovik.scripts;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class Position extends ScriptableObject {
	public double x;
	public double y;
	public double z;

	public Position() {
	}

	public Position(int x, int y, int z) {
		this((double) x, (double) y, (double) z);
	}

	public Position(double x, double y, double z) {
		jsConstructor(x, y, z);
	}

	public void jsConstructor(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String getClassName() {
		return "Position";
	}

	// Answered by the object itself, so that a Position made in Java (origin) reads the same in a
	// scope that never defined the class.
	@Override
	public Object get(String name, Scriptable start) {
		if (name.equals("x"))
			return x;
		if (name.equals("y"))
			return y;
		if (name.equals("z"))
			return z;
		return super.get(name, start);
	}
}
