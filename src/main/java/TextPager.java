import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Shows one entry at a time inside a sprite frame, paged left and right between entries and
 * scrolled up and down within an entry's wrapped lines. Add at least one entry before show(),
 * since updateArrows reads the entry at pageIndex.
 */
public final class TextPager extends Widget {
	/** Horizontal alignment of displayed text (ALIGN_LEFT, ALIGN_HCENTER or ALIGN_RIGHT). */
	public int alignment;
	
	/** Color of text. */
	public int textColor = 0x62D0E4;
	
	/** Current line offset (for scrolled view). */
	public int lineOffset;
	
	/** Number of lines per page. */
	public int linesPerPage;
	
	/** Current page index. */
	public int pageIndex = 0;
	
	/** List of entries: wrapped lines and the associated item. */
	public Vector entries;
	
	// Arrow sprites to navigate through pages.
	public AnimatedSprite leftArrow;
	public AnimatedSprite rightArrow;
	public AnimatedSprite upArrow;
	public AnimatedSprite downArrow;
	
	public SpriteWidget cornerTopLeft;
	public SpriteWidget cornerTopRight;
	public SpriteWidget cornerBottomLeft;
	public SpriteWidget cornerBottomRight;
	public SpriteWidget edgeLeft;
	public SpriteWidget edgeRight;
	public SpriteWidget edgeTop;
	public SpriteWidget edgeBottom;
	public SpriteWidget selectionMarker;
	public SpriteWidget background;
	public Rect clipBounds;
	public AnimatedSprite hintAnimation;
	
	/**
	 * Frame, edges and arrows are built here but only placed by layoutSprites, which show() and
	 * setPosition() call. With height 100 and a 14-pixel line height there are 7 lines per page,
	 * and the 2 leftover pixels stay blank.
	 */
	public TextPager(int posX, int posY, int width, int height, int alignment) {
		this.posX = posX;
		this.posY = posY;
		this.width = width;
		this.height = height;
		this.alignment = alignment;
		
		clipBounds = new Rect();
		
		// Create a vector of entries of TextPager.
		entries = new Vector();
		
		// Calculate the number of lines that fit on a single page.
		linesPerPage = height / Game.getFont(Game.defaultFont).lineHeight();
		
		// Get frame sprite.
		Sprite frameSprite = Game.getSprite(Game.frameSprite);
		// One corner frame serves all four corners through rotation: 90 degrees for top-right, 180
		// for bottom-right and 270 for bottom-left.
		cornerTopLeft = new SpriteWidget(frameSprite, 0, Sprite.TRANS_NONE);
		cornerTopRight = new SpriteWidget(frameSprite, 0, Sprite.TRANS_ROT90);
		cornerBottomRight = new SpriteWidget(frameSprite, 0, Sprite.TRANS_ROT180);
		cornerBottomLeft = new SpriteWidget(frameSprite, 0, Sprite.TRANS_ROT270);
		// The edges are given an explicit size.
		edgeTop = new SpriteWidget(frameSprite, 1, Sprite.TRANS_NONE, width, frameSprite.getHeight());
		edgeBottom = new SpriteWidget(frameSprite, 1, Sprite.TRANS_ROT180, width, frameSprite.getHeight());
		// Side edges take the frame's width as their thickness and the pager's height as their
		// length. Top and bottom edges span the pager's width.
		edgeRight = new SpriteWidget(frameSprite, 1, Sprite.TRANS_ROT90, frameSprite.getWidth(), height);
		edgeLeft = new SpriteWidget(frameSprite, 1, Sprite.TRANS_ROT270, frameSprite.getWidth(), height);
		selectionMarker = new SpriteWidget(Game.getSprite(Game.selectionSprite), 0, Sprite.TRANS_NONE);
		
		// Background is frame 2 of the frame sprite, sized to the pager.
		background = new SpriteWidget(frameSprite, 2, Sprite.TRANS_NONE, width, height);
		
		// Create arrow sprites.
		leftArrow = new AnimatedSprite(Game.getSprite(Game.arrowSprite), 0);
		rightArrow = new AnimatedSprite(Game.getSprite(Game.arrowSprite), 0, Sprite.TRANS_MIRROR);
		
		// Up and down reuse the arrow frame rotated by 90 degrees, and the down arrow is also
		// mirrored.
		upArrow = new AnimatedSprite(Game.getSprite(Game.arrowSprite), 0, Sprite.TRANS_ROT90);
		downArrow = new AnimatedSprite(Game.getSprite(Game.arrowSprite), 0, Sprite.TRANS_MIRROR_ROT90);
		
		// Blinking hint shown once the end of the text is reached.
		hintAnimation = new AnimatedSprite(Game.getSprite(Game.hintSprite), 0);
		// Blinking toggles visibility every 5 updates.
		hintAnimation.setMode(AnimatedSprite.MODE_BLINK);
	}
	
