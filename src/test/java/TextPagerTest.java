/*
 * Drives the opening pager through keys, and a pager of its own directly, checking paging,
 * scrolling with its arrows and end hint, the selection marker's corner and which lines paint
 * draws. The opening pager is shared by every test here, so most start by returning it to the
 * first entry.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

import static org.junit.Assert.*;

public class TextPagerTest {
	@Test
	public void pagesLeftAndRightBetweenEntries() throws Exception {
		TextPager pager = Host.startAtFirstPage();
		assertEquals(0, pager.pageIndex);
		assertFalse(pager.leftArrow.visible);
		assertTrue(pager.rightArrow.visible);
		
		// The arrow keys' game actions page as 4 and 6 do; the last entry stops the pager.
		Host.press(Game.screen.getKeyCode(Canvas.RIGHT));
		// Already on the last entry, so this second press leaves the index at 1.
		Host.press(Canvas.KEY_NUM6);
		assertEquals(1, pager.pageIndex);
		assertTrue(pager.leftArrow.visible);
		assertFalse(pager.rightArrow.visible);
		
		Host.press(Canvas.KEY_NUM4);
		assertEquals(0, pager.pageIndex);
		assertFalse(pager.leftArrow.visible);
	}
	
	@Test
	public void scrollsWithinAnEntryAndShowsTheEndHint() throws Exception {
		TextPager pager = Host.startAtFirstPage();
		Host.press(Canvas.KEY_NUM6);
		// Slot 0 of the second entry holds its wrapped lines.
		int lines = ((Vector) ((Object[]) pager.entries.elementAt(1))[0]).size();
		assertTrue(lines > pager.linesPerPage);
		
		// The about text needs one scroll; up at the top stays there.
		Host.press(Canvas.KEY_NUM2);
		assertEquals(0, pager.lineOffset);
		assertTrue(pager.downArrow.visible);
		assertFalse(pager.upArrow.visible);
		assertFalse(Game.screen.widgets.contains(pager.hintAnimation));
		
		Host.press(Canvas.KEY_NUM8);
		Host.press(Canvas.KEY_NUM8);
		// Two presses end one full page down, the furthest this text scrolls.
		assertEquals(pager.linesPerPage, pager.lineOffset);
		assertFalse(pager.downArrow.visible);
		assertTrue(pager.upArrow.visible);
		assertTrue(Game.screen.widgets.contains(pager.hintAnimation));
		
		// Scrolling back up takes the end out of view, and the hint with it.
		Host.press(Canvas.KEY_NUM2);
		assertEquals(0, pager.lineOffset);
		assertTrue(pager.downArrow.visible);
		assertFalse(Game.screen.widgets.contains(pager.hintAnimation));
	}
	
	@Test
	public void selectionMarkerFollowsTheEntrysLabel() throws Exception {
		Host.start();
		// labelA and labelB take label indices 0 and 1, and a third, unmarked label takes 2.
		Game.labelA = new LabelInfo();
		Game.labelB = new LabelInfo();
		Game.labels.addElement(Game.labelA);
		Game.labels.addElement(Game.labelB);
		Game.labels.addElement(new LabelInfo());
		
		TextPager pager = new TextPager(20, 30, 100, 60, TextPager.ALIGN_LEFT);
		for (short i = 0; i < 3; ++i) {
			Item item = new Item();
			item.labelIndex = i;
			// The entries get items pointing at labels 0, 1 and 2 in turn.
			pager.addEntry("entry", item);
		}
		pager.addEntry("no item", null);
		pager.show();
		
		// labelA: bottom-left corner, untransformed.
		assertTrue(pager.selectionMarker.visible);
		assertEquals(Sprite.TRANS_NONE, pager.selectionMarker.transform);
		// 23 is the pager's x of 20 plus 3.
		assertEquals(23, pager.selectionMarker.posX);
		assertEquals(pager.cornerBottomLeft.posY + pager.cornerBottomLeft.height - 3, pager.selectionMarker.posY);
		
		// The labelB entry shows no marker.
		pager.onRight();
		assertFalse(pager.selectionMarker.visible);
		
		// Another label: top-right corner, flipped.
		pager.onRight();
		assertTrue(pager.selectionMarker.visible);
		assertEquals(Sprite.TRANS_MIRROR_ROT180, pager.selectionMarker.transform);
		assertEquals(pager.cornerTopRight.posX - pager.selectionMarker.width, pager.selectionMarker.posX);
		
		// The entry with no item shows none either.
		pager.onRight();
		assertFalse(pager.selectionMarker.visible);
		
		// The labels and the pager are static or screen state shared with other tests, so they are
		// cleared.
		pager.hide();
		Game.screen.remove(pager);
		Game.labels.removeAllElements();
		Game.labelA = null;
		Game.labelB = null;
	}
	
	@Test
	public void paintDrawsOnlyTheLinesInViewThatMeetTheClip() throws Exception {
		TextPager pager = Host.startAtFirstPage();
		Host.press(Canvas.KEY_NUM6);
		Vector lines = (Vector) ((Object[]) pager.entries.elementAt(1))[0];
		int lineHeight = Game.getFont(Game.defaultFont).lineHeight();
		
		// A clip over the third and fourth lines of the view.
		Recorder g = new Recorder(0, pager.posY + 2 * lineHeight + 1, Game.screenWidth, lineHeight);
		pager.paint(g);
		assertEquals(lines.elementAt(2) + "|" + lines.elementAt(3) + "|", g.drawn.toString());
		
		// The last view draws only the lines that are left.
		Host.press(Canvas.KEY_NUM8);
		g = new Recorder(0, 0, Game.screenWidth, Game.screenHeight);
		pager.paint(g);
		StringBuffer expected = new StringBuffer();
		// The last view starts at linesPerPage, as the scroll test found.
		for (int i = pager.linesPerPage; i < lines.size(); ++i) {
			expected.append(lines.elementAt(i)).append('|');
		}
		assertEquals(expected.toString(), g.drawn.toString());
	}
	
	/** Records the strings drawn under a fixed clip; the pager's own narrowing of it is left out. */
	static final class Recorder extends Graphics {
		/**
		 * Each drawn string followed by '|', so the order and count of lines can be compared as
		 * one string.
		 */
		final StringBuffer drawn = new StringBuffer();
		final Rect clip = new Rect();
		
		Recorder(int x, int y, int width, int height) {
			clip.set(x, y, width, height);
		}
		
		public void drawString(String text, int x, int y, int anchor) {
			drawn.append(text).append('|');
		}
		
		/**
		 * These calls are ignored, so the getters below always report the clip given to the
		 * constructor.
		 */
		public void clipRect(int x, int y, int width, int height) {
		}
		
		public void setClip(int x, int y, int width, int height) {
		}
		
		public void setColor(int color) {
		}
		
		public void setFont(Font font) {
		}
		
		public int getClipX() {
			return clip.x;
		}
		
		public int getClipY() {
			return clip.y;
		}
		
		public int getClipWidth() {
			return clip.width;
		}
		
		public int getClipHeight() {
			return clip.height;
		}
	}
}
