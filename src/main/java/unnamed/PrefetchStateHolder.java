/*
 * Tracks prefetching over a fixed, non-empty list of states for a PrefetchOwner: one prefetch-list
 * slot per state, a prefetching flag, and pending and prefetched counts.
 */
package unnamed;

import java.util.List;

public final class PrefetchStateHolder {
    public final List states;

    public final List[] statePrefetchLists;
    public final PrefetchOwner callback;
    public boolean isPrefetching;
    public int pendingCount;
    public int prefetchedCount;

    public PrefetchStateHolder(PrefetchOwner callback, List states) {
        this.callback = callback;
        this.states = states;
        statePrefetchLists = new List[states.size()];
        if (states.isEmpty()) {
            // The slot array is sized first, so an empty list gets a zero-length array before
            // requireArgument is called.
            Failures.requireArgument("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
