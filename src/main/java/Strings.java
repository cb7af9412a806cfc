/**
 * Maps a numeric string ID to display text in the language held in Game.language, using one nested
 * switch per supported language. get first tries the table for the current language and returns as
 * soon as it finds a case. If the ID is absent there, control drops to a shared switch of language
 * names, which are returned the same whatever the language is. Anything still unmatched yields the
 * empty string. Callers pass the STR_ constants, and the LANG_ constants are the values
 * Game.language is compared against.
 */
public final class Strings {
	/**
	 * Never returns null: an ID found in no table gives the empty string, so the result can be
	 * drawn or measured without a null check.
	 */
	public static String get(int id) {
		// Game.language must hold one of the LANG_ values below for any translated text to be
		// found. Another value, such as 1, matches no case here and leaves only the language names
		// reachable.
		switch (Game.language) {
			// Each language block returns as soon as its inner switch matches, so the order of
			// cases inside a block does not change the result.
			case LANG_ENGLISH: {
				switch (id) {
					case STR_PRESS_ANY_KEY: return "Press any key";
					case STR_ERROR_ROTATE_THE_DEVICE_TO_PORTRAIT_MODE: return "landscape mode not supported";
					case STR_MORE_GAMES: return "More Games";
					case STR_SOUND: return "Sound";
					case STR_ENABLE_SOUND: return "Enable Sound?";
					case STR_NEW_GAME: return "New Game";
					case STR_RESUME: return "Resume";
					case STR_HELP: return "Help";
					case STR_OPTIONS: return "Options";
					case STR_ABOUT_GAME: return "About Game";
					case STR_EXIT_GAME: return "Quit";
					case STR_LANGUAGE: return "Language";
					case STR_HELP_TEXT: return "Use 2, 4, 6 and 8 keys to navigate and 5 to execute.";
					case STR_HELP_HEADER: return "Controls";
					case STR_QUIT_GAME: return "Quit the game?";
					case STR_BACK_TO_MAIN_MENU: return "Quit to Main menu";
					// Embedded \n characters separate lines, and a doubled \n leaves a blank line
					// between paragraphs of the multi-line texts.
					case STR_ABOUT_GAME_TEXT: return "Bad Manga Girls 3\n\n© 2010 Sample Studio\nAll rights reserved\n\nQuestions or problems?\nhelp@studio.example\nwww.studio.example\n\nSample Street 1\n00000 Sample City\nGermany";
					case STR_NEW_GAME_TEXT: return "Warning! After starting new game your current game progress will be lost.\n\nAre you sure you want to continue?";
					case STR_BACK_TO_MAIN_MENU_DESC: return "If you quit the minigame, you will have to play it from the begining once again.";
					case STR_EXIT_TO_STORE_TEXT: return "Do you want to exit the game and buy other amazing products?";
					case STR_EXIT_TO_STORE_YES: return "Yes";
					case STR_EXIT_TO_STORE_NO: return "No";
				}
			}
			// Reached when the English table has no case for the ID; this break leaves the
			// language switch so the ID is tried against the language names below. Example:
			// STR_LANG_DE (15) under LANG_ENGLISH (0) finds no English case, comes through here
			// and then returns "Deutsch".
			break;
			
			// This table has no case for STR_EXIT_TO_STORE_TEXT, _YES or _NO, so under LANG_GERMAN
			// those IDs pass through to the shared switch and get returns the empty string for
			// them.
			case LANG_GERMAN: {
				switch (id) {
					case STR_PRESS_ANY_KEY: return "Beliebige Taste drücken";
					case STR_ERROR_ROTATE_THE_DEVICE_TO_PORTRAIT_MODE: return "Landschaftsmodus wird nicht unterstützt";
					case STR_MORE_GAMES: return "Mehr Spiele";
					case STR_SOUND: return "Ton";
					case STR_ENABLE_SOUND: return "Ton einschalten?";
					case STR_NEW_GAME: return "Neues Spiel";
					case STR_RESUME: return "Weiter";
					case STR_HELP: return "Hilfe";
					case STR_OPTIONS: return "Optionen";
					case STR_ABOUT_GAME: return "Impressum";
					case STR_EXIT_GAME: return "Beenden";
					case STR_LANGUAGE: return "Sprache auswählen";
					case STR_HELP_TEXT: return "Nutze die Tasten  2, 4, 6 und 8 zum Navigieren und die Taste 5 um zu Bestätigen.";
					case STR_HELP_HEADER: return "Steuerung";
					case STR_QUIT_GAME: return "Wirklich beenden?";
					case STR_BACK_TO_MAIN_MENU: return "Zum Hauptmenü";
					case STR_ABOUT_GAME_TEXT: return "Bad Manga Girls 3\n\n© 2010 Sample Studio\nAll rights reserved\n\nFragen oder Probleme?\nhelp@studio.example\nwww.studio.example\n\nSample Street 1\n00000 Sample City\nGermany";
					case STR_NEW_GAME_TEXT: return "Achtung! Wenn du ein neues Spiel startest, wird dein aktueller Spielstand überschrieben.\n\nMöchtest du wirklich fortfahren?";
					case STR_BACK_TO_MAIN_MENU_DESC: return "Wenn du das Minispiel beendest, musst du noch einmal von vorne anfangen.\n\nWirklich beenden?";
				}
			}
			break;
			
			// French covers the same IDs as English, including the three STR_EXIT_TO_STORE
			// entries.
			case LANG_FRENCH: {
				switch (id) {
					case STR_PRESS_ANY_KEY: return "Appuyer sur une touche";
					case STR_ERROR_ROTATE_THE_DEVICE_TO_PORTRAIT_MODE: return "mode de paysage pas disponible";
					case STR_MORE_GAMES: return "Plus de jeux";
					case STR_SOUND: return "Son";
					case STR_ENABLE_SOUND: return "Allumer le son?";
					case STR_NEW_GAME: return "Nouveau jeu";
					case STR_RESUME: return "Recommencer";
					case STR_HELP: return "Aide";
					case STR_OPTIONS: return "Options";
					case STR_ABOUT_GAME: return "A propos de";
					case STR_EXIT_GAME: return "Sortir";
					case STR_LANGUAGE: return "Langue";
					case STR_HELP_TEXT: return "Utilise les touches 2, 4, 6 et 8 pour naviguer et la touche 5 pour confirmer.";
					case STR_HELP_HEADER: return "Commande";
					case STR_QUIT_GAME: return "Désirez-vous sortir du jeu?";
					case STR_BACK_TO_MAIN_MENU: return "Quitter et revenir au menu principal";
					case STR_ABOUT_GAME_TEXT: return "Bad Manga Girls 3\n\n© 2010 Sample Studio\nAll rights reserved\n\nQuestions, problèmes?\nhelp@studio.example\n\nSample Street 1\n00000 Sample City\nGermany";
					case STR_NEW_GAME_TEXT: return "Attention! Recommencer te fera perdre tes progrès actuels dans le jeu.\n\nEs-tu sûr de vouloir continuer?";
					case STR_BACK_TO_MAIN_MENU_DESC: return "Si tu quittes le mini-jeu, tu devras tout recommencer depuis le début.\n\nDésirez-vous sortir du jeu?";
					case STR_EXIT_TO_STORE_TEXT: return "Cette commande fermera l'application. Voulez-vous vraiment quitter?";
					case STR_EXIT_TO_STORE_YES: return "Oui";
					case STR_EXIT_TO_STORE_NO: return "Non";
				}
			}
			break;
			
			// As with German, the three STR_EXIT_TO_STORE IDs have no case here and yield the
			// empty string under LANG_SPANISH.
			case LANG_SPANISH: {
				switch (id) {
					case STR_PRESS_ANY_KEY: return "Saltar";
					case STR_ERROR_ROTATE_THE_DEVICE_TO_PORTRAIT_MODE: return "modo horizontal no disponible";
					case STR_MORE_GAMES: return "Más juegos";
					case STR_SOUND: return "Sonido";
					case STR_ENABLE_SOUND: return "Poner sonido?";
					case STR_NEW_GAME: return "Nueva partida";
					case STR_RESUME: return "Reanudar";
					case STR_HELP: return "Ayuda";
					case STR_OPTIONS: return "Opciones";
					case STR_ABOUT_GAME: return "Acerca de";
					case STR_EXIT_GAME: return "Salir";
					case STR_LANGUAGE: return "Idioma";
					case STR_HELP_TEXT: return "Use 2, 4, 6 y 8 para navegar y 5 para ejecutar.";
					case STR_HELP_HEADER: return "Mando";
					case STR_QUIT_GAME: return "Salir del juego?";
					case STR_BACK_TO_MAIN_MENU: return "Salir al menú principal";
					case STR_ABOUT_GAME_TEXT: return "Bad Manga Girls 3\n\n© 2010 Sample Studio\nAll rights reserved\n\nPreguntas, problemas?\nhelp@studio.example\nwww.studio.example\n\nSample Street 1\n00000 Sample City\nAlemania";
					case STR_NEW_GAME_TEXT: return "Precaución! Al empezar una nueva partida se perderá la partida actual.\n\nEstás seguro que deseas continuar?";
					case STR_BACK_TO_MAIN_MENU_DESC: return "Si sales del mini juego tendrás que volverlo a jugar desde el principio.\n\nSalir del juego?";
				}
			}
			break;

			// Like the German and Spanish tables, this one has no STR_EXIT_TO_STORE cases, so
			// those IDs return the empty string under LANG_ITALIAN.
			case LANG_ITALIAN: {
				switch (id) {
					case STR_PRESS_ANY_KEY: return "Premere qualsiasi tasto";
					case STR_ERROR_ROTATE_THE_DEVICE_TO_PORTRAIT_MODE: return "paesaggio modalità non è disponibile";
					case STR_MORE_GAMES: return "Altri giochi";
					case STR_SOUND: return "Suono";
					case STR_ENABLE_SOUND: return "Attivare il suono?";
					case STR_NEW_GAME: return "Nuovo gioco";
					case STR_RESUME: return "Rinnova";
					case STR_HELP: return "Aiuto";
					case STR_OPTIONS: return "Opzioni";
					case STR_ABOUT_GAME: return "Informazioni";
					case STR_EXIT_GAME: return "Uscita";
					case STR_LANGUAGE: return "Idioma";
					case STR_HELP_TEXT: return "Usa i tasti 2, 4, 6 e 8 per navigare e il tasto 5 per eseguire.";
					case STR_HELP_HEADER: return "Controlli";
					case STR_QUIT_GAME: return "Uscire dal gioco?";
					case STR_BACK_TO_MAIN_MENU: return "Andare al Menu Principale";
					case STR_ABOUT_GAME_TEXT: return "Bad Manga Girls 3\n\n© 2010 Sample Studio\nTutti i diritti riservati\n\nDomande o problemi?\nhelp@studio.example\nwww.studio.example\n\nSample Street 1\n00000 Sample City\nGermania";
					case STR_NEW_GAME_TEXT: return "Attenzione! Se inizi un nuovo gioco, le informazioni sul gioco in corso saranno perse.\n\nSei sicuro di volere continuare?";
					case STR_BACK_TO_MAIN_MENU_DESC: return "Se esci dal mini gioco, dovrai giocarlo di nuovo dall'inizio.\n\nUscire dal gioco?";
				}
			}
			// Every language block ends in a break, so an unmatched ID never falls into the next
			// language's table.
			break;
		}
		
		// Language names are the same in every language.
		switch (id) {
			// These cases are checked only after a language table missed, whatever Game.language
			// is. None of their IDs (13 to 19 and 22) appear in any language table, so each of
			// them always lands here.
			case STR_LANG_EN: return "English";
			case STR_LANG_PL: return "Polski";
			case STR_LANG_DE: return "Deutsch";
			case STR_LANG_RU: return "Русский";
			case STR_LANG_IT: return "Italiano";
			case STR_LANG_FR: return "Francais";
			case STR_LANG_ES: return "Español";
			case STR_LANG_CZ: return "Čeština";
		}
		
		// Fallback for an ID found nowhere, for example 11, which no constant here uses.
		return "";
	}
	
