import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet, and the hub that the widgets read: the screen, its fonts and sprites, the language
 * and the game's data.
 */
public final class Game extends MIDlet implements Runnable {
	public static Game instance;
	
	public static Screen screen;
	public static int screenWidth;
	public static int screenHeight;
	
	/** One of the Strings.LANG_ constants. */
	public static int language = Strings.LANG_ENGLISH;
	
	public static int defaultFont = 0;
	
	/** Default wrap width of labels, in pixels. */
	public static int defaultWrapWidth;
	
	// Sprite ids, each naming a PNG resource with square frames.
	public static final int frameSprite = 0;
	public static final int selectionSprite = 1;
	public static final int arrowSprite = 2;
	public static final int hintSprite = 3;
	
	/** Items, labels and the two marked labels of the game's data. */
	public static Vector items = new Vector();
	public static Vector labels = new Vector();
	public static LabelInfo labelA;
	public static LabelInfo labelB;
	
	public static final short ACTION_EXIT = 1;
	
	private static final String[] LOCALES = { "de", "it", "fr", "es" };
	private static final int[] LANGUAGES = { Strings.LANG_GERMAN, Strings.LANG_ITALIAN, Strings.LANG_FRENCH, Strings.LANG_SPANISH };
	private static final String[] SPRITE_FILES = { "/frame.png", "/selection.png", "/arrow.png", "/hint.png" };
	
	// Fonts and sprites are made on first use, once the host's display is there.
	private static TextFont[] fonts = new TextFont[1];
	private static Sprite[] sprites = new Sprite[SPRITE_FILES.length];
	
	/** The loop thread; it runs while it is the one held here. */
	private volatile Thread loop;
	
	public Game() {
		instance = this;
	}
	
	public static TextFont getFont(int font) {
		if (fonts[font] == null) {
			fonts[font] = new TextFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE));
		}
		return fonts[font];
	}
	
	/** Each id has one shared Sprite; its users set frame, transform and position on every paint. */
	public static Sprite getSprite(int id) {
		if (sprites[id] == null) {
			try {
				Image image = Image.createImage(SPRITE_FILES[id]);
				sprites[id] = new Sprite(image, image.getHeight(), image.getHeight());
			} catch (IOException e) {
				throw new RuntimeException(SPRITE_FILES[id]);
			}
		}
		return sprites[id];
	}
	
	/** A null action does nothing; the exit action ends the MIDlet. */
	public static void perform(Action action) {
		if (action != null && action.code == ACTION_EXIT) {
			instance.destroyApp(true);
			instance.notifyDestroyed();
		}
	}
	
	protected void startApp() {
		if (screen == null) {
			String locale = System.getProperty("microedition.locale");
			for (int i = 0; locale != null && i < LOCALES.length; ++i) {
				if (locale.startsWith(LOCALES[i])) {
					language = LANGUAGES[i];
				}
			}
			
			screen = new Screen();
			screen.setFullScreenMode(true);
			screenWidth = screen.getWidth();
			screenHeight = screen.getHeight();
			defaultWrapWidth = screenWidth - 8;
			
			// The opening screen: the header at the top, and under it the help and about texts
			// in a pager that fills the rest inside its frame and arrows.
			TextLabel header = new TextLabel(Strings.get(Strings.STR_HELP_HEADER));
			header.createBackground();
			header.setPosition((screenWidth - header.width) / 2, 4);
			header.show();
			
			Sprite arrow = getSprite(arrowSprite);
			int margin = arrow.getWidth() + 1;
			int top = header.posY + header.height + 2 + margin;
			TextPager pager = new TextPager(margin, top, screenWidth - 2 * margin, screenHeight - top - margin, TextPager.ALIGN_HCENTER);
			pager.addEntry(Strings.get(Strings.STR_HELP_TEXT), null);
			pager.addEntry(Strings.get(Strings.STR_ABOUT_GAME_TEXT), null);
			pager.action = new Action(ACTION_EXIT);
			pager.show();
			screen.focus = pager;
		}
		Display.getDisplay(this).setCurrent(screen);
		
		loop = new Thread(this);
		loop.start();
	}
	
	protected void pauseApp() {
		loop = null;
	}
	
	protected void destroyApp(boolean unconditional) {
		loop = null;
	}
	
	/** Updates the screen about ten times a second. */
	public void run() {
		while (loop == Thread.currentThread()) {
			screen.update();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
	}
}
