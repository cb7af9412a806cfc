/*
 * Widget that draws text, wrapped into lines, with a chosen font, color and anchor, and can put a
 * rounded box behind it. Setting the text wraps it with the font from Game.getFont, stores the
 * lines, and sizes the label to the widest line by the line count. paint then draws the lines one
 * line height apart, clipped to that area. The background box follows the label: setPosition,
 * setText and setVisible carry changes over to it, and show/hide add it to or remove it from
 * Game.screen. update toggles visibility every 5 calls while blinking is set.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class TextLabel extends Widget {
	/** Background to be drawn behind the label. */
	public Box background;
	
	public boolean blinking;
	public int blinkCounter = 5;
	
	public int font = Game.defaultFont;
	public int alignment = Graphics.TOP | Graphics.HCENTER;
	
	/** Lines of text, separated to fit on the set width. */
	public Vector lines;
	
	public int color = 0xFFFFFF;
	
	public TextLabel(String text) {
		this(text, Game.defaultWrapWidth);
	}
	
	public TextLabel(String text, int wrapWidth) {
		setTextWrapped(text, wrapWidth);
	}
	
	/** Make a background behind the text for the label. */
	public final void createBackground() {
		background = new Box(0, 0, 0, 0, 0x62D0E4, 0xffffff);
		layoutBackground();
	}
	
	/** Resets the position and layout the background together with it as well. */
	public final void setPosition(int x, int y) {
		super.setPosition(x, y);
		layoutBackground();
	}
	
	public final void setVisible(boolean v) {
		super.setVisible(v);
		if (background != null) {
			background.setVisible(v);
		}
	}
	
	/** Updates the size and position of the background behind the label. */
	private void layoutBackground() {
		if (background != null) {
			// The box reaches 2 pixels past the text on the left, top and right and 1 pixel below.
			// Example: a 40x10 label gets a 44x13 box at (x-2, y-2) with radius 13/2 = 6.
			background.setPosition(posX - 2, posY - 2);
			background.setWidth(width + 4);
			background.setHeight(height + 3);
			background.setRadius(background.height / 2);
		}
	}
	
	public final void show() {
		if (background != null) {
			Game.screen.add(this, background);
		}
	}
	
	public final void hide() {
		if (background != null) {
			Game.screen.remove(background);
		}
	}
	
	public final void setColor(int color) {
		this.color = color;
		refresh();
	}
	
	public final void setText(String text) {
		setTextWrapped(text, Game.defaultWrapWidth);
		layoutBackground();
	}
	
	private void setTextWrapped(String text, int wrapWidth) {
		// Refreshing before and after rewrapping invalidates both the old and the new area, so a
		// text that shrinks leaves no stale pixels behind.
		refresh();
		TextFont font = Game.getFont(this.font);
		lines = font.wrap(text, wrapWidth);
		
		if (lines.size() == 1) {
			width = font.stringWidth(text);
			height = font.lineHeight();
		} else {
			// Calculate the max. width.
			width = 0;
			
			for (int i = 0; i < lines.size(); ++i) {
				String line = (String) lines.elementAt(i);
				int w = font.stringWidth(line);
				
				if (w > width) {
					width = w;
				}
			}
			
			height = font.lineHeight() * lines.size();
		}
		
		refresh();
	}
	
	public final void update() {
		if (blinking) {
			blinkCounter -= 1;
			if (blinkCounter <= 0) {
				blinkCounter = 5;
				setVisible(!visible);
			}
		}
	}
	
	public final void paint(Graphics g) {
		TextFont font = Game.getFont(this.font);
		
		int x = posX + width / 2;
		
		// Draw the lines of the text.
		int lineHeight = font.lineHeight();
		
		if ((alignment & Graphics.LEFT) != 0) {
			x = posX;
		} else if ((alignment & Graphics.HCENTER) != 0) {
			x = posX + width / 2;
		} else if ((alignment & Graphics.RIGHT) != 0) {
			x = posX + width;
		}
		
		int y = posY;
			
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		
		// Clipping to the label's own area keeps the lines from drawing outside it. The saved clip
		// is restored afterwards, so later widgets paint with the caller's clip.
		g.clipRect(posX, posY, width, height);
		
		for (int j = 0; j < lines.size(); ++j) {
			String lineText = (String) lines.elementAt(j);
			font.drawLineColor(lineText, x, y, alignment, g, color);
			y += lineHeight;
		}
		
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}
	
	public final void release() {
		super.release();
		lines = null;
	}
}
