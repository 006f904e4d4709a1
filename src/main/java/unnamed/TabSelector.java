package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A selector slot of the launcher home (kind 0: the tabs row under the categories; kind 1: the
 * footer of the add-app dialog). It shows the selection held in selected and writes a new one
 * back to it; the slot is a node keeping both, as the Compose stand-in keeps its nodes.
 */
public final class TabSelector implements Function2 {
    private static final Function2 SET_SELECTED = (node, value) -> {
        ((LayoutNode) node).values.put("selected", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_ON_SELECT = (node, value) -> {
        ((LayoutNode) node).values.put("onSelect", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_PLACE = (node, value) -> {
        ((LayoutNode) node).values.put("place", value);
        return Unit.INSTANCE;
    };

    public final StateHolder selected;
    public final int kind;

    public TabSelector(StateHolder selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The setter only writes the holder, which never changes, so it is made once.
        Object onSelect = composer.rememberedValue();
        if (onSelect == ComposeEmpty.EMPTY) {
            StateHolder holder = selected;
            onSelect = (Function1) value -> {
                holder.setValue(value);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onSelect);
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(kind == 0 ? "tabs" : "dialog-footer", SET_PLACE);
        // Reading the holder here makes a new selection recompose this slot alone.
        composer.apply(selected.getValue(), SET_SELECTED);
        composer.apply(onSelect, SET_ON_SELECT);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
