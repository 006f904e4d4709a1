package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: the callbacks of collectTextContextMenuData. Kind 8 applies a
 * context menu node (its builder block) to the builder; the visiting kind runs such an action on
 * each node met and keeps the traversal going.
 */
public final class ContextMenuLambda implements Function1 {
    public final int kind;
    public final SnapshotBuilder builder;
    public final Function1 action;
    /** builder::addFilter, for node blocks that register filters. */
    public final Function1 addFilter;

    public ContextMenuLambda(int kind, SnapshotBuilder builder) {
        this.kind = kind;
        this.builder = builder;
        this.action = null;
        this.addFilter = null;
    }

    public ContextMenuLambda(Function1 action, Function1 addFilter) {
        this.kind = 0;
        this.builder = null;
        this.action = action;
        this.addFilter = addFilter;
    }

    @Override
    public final Object invoke(Object node) {
        if (kind == 8) {
            return ((Function1) node).invoke(builder);
        }
        action.invoke(node);
        return Boolean.TRUE;
    }
}