	/**
	 * Language codes are sparse (0, 2, 4, 5, 6). Changing a value here changes which table a given
	 * Game.language value selects.
	 */
	public static final int LANG_ENGLISH = 0;
	public static final int LANG_GERMAN = 2;
	public static final int LANG_ITALIAN = 4;
	public static final int LANG_FRENCH = 5;
	public static final int LANG_SPANISH = 6;
	
	/**
	 * String IDs. Each must be unique among the STR_ constants, because they serve as case labels
	 * in the same switches, and duplicate labels in one switch do not compile.
	 */
	public static final short STR_PRESS_ANY_KEY = 0;
	public static final short STR_ENABLE_SOUND = 1;
	public static final short STR_QUIT_GAME = 2;
	public static final short STR_MORE_GAMES = 3;
	public static final short STR_RESUME = 4;
	public static final short STR_NEW_GAME = 5;
	public static final short STR_OPTIONS = 6;
	public static final short STR_HELP = 7;
	public static final short STR_ABOUT_GAME = 8;
	public static final short STR_EXIT_GAME = 9;
	public static final short STR_SOUND = 10;
	public static final short STR_LANGUAGE = 12;
	
	/**
	 * Language-name IDs. STR_LANG_CZ is 22, past 20 and 21, which the two long texts below already
	 * use.
	 */
	public static final short STR_LANG_EN = 13;
	public static final short STR_LANG_PL = 14;
	public static final short STR_LANG_DE = 15;
	public static final short STR_LANG_RU = 16;
	public static final short STR_LANG_IT = 17;
	public static final short STR_LANG_FR = 18;
	public static final short STR_LANG_ES = 19;
	public static final short STR_LANG_CZ = 22;
	
	/**
	 * The remaining IDs are scattered values (20, 21, 51, 53, 57, 58, 120 to 123). A gap such as
	 * 52 has no case anywhere and would return the empty string.
	 */
	public static final short STR_ABOUT_GAME_TEXT = 20;
	public static final short STR_NEW_GAME_TEXT = 21;
	public static final short STR_HELP_HEADER = 57;
	public static final short STR_HELP_TEXT = 58;
	
	public static final short STR_BACK_TO_MAIN_MENU = 51;
	public static final short STR_BACK_TO_MAIN_MENU_DESC = 53;
	/**
	 * The English text for this ID is the landscape-mode message, so its name and its wording
	 * differ; look up by the constant, not by the text.
	 */
	public static final short STR_ERROR_ROTATE_THE_DEVICE_TO_PORTRAIT_MODE = 120;
	public static final short STR_EXIT_TO_STORE_TEXT = 121;
	public static final short STR_EXIT_TO_STORE_YES = 122;
	public static final short STR_EXIT_TO_STORE_NO = 123;
}
