/**
 * A rectangle: position and size.
 */
public final class Rect {
	public int x;
	public int y;
	public int width;
	public int height;
	
	public void set(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	/** True when the two rectangles share at least one pixel. */
	public boolean intersects(int x, int y, int width, int height) {
		return x < this.x + this.width && this.x < x + width && y < this.y + this.height && this.y < y + height;
	}
}
