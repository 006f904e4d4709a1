package unnamed;

import java.util.Set;

/**
 * The media ids of the playlist's live items, as the player's component supplier hands them on.
 */
public final class SetHolder {
    public final Set ids;

    public SetHolder(Set ids) {
        this.ids = ids;
    }

    public final boolean contains(String id) {
        return this.ids.contains(id);
    }
}
