package unnamed;

/**
 * Two collections to merge in the background (TvChannelLoader label 3) and, once done, the merged
 * list.
 */
public final class MergeState {
    public final Iterable first;
    public final Iterable second;
    public Object result;

    public MergeState(Iterable first, Iterable second) {
        this.first = first;
        this.second = second;
    }
}
