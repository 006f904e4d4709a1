/*
 * Pairs a list of items with a boolean flag, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ListWithFlag {
	public final List items;
	public final boolean flagged;

	public ListWithFlag(List list, boolean z) {
		this.items = list;
		this.flagged = z;
	}
}
