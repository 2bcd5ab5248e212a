/*
 * The weather types that World.setWeather takes: clear, rain and thunder.
 */
package elnovik.scripts;

import org.mozilla.javascript.ScriptableObject;

public class Weather extends ScriptableObject {
	public Weather() {
	}

	@Override
	public String getClassName() {
		return "Weather";
	}

	public int jsGet_clear() {
		return 0;
	}

	public int jsGet_rain() {
		return 1;
	}

	public int jsGet_thunder() {
		return 2;
	}
}