	/** Calculate the wrapping text and add it as a new entry. */
	public final void addEntry(String text, Object item) {
		// Lines are wrapped once, at the current width. Changing width later does not rewrap
		// existing entries.
		TextFont font = Game.getFont(Game.defaultFont);
		Vector lines = font.wrap(text, width);
		// In each entry, [0] is the Vector of wrapped lines and [1] is the item. updateArrows
		// casts [1] to Item, so it must be an Item or null.
		Object[] entry = new Object[2];
		entry[0] = lines;
		entry[1] = item;
		entries.addElement(entry);
	}
	
	/** Returns the number of entries (paged texts). */
	public final int getEntryCount() {
		return entries.size();
	}
	
	/** Returns the item associated with the current page. */
	public final Object getCurrentValue() {
		// Throws when no entries exist, as index 0 then has no element.
		Object entry[] = (Object[]) entries.elementAt(pageIndex);
		return entry[1];
	}
	
	/** Handles the left key. Displays the previous page, if any. */
	public final void onLeft() {
		// Switching page restarts at the first line and drops the end-of-text hint. updateArrows
		// adds the hint back only if the new page ends within view.
		if (pageIndex > 0) {
			pageIndex--;
			lineOffset = 0;
			Game.screen.remove(hintAnimation);
		}
		refresh();
		updateArrows();
	}
	
	/** Handles the right key. Displays the next page, if any. */
	public final void onRight() {
		// Stops at the last entry, where only the redraw happens.
		if (pageIndex < entries.size() - 1) {
			pageIndex++;
			lineOffset = 0;
			Game.screen.remove(hintAnimation);
		}
		refresh();
		updateArrows();
	}
	
	/** Scrolls down by one page of lines, if more lines follow. */
	public final void onDown() {
		Object entry[] = (Object[]) entries.elementAt(pageIndex);
		Vector lines = (Vector) entry[0];
		
		// lineOffset stays a multiple of linesPerPage. With 7 lines per page and 16 lines, the
		// offsets are 0, 7 and 14, and the last view shows 2 lines.
		if (lineOffset + linesPerPage < lines.size()) {
			lineOffset += linesPerPage;
		}

		refresh();
		updateArrows();
	}
	
	/** Scrolls up by one page of lines, if not at the top already. */
	public final void onUp() {
		// Offsets are multiples of linesPerPage, so subtracting one page from a positive offset
		// never goes below 0. The end is then out of view, so the hint goes.
		if (lineOffset > 0) {
			lineOffset -= linesPerPage;
			Game.screen.remove(hintAnimation);
		}
		
		refresh();
		updateArrows();
	}
	
	/** Sets the position so that the edges and arrow sprites get layout too. */
	public final void setPosition(int x, int y) {
		// layoutSprites reads posX and posY, so it must run after they are set.
		super.setPosition(x, y);
		layoutSprites();
	}
	
