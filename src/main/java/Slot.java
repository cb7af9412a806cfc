/**
 * Plain record that pairs a short id with a byte type.
 */
public final class Slot {
	public short id;
	public byte type;
}
