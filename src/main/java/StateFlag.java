/**
 * Plain record of a short index and whether it is enabled.
 */
public final class StateFlag {
	public short index;
	public boolean enabled;
}
