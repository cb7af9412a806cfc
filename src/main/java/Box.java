import javax.microedition.lcdui.Graphics;

/**
 * A rounded rectangle filled with color and outlined with borderColor.
 */
public final class Box extends Widget {
	public int color;
	public int borderColor;
	public int radius;
	
	public Box(int x, int y, int width, int height, int color, int borderColor) {
		posX = x;
		posY = y;
		this.width = width;
		this.height = height;
		this.color = color;
		this.borderColor = borderColor;
	}
	
	// Refreshing before and after a size change invalidates both the old area and the new one.
	public void setWidth(int width) {
		refresh();
		this.width = width;
		refresh();
	}
	
	public void setHeight(int height) {
		refresh();
		this.height = height;
		refresh();
	}
	
	public void setRadius(int radius) {
		this.radius = radius;
		refresh();
	}
	
	public void paint(Graphics g) {
		g.setColor(color);
		g.fillRoundRect(posX, posY, width - 1, height - 1, radius * 2, radius * 2);
		g.setColor(borderColor);
		g.drawRoundRect(posX, posY, width - 1, height - 1, radius * 2, radius * 2);
	}
}