	public final void show() {
		// Register the pager together with its background.
		Game.screen.add(this, background);
		
		Game.screen.add(cornerTopLeft);
		Game.screen.add(cornerTopRight);
		Game.screen.add(cornerBottomLeft);
		Game.screen.add(cornerBottomRight);
		
		Game.screen.add(edgeLeft);
		Game.screen.add(edgeRight);
		Game.screen.add(edgeTop);
		Game.screen.add(edgeBottom);
		
		Game.screen.add(selectionMarker);
		
		Game.screen.add(leftArrow);
		Game.screen.add(rightArrow);
		Game.screen.add(upArrow);
		Game.screen.add(downArrow);

		// Sprites are positioned after being added. updateArrows then sets their visibility and
		// may add the hint.
		layoutSprites();
		updateArrows();
	}
	
	public final void hide() {
		Game.screen.remove(background);
		
		Game.screen.remove(cornerTopLeft);
		Game.screen.remove(cornerTopRight);
		Game.screen.remove(cornerBottomLeft);
		Game.screen.remove(cornerBottomRight);
		
		Game.screen.remove(edgeLeft);
		Game.screen.remove(edgeRight);
		Game.screen.remove(edgeTop);
		Game.screen.remove(edgeBottom);
		
		Game.screen.remove(selectionMarker);
		
		Game.screen.remove(leftArrow);
		Game.screen.remove(rightArrow);
		Game.screen.remove(upArrow);
		Game.screen.remove(downArrow);
		// The hint is removed as well, since updateArrows may have added it while the pager was
		// shown.
		Game.screen.remove(hintAnimation);
	}
	
	private void layoutSprites() {
		// Arrows sit 1 pixel outside the pager, centred on the side they point to.
		leftArrow.setPosition(posX - leftArrow.width - 1, posY + height / 2 - leftArrow.height / 2);
		rightArrow.setPosition(posX + width + 1, posY + height / 2 - rightArrow.height / 2);
		
		upArrow.setPosition(posX + width / 2 - upArrow.width / 2, posY - upArrow.height - 1);
		downArrow.setPosition(posX + width / 2 - downArrow.width / 2, posY + height + 1);
		
		// Update the edges.
		cornerTopLeft.setPosition(posX - cornerTopLeft.width, posY - cornerTopLeft.height);
		// Corners and edges lie entirely outside the pager rectangle, so the text keeps the full
		// width and height.
		cornerTopRight.setPosition(posX + width, posY - cornerTopRight.height);
		cornerBottomLeft.setPosition(posX - cornerBottomLeft.width, posY + height);
		cornerBottomRight.setPosition(posX + width, posY + height);
		
		edgeTop.setPosition(posX, posY - edgeTop.height);
		edgeBottom.setPosition(posX, posY + height);
		edgeLeft.setPosition(posX - edgeLeft.width, posY);
		edgeRight.setPosition(posX + width, posY);
		
		background.setPosition(posX, posY);
		
		// The hint sits just below the bottom-right of the text area, over the bottom edge.
		hintAnimation.setPosition(posX + width - hintAnimation.width, posY + height);
	}
	
	private void updateArrows() {
		// Page arrows show only when a neighbouring entry exists.
		leftArrow.setVisible(pageIndex > 0);
		rightArrow.setVisible(pageIndex < entries.size() - 1);
		
		Object entry[] = (Object[]) entries.elementAt(pageIndex);
		Vector lines = (Vector) entry[0];
		Item item = (Item) entry[1];
		
		// Update up/down arrows.
		upArrow.setVisible(lineOffset > 0);
		downArrow.setVisible(lineOffset + linesPerPage < lines.size());
		
		boolean selectionVisible = true;
		
		// There is no marker without an item or when its labelIndex is -1. Otherwise the label is
		// compared by identity with Game.labelA and Game.labelB.
		if (item == null || item.labelIndex == -1) {
			selectionVisible = false;
		} else {
			LabelInfo label = (LabelInfo) Game.labels.elementAt(item.labelIndex);
			
			if (label == Game.labelA) {
				// Marker at the bottom-left corner.
				selectionMarker.setFrame(0, Sprite.TRANS_NONE);
				// The marker is inset 3 pixels from the left and 3 pixels up from the bottom of
				// the frame.
				selectionMarker.setPosition(posX + 3, cornerBottomLeft.posY + cornerBottomLeft.height - 3);
			} else if (label == Game.labelB) {
				// No marker for this label.
				selectionVisible = false;
			} else {
				// Marker at the top-right corner.
				selectionMarker.setFrame(0, Sprite.TRANS_MIRROR_ROT180);
				// The marker is right-aligned against the top-right corner and lowered by 3
				// pixels.
				selectionMarker.setPosition(cornerTopRight.posX - selectionMarker.width, cornerTopRight.posY - selectionMarker.height + 3);
			}			
		}
		
		selectionMarker.setVisible(selectionVisible);
		
		// True whenever the entry's last lines are in view, including when it has no lines at all.
		if (lineOffset + linesPerPage >= lines.size()) {
			Game.screen.add(hintAnimation);
		}
	}
	
