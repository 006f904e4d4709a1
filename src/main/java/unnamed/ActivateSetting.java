/*
 * Immutable action value that carries one item id. Equality and hashCode depend only on itemId, so
 * itemId must be non-null, and toString prints a fixed section name beside the id.
 */
package unnamed;

public final class ActivateSetting implements UiAction {
    public final String itemId;

    public ActivateSetting(String itemId) {
        super();
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivateSetting)) {
            return false;
        }
        if (!this.itemId.equals(((ActivateSetting)other).itemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.itemId.hashCode();
        // Adds a constant offset to the id's hash, so equal ids still give equal hashes.
        return i + 105010516;
    }

    @Override
    public final String toString() {
        String itemId = this.itemId;
        return StringUtil.join("ActivateSetting(sectionId=nova, itemId=", itemId, ")");
    }
}
