import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The canvas that holds the widgets in paint order and hands the keys to the focused one.
 */
public final class Screen extends Canvas {
	/** Widgets in paint order. The loop thread, keys and painting take turns through its lock. */
	public Vector widgets = new Vector();
	
	/** Widget that gets the keys. */
	public Widget focus;
	
	public static final int KEY_SOFT_LEFT = -6;
	public static final int KEY_SOFT_RIGHT = -7;
	
	/** Appends a widget once; one already there stays where it is. */
	public void add(Widget widget) {
		synchronized (widgets) {
			if (!widgets.contains(widget)) {
				widgets.addElement(widget);
				widget.refresh();
			}
		}
	}
	
	/** Puts background directly beneath widget, adding widget too where it is not there yet. */
	public void add(Widget widget, Widget background) {
		synchronized (widgets) {
			add(widget);
			widgets.removeElement(background);
			widgets.insertElementAt(background, widgets.indexOf(widget));
			background.refresh();
		}
	}
	
	public void remove(Widget widget) {
		synchronized (widgets) {
			widgets.removeElement(widget);
			widget.refresh();
		}
	}
	
	public void invalidate(int x, int y, int width, int height) {
		repaint(x, y, width, height);
	}
	
	public void update() {
		synchronized (widgets) {
			for (int i = 0; i < widgets.size(); ++i) {
				((Widget) widgets.elementAt(i)).update();
			}
		}
	}
	
	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight());
		
		synchronized (widgets) {
			for (int i = 0; i < widgets.size(); ++i) {
				Widget widget = (Widget) widgets.elementAt(i);
				
				if (widget.visible) {
					widget.paint(g);
				}
			}
		}
	}
	
	protected void keyPressed(int keyCode) {
		synchronized (widgets) {
			if (focus == null) {
				return;
			}
			
			// The soft keys have no game action, and the number keys act as the arrows and fire.
			if (keyCode == KEY_SOFT_LEFT) {
				focus.onMenu();
				return;
			} else if (keyCode == KEY_SOFT_RIGHT) {
				focus.onBack();
				return;
			}
			
			int gameAction = getGameAction(keyCode);
			
			if (keyCode == KEY_NUM2 || gameAction == UP) {
				focus.onUp();
			} else if (keyCode == KEY_NUM4 || gameAction == LEFT) {
				focus.onLeft();
			} else if (keyCode == KEY_NUM6 || gameAction == RIGHT) {
				focus.onRight();
			} else if (keyCode == KEY_NUM8 || gameAction == DOWN) {
				focus.onDown();
			} else if (keyCode == KEY_NUM5 || gameAction == FIRE) {
				focus.onSelect();
			}
		}
	}
}
