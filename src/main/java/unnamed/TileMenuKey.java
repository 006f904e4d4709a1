/*
 * Key for a tile within a row. Both ids must be non-null, and getClass() throws otherwise.
 * Equality, hashing and toString use both ids. The hash is rowId.hashCode() * 31 +
 * tileId.hashCode().
 */
package unnamed;

public final class TileMenuKey implements UiAction {
    public final String rowId;
    public final String tileId;

    public TileMenuKey(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.rowId = str;
        this.tileId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileMenuKey)) {
            return false;
        }
        TileMenuKey tileMenuKey = (TileMenuKey) obj;
        return Equality.areEqual(this.rowId, tileMenuKey.rowId) && Equality.areEqual(this.tileId, tileMenuKey.tileId);
    }

    @Override
    public final int hashCode() {
        return this.tileId.hashCode() + (this.rowId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return TextHelper.concat("TileMenu(rowId=", this.rowId, ", tileId=", this.tileId, ")");
    }
}
