import javax.microedition.lcdui.Graphics;

public class Widget {
	public int posX;
	public int posY;
	
	public int width;
	public int height;
	
	public boolean visible = true;
	
	public Action action;
	
	public Widget parent;
	
	/**
	 * A single shared scratch rectangle that refresh fills before passing it to fillBounds.
	 */
	public static Rect tempBounds = new Rect();
	
	public void setPosition(int x, int y) {
		// Refreshing before and after the move invalidates both the old area and the new one.
		// Hidden widgets skip this.
		if (visible) {
			// only refresh if the element is visible.
			refresh();
			posX = x;
			posY = y;
			refresh();
		} else {
			posX = x;
			posY = y;
		}
	}
	
	public final void centerOnScreen() {
		setPosition(Game.screenWidth / 2 - width / 2, Game.screenHeight / 2 - height / 2);
	}
	
	/** Default implementation that does nothing. */
	public void paint(Graphics g) {
		
	}
	
	/** Default implementation that does nothing. */
	public void update() {
		
	}
	
	public void setVisible(boolean v) {
		// Only an actual change triggers a refresh, so repeated calls with the same value do
		// nothing.
		if (visible != v) {
			visible = v;
			
			// Invalidate the widget's area.
			refresh();
		}
	}
	
	public final void refresh() {
		if (parent == null) {
			Game.screen.invalidate(posX, posY, width, height);
		} else {
			tempBounds.x = posX;
			tempBounds.y = posY;
			tempBounds.width = width;
			tempBounds.height = height;
			// fillBounds overwrites the rectangle at every level, so it ends up holding the
			// outermost ancestor's bounds. That whole area is then invalidated.
			parent.fillBounds(tempBounds);
			
			Game.screen.invalidate(tempBounds.x, tempBounds.y, tempBounds.width, tempBounds.height);
		}
	}
	
	/** Applies this widget's bounds to the given rect, then passes it on to the parent. */
	public final void fillBounds(Rect bounds) {
		bounds.set(posX, posY, width, height);
		
		if (parent != null) {
			parent.fillBounds(bounds);
		}
	}
	
	/** The default implementation performs the widget's action. */
	public void onSelect() {
		Game.perform(action);
	}
	
	public void onBack() {
		Game.perform(action);
	}
	
	public void onMenu() {
		Game.perform(action);
	}
	
	public void onUp() {
		Game.perform(action);
	}
	
	public void onDown() {
		Game.perform(action);
	}
	
	public void onLeft() {
		Game.perform(action);
	}
	
	public void onRight() {
		Game.perform(action);
	}
	
	public void show() {
	}
	
	public void hide() {
	}
	
	public void release() {
		action = null;
		parent = null;
	}
}
