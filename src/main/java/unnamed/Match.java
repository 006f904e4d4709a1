package unnamed;

/**
 * Where a value was found in a composition: the group, and the slot in it (null when the group
 * key itself is the value).
 */
public final class Match {
    public final int group;
    public final Integer slot;

    public Match(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
