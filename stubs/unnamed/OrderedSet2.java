package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for the node set of Compose's DepthSortedSet: the nodes waiting for a layout pass, in
 * the order they were queued (no depth ordering is rebuilt, as there is no layout engine).
 */
public final class OrderedSet2 extends LinkedHashSet {
}
