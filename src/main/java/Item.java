/**
 * An item of the game. It is selected when it is both unlocked and seen.
 */
public final class Item {
	public boolean unlocked;
	public boolean seen;
	public boolean selected;
	
	/** Index into "Game.labels", or -1 for none. */
	public short labelIndex = -1;
}
