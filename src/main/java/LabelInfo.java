/**
 * Label text holder; TextPager compares instances by identity, not by text.
 */
public final class LabelInfo {
	public String text;
}
