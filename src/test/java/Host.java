import javax.microedition.lcdui.Canvas;

import org.microemu.app.Headless;

/**
 * Starts the Game MIDlet once, as a German phone, in MicroEmulator's headless host, and presses
 * its keys.
 */
final class Host {
	/** Headless.main returns once startApp has run. */
	static synchronized TextPager start() {
		if (Game.screen == null) {
			System.setProperty("microedition.locale", "de-DE");
			Headless.main(new String[] { "--appclassloader", "system", "Game" });
		}
		return (TextPager) Game.screen.focus;
	}
	
	/** Brings the opening pager back to its first entry, whose text needs no scrolling. */
	static TextPager startAtFirstPage() {
		TextPager pager = start();
		press(Canvas.KEY_NUM4);
		return pager;
	}
	
	static void press(int keyCode) {
		Game.screen.keyPressed(keyCode);
	}
}
