/*
 * Holds a table loaded from a FrozenList through TableLoader.from, together with an index array
 * stored as given; every variant value takes the same path.
 */
package unnamed;

public final class TableWithIndices {

	public final TableLoader table;
	public final int[] indices;

	public TableWithIndices(FrozenList layout, int[] indices, int variant) {
		switch (variant) {
			case 1:
				this.table = TableLoader.from(layout);
				this.indices = indices;
				return;
			case 2:
				this.table = TableLoader.from(layout);
				this.indices = indices;
				return;
			default:
				this.table = TableLoader.from(layout);
				this.indices = indices;
				return;
		}
	}
}
