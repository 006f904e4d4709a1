package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: ComposeUiNode's constructor and setters. Values are kept on the
 * stand-in layout node (NodeValues) since no layout engine reads them.
 */
public abstract class NodeUpdaters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final Function2 SET_MEASURE_POLICY = setter("measurePolicy");
    public static final Function2 SET_LOCAL_MAP = setter("localMap");
    public static final Function2 SET_MODIFIER = setter("modifier");
    public static final Function2 SET_COMPOSITE_KEY_HASH = setter("compositeKeyHash");
    /** Runs once per node update; the stand-in has nothing to reconcile. */
    public static final Function1 UPDATE_HOOK = node -> Unit.INSTANCE;

    private static Function2 setter(String name) {
        return (node, value) -> {
            if (node instanceof LayoutNode) {
                ((LayoutNode) node).values.put(name, value);
            }
            return Unit.INSTANCE;
        };
    }
}
