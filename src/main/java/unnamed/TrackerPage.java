/*
 * A value holder that pairs a list of items with the boolean more, and is compared and hashed by
 * both.
 */
package unnamed;

import java.util.List;

public final class TrackerPage {
    public final List items;
    public final boolean more;

    public TrackerPage(List list, boolean z) {
        this.items = list;
        this.more = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof TrackerPage) && this.items.equals(((TrackerPage) obj).items) && this.more == ((TrackerPage) obj).more) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.items.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the result
        // equals 31 * items.hashCode() + Boolean.hashCode(more).
        if (this.more) {
            i = 1231;
        } else {
            i = 1237;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "TrackerPage(items=" + this.items + ", more=" + this.more + ")";
    }
}
