package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The categories slot of the launcher home (kind 0): the entries of dialogs by key, with the one
 * whose key the selected holder names marked as selected. The slot is a node keeping both, as the
 * Compose stand-in keeps its nodes.
 */
public final class DialogSelector implements Function2 {
    private static final Function2 SET_ENTRIES = (node, value) -> {
        ((LayoutNode) node).values.put("entries", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_SELECTED = (node, value) -> {
        ((LayoutNode) node).values.put("selected", value);
        return Unit.INSTANCE;
    };

    public final int kind;
    public final java.util.Map dialogs;
    public final StateHolder selected;

    public DialogSelector(int kind, java.util.Map dialogs, StateHolder selected) {
        this.kind = kind;
        this.dialogs = dialogs;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object key = selected.getValue();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // A copy, so the node keeps what was shown even when the map changes later.
        composer.apply(new java.util.LinkedHashMap(dialogs), SET_ENTRIES);
        composer.apply(key != null && dialogs.containsKey(key) ? key : null, SET_SELECTED);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