	/** 
	 * Paints the lines of the current page that intersect the current clip area.
	 */
	public final void paint(Graphics g) {
		// Unlike the other methods, painting tolerates an empty pager.
		if (entries.size() == 0) return;
		
		TextFont font = Game.getFont(Game.defaultFont);
		
		Object entry[] = (Object[]) entries.elementAt(pageIndex);
		Vector lines = (Vector) entry[0];
		
		// Determine which lines will be drawn for the page.
		int from = lineOffset;
		int to = lineOffset + linesPerPage;
		
		// Clamps the last view of an entry. For example, offset 14 of 16 lines draws only lines 14
		// and 15.
		if (to > lines.size()) {
			to = lines.size();
		}
		
		// Save original clip area.
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipW = g.getClipWidth();
		int clipH = g.getClipHeight();

		int x = posX;
		int y = posY;
		
		// Calculate the actual x coordinate where text starts to be drawn in.
		// Also calculate the anchor used when drawing the string.
		int anchor = 0;
		int lineHeight = font.lineHeight();
		
		// Any alignment other than the three constants keeps x at posX and anchor at 0.
		if (alignment == TextPager.ALIGN_LEFT) {
			x = posX;
			anchor = Graphics.TOP | Graphics.LEFT;
		} else if (alignment == TextPager.ALIGN_RIGHT) {
			x = posX + width;
			anchor = Graphics.TOP | Graphics.RIGHT;
		} else if (alignment == TextPager.ALIGN_HCENTER) {
			x = posX + width / 2;
			anchor = Graphics.TOP | Graphics.HCENTER;
		}
		
		// clipBounds is reused as a one-line rectangle that moves down on each iteration.
		clipBounds.x = posX;
		clipBounds.width = width;
		clipBounds.height = lineHeight;
		
		// Iterate over all lines and draw the ones whose bounds intersect the clip area.
		for (int i = from; i < to; ++i) {
			clipBounds.y = y;

			// Check bounds intersection.
			if (clipBounds.intersects(clipX, clipY, clipW, clipH)) {		
				// clipRect narrows the current clip to this line. The saved clip is therefore
				// restored before the next line is tested.
				g.clipRect(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
			
				String line = (String) lines.elementAt(i);
								
				g.setColor(textColor);
				font.drawLine(line, x, y, anchor, g);
				
				// Restore original clip area.
				g.setClip(clipX, clipY, clipW, clipH);
			}
			
			// y advances even for skipped lines, so the following lines keep their place.
			y += lineHeight;
		}
		
		// Restore original clip area.
		g.setClip(clipX, clipY, clipW, clipH);
	}
	
	public final void release() {
		// After release, entries is null, so paint, navigation and show would throw.
		entries = null;
		leftArrow = null;
		rightArrow = null;
		cornerTopLeft = null;
		cornerTopRight = null;
		cornerBottomLeft = null;
		cornerBottomRight = null;
		edgeLeft = null;
		edgeRight = null;
		edgeTop = null;
		edgeBottom = null;
		background = null;
	}
	
	/**
	 * These are Graphics.LEFT, Graphics.RIGHT and Graphics.HCENTER, so the same values also work
	 * as anchors.
	 */
	public static final int ALIGN_LEFT = Graphics.LEFT;
	public static final int ALIGN_RIGHT = Graphics.RIGHT;
	public static final int ALIGN_HCENTER = Graphics.HCENTER;
}
