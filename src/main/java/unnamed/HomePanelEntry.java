/*
 * Immutable entry holding an id, a title, an icon and a row. The constructor throws when id or
 * title is null and leaves icon and row unchecked. equals, hashCode and toString all use the four
 * fields.
 */
package unnamed;

public final class HomePanelEntry {
	public final String id;

	public final String title;
	public final String icon;

	public final HomePanelIcon row;

	public HomePanelEntry(String str, String str2, String str3, HomePanelIcon homePanelIcon) {
		str.getClass();
		str2.getClass();
		this.id = str;
		this.title = str2;
		this.icon = str3;
		this.row = homePanelIcon;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof HomePanelEntry) {
				HomePanelEntry homePanelEntry = (HomePanelEntry) obj;
				if (Equality.areEqual(this.id, homePanelEntry.id) && Equality.areEqual(this.title, homePanelEntry.title) && this.icon.equals(homePanelEntry.icon) && Equality.areEqual(this.row, homePanelEntry.row)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * id, title and icon are folded through HashUtils.combine with multiplier 31, and the row's
	 * hash is added, or 0 when row is null.
	 */
	public final int hashCode() {
		return (this.row == null ? 0 : this.row.hashCode()) + HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.title), 31, this.icon);
	}

	public final String toString() {
		return HashUtils.buildString("HomePanelEntry(id=", this.id, ", title=", this.title, ", icon=") + this.icon + ", row=" + this.row + ")";
	}
}
