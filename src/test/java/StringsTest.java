/*
 * Checks Strings.get against Game.language for each language block, including ids that have no
 * text.
 */
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

public class StringsTest {
	private final int language = Game.language;
	
	@After
	public void restoreLanguage() {
		Game.language = language;
	}
	
	@Test
	public void eachLanguageBlockAnswersItsOwnTexts() {
		int[] languages = { Strings.LANG_ENGLISH, Strings.LANG_GERMAN, Strings.LANG_ITALIAN, Strings.LANG_FRENCH, Strings.LANG_SPANISH };
		String[] headers = { "Controls", "Steuerung", "Controlli", "Commande", "Mando" };
		
		for (int i = 0; i < languages.length; ++i) {
			Game.language = languages[i];
			assertEquals(headers[i], Strings.get(Strings.STR_HELP_HEADER));
			// Language names are shared by all languages.
			assertEquals("Deutsch", Strings.get(Strings.STR_LANG_DE));
			// An id with no text gives the empty string.
			assertEquals("", Strings.get(99));
		}
	}
	
	@Test
	public void germanHasNoExitToStoreTexts() {
		Game.language = Strings.LANG_GERMAN;
		assertEquals("", Strings.get(Strings.STR_EXIT_TO_STORE_TEXT));
		assertEquals("", Strings.get(Strings.STR_EXIT_TO_STORE_YES));
		
		Game.language = Strings.LANG_FRENCH;
		assertEquals("Oui", Strings.get(Strings.STR_EXIT_TO_STORE_YES));
	}
}
