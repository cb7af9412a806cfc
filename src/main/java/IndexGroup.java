public final class IndexGroup {
	public byte kind;
	
	/** Indices into the "Game.items" vector. */
	public short[] indices;
	
	public short[] states;
	
	public final void refreshStates() {
		// An item is selected when it is both unlocked and seen.
		for (int i = 0; i < indices.length; ++i) {
			// Each index must be valid for Game.items and refer to an Item. selected is recomputed
			// on every call.
			Item item = (Item) Game.items.elementAt(indices[i]);
			
			if (item.unlocked && item.seen) {
				item.selected = true;
			} else {
				item.selected = false;
			}
		}
	}
}
