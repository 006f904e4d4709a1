/*
 * Exposes a static single-element int array of icon identifiers.
 */
package unnamed;

public abstract class WidgetIcons {
	public static final int[] ICON_IDS;

	static {
		ICON_IDS = new int[]{2130837572};
	}
}
