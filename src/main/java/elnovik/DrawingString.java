/*
 * A text drawn on a custom GUI at a position, in a color.
 */
package elnovik;

public class DrawingString {
	public String text;
	public int x;
	public int y;
	public int color;

	public DrawingString(String text, int x, int y, int color) {
		this.text = text;
		this.x = x;
		this.y = y;
		this.color = color;
	}
}
