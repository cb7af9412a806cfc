import javax.microedition.lcdui.Canvas;

import org.microemu.app.Headless;

/**
 * Starts the Game MIDlet once, as a German phone, in MicroEmulator's headless host, and presses
 * its keys.
 */
final class Host {
	static synchronized TextPager start() throws InterruptedException {
		if (Game.screen == null) {
			System.setProperty("microedition.locale", "de-DE");
			Headless.main(new String[] { "--appclassloader", "system", "Game" });
		}
		
		for (int i = 0; i < 100 && Game.screen == null; ++i) {
			Thread.sleep(50);
		}
		return (TextPager) Game.screen.focus;
	}
	
	/** Brings the opening pager back to its first entry, whose text needs no scrolling. */
	static TextPager startAtFirstPage() throws InterruptedException {
		TextPager pager = start();
		press(Canvas.KEY_NUM4);
		return pager;
	}
	
	static void press(int keyCode) {
		Game.screen.keyPressed(keyCode);
	}
}
