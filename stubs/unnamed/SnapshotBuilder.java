package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: TextContextMenuBuilderScope, where context menu nodes add
 * their entries (filters) and the predicates that every kept entry must pass.
 */
public final class SnapshotBuilder {
    public final Accumulator filters = new Accumulator();
    public final Accumulator predicates = new Accumulator();

    public final void addFilter(Function1 predicate) {
        predicates.add(predicate);
    }
}
