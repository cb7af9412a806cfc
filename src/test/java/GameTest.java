/*
 * Runs the real startApp in the headless host and checks the opening screen it builds, and that
 * selecting on it ends the MIDlet.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

public class GameTest {
	@Test
	public void startShowsHeaderAndPagerInTheLocalesLanguage() throws Exception {
		TextPager pager = Host.start();
		TextFont font = Game.getFont(Game.defaultFont);
		// German because Host sets the locale to de-DE and startApp maps the "de" prefix to
		// LANG_GERMAN.
		assertEquals(Strings.LANG_GERMAN, Game.language);
		
		TextLabel header = (TextLabel) Game.screen.widgets.elementAt(1);
		assertEquals(Game.screen.widgets.elementAt(0), header.background);
		assertEquals(font.wrap("Steuerung", Game.defaultWrapWidth), header.lines);
		assertEquals((Game.screenWidth - header.width) / 2, header.posX);
		
		assertTrue(Game.screen.widgets.contains(pager));
		// startApp puts the pager's top at the header's bottom plus 2 plus the arrow margin.
		assertTrue(pager.posY > header.posY + header.height);
		assertEquals(2, pager.getEntryCount());
		// Each entry is an Object[] whose first slot holds its text wrapped to the pager's width.
		assertEquals(font.wrap(Strings.get(Strings.STR_HELP_TEXT), pager.width), ((Object[]) pager.entries.elementAt(0))[0]);
		assertEquals(font.wrap(Strings.get(Strings.STR_ABOUT_GAME_TEXT), pager.width), ((Object[]) pager.entries.elementAt(1))[0]);
	}
	
	@Test
	public void selectPerformsTheExitActionThatEndsTheMidlet() throws Exception {
		Host.start();
		// A widget with no action does nothing.
		new Widget().onSelect();
		assertNotNull(MIDletBridge.getMIDletContext(Game.instance));
		
		// Key 5 calls onSelect on the focused pager, whose action startApp set to ACTION_EXIT;
		// afterwards the host holds no context for the MIDlet.
		Host.press(Canvas.KEY_NUM5);
		assertNull(MIDletBridge.getMIDletContext(Game.instance));
	}
}
