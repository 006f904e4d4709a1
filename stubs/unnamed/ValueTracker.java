package unnamed;

import java.util.HashSet;

/**
 * Stand-in for Compose UI autofill: the ids of the nodes whose values autofill tracks.
 */
public final class ValueTracker {
    public final HashSet<Integer> ids = new HashSet<>();
}
