import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font that measures, wraps and draws lines of text.
 */
public final class TextFont {
	public Font font;
	
	public TextFont(Font font) {
		this.font = font;
	}
	
	/**
	 * Breaks the text at '\n' and between words, so that no line is wider than width unless one
	 * word is. Blank lines are kept.
	 */
	public Vector wrap(String text, int width) {
		Vector lines = new Vector();
		int start = 0;
		
		do {
			int end = text.indexOf('\n', start);
			
			if (end < 0) {
				end = text.length();
			}
			
			String line = "";
			
			for (int i = start; i < end; ) {
				int space = text.indexOf(' ', i);
				
				if (space < 0 || space > end) {
					space = end;
				}
				
				String word = text.substring(i, space);
				
				if (line.length() == 0) {
					line = word;
				} else if (font.stringWidth(line + " " + word) > width) {
					lines.addElement(line);
					line = word;
				} else {
					line = line + " " + word;
				}
				
				i = space + 1;
			}
			
			lines.addElement(line);
			start = end + 1;
		} while (start <= text.length());
		
		return lines;
	}
	
	public int stringWidth(String text) {
		return font.stringWidth(text);
	}
	
	public int lineHeight() {
		return font.getHeight();
	}
	
	/** Draws in the current colour. */
	public void drawLine(String text, int x, int y, int anchor, Graphics g) {
		g.setFont(font);
		g.drawString(text, x, y, anchor);
	}
	
	public void drawLineColor(String text, int x, int y, int anchor, Graphics g, int color) {
		g.setColor(color);
		drawLine(text, x, y, anchor, g);
	}
}
