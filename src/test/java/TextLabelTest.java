/*
 * Checks how TextLabel wraps, sizes itself and its background, and blinks, using the default font
 * of the started host.
 */
import org.junit.Test;

import static org.junit.Assert.*;

public class TextLabelTest {
	@Test
	public void wrapsToItsWidthAndSizesItselfAndItsBackground() throws Exception {
		Host.start();
		TextFont font = Game.getFont(Game.defaultFont);
		// A word wider than the wrap width stays whole, and blank lines are kept.
		TextLabel label = new TextLabel("one two unbreakable\n\nfive", font.stringWidth("one two") + 1);
		assertEquals("one two|unbreakable||five", join(label));
		assertEquals(font.stringWidth("unbreakable"), label.width);
		// Height is the line count times the line height: four lines here.
		assertEquals(4 * font.lineHeight(), label.height);
		
		label.createBackground();
		label.setPosition(10, 20);
		// The background sits 2 pixels up and left of the label, at 8,18 for a label at 10,20.
		assertEquals(8, label.background.posX);
		assertEquals(18, label.background.posY);
		assertEquals(label.width + 4, label.background.width);
		assertEquals(label.height + 3, label.background.height);
		assertEquals(label.background.height / 2, label.background.radius);
		
		// setText rewraps the text, and the background follows the new size.
		label.setText("one two");
		assertEquals(font.stringWidth("one two"), label.width);
		assertEquals(font.lineHeight(), label.height);
		assertEquals(label.width + 4, label.background.width);
		assertEquals(label.height + 3, label.background.height);
	}
	
	@Test
	public void blinkingTogglesItAndItsBackgroundEveryFiveUpdates() throws Exception {
		Host.start();
		TextLabel label = new TextLabel("blink");
		label.createBackground();
		label.blinking = true;
		
		for (int i = 0; i < 4; ++i) {
			label.update();
		}
		assertTrue(label.visible);
		label.update();
		assertFalse(label.visible);
		assertFalse(label.background.visible);
		
		for (int i = 0; i < 5; ++i) {
			label.update();
		}
		assertTrue(label.visible);
	}
	
	/**
	 * Joins the lines with '|', so a blank line shows as '||'.
	 */
	private static String join(TextLabel label) {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < label.lines.size(); ++i) {
			text.append(i > 0 ? "|" : "").append(label.lines.elementAt(i));
		}
		return text.toString();
	}
}
