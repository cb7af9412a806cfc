/*
 * Checks Widget.centerOnScreen: a 20 by 10 widget ends up half its size up and left of the
 * screen's centre.
 */
import org.junit.Test;

import static org.junit.Assert.*;

public class WidgetTest {
	@Test
	public void centerOnScreenCentresTheWidget() throws Exception {
		Host.start();
		Widget widget = new Widget();
		widget.width = 20;
		widget.height = 10;
		widget.centerOnScreen();
		
		assertEquals(Game.screenWidth / 2 - 10, widget.posX);
		assertEquals(Game.screenHeight / 2 - 5, widget.posY);
	}
}
