/*
 * Checks that IndexGroup.refreshStates sets each indexed item's selected flag from its unlocked
 * and seen flags.
 */
import org.junit.Test;

import static org.junit.Assert.*;

public class IndexGroupTest {
	@Test
	public void refreshStatesSelectsItemsThatAreUnlockedAndSeen() {
		boolean[][] states = { { true, true }, { true, false }, { false, true }, { false, false } };
		IndexGroup group = new IndexGroup();
		group.indices = new short[] { 1, 2, 3, 4 };
		// Index 0 is a filler outside the group, so indices 1 to 4 meet the four states in order.
		Game.items.addElement(new Item());
		
		for (int i = 0; i < states.length; ++i) {
			Item item = new Item();
			item.unlocked = states[i][0];
			item.seen = states[i][1];
			// A stale selection is cleared.
			item.selected = true;
			Game.items.addElement(item);
		}
		
		group.refreshStates();
		assertFalse(((Item) Game.items.elementAt(0)).selected);
		assertTrue(((Item) Game.items.elementAt(1)).selected);
		assertFalse(((Item) Game.items.elementAt(2)).selected);
		assertFalse(((Item) Game.items.elementAt(3)).selected);
		assertFalse(((Item) Game.items.elementAt(4)).selected);
		// Game.items is static, so the items are removed for the other tests.
		Game.items.removeAllElements();
	}
}
