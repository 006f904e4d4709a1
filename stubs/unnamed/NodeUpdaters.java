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

    // The same factory and setters under the other names the decompiled callers use
    // (NodeSetters, UiNodeOps). The local map setter also takes the composition locals.
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final Function2 SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final Function2 SET_POLICY = SET_MEASURE_POLICY;
    public static final Function2 SET_HASH = SET_COMPOSITE_KEY_HASH;
    /** ComposeUiNode's companion, which holds these in Compose. */
    public static final ComposeUiNode COMPANION = ComposeUiNode.COMPANION;
    public static final Function2 SET_LOCALS = SET_LOCAL_MAP;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 setLocalMap = SET_LOCAL_MAP;
    public static final Function2 setLocals = SET_LOCAL_MAP;
    public static final Function2 setModifier = SET_MODIFIER;
    public static final Function2 setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 setCompositeHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    /** Compose checks the node is not deactivated once its key hash is set; nothing to check here. */
    public static final Function1 keyHashApplier = UPDATE_HOOK;
    public static final Function1 APPLY_KEY_HASH = UPDATE_HOOK;
    public static final Function1 applyHashBlock = UPDATE_HOOK;
    public static final Function2 setScope = SET_LOCAL_MAP;
    public static final Function2 setCompositeKey = SET_COMPOSITE_KEY_HASH;
    public static final Function1 updateBlock = UPDATE_HOOK;

    private static Function2 setter(String name) {
        return (node, value) -> {
            if (node instanceof LayoutNode) {
                ((LayoutNode) node).values.put(name, value);
            }
            return Unit.INSTANCE;
        };
    }

    /** ComposeUiNode.SetDensity of older Compose, where a node took the density on its own. */
    public static final Function2 SET_DENSITY = setter("density");
    public static final Function2 SET_KEY = SET_COMPOSITE_KEY_HASH;
    public static final Function1 UPDATE_FN = UPDATE_HOOK;

    /** The composite-key-hash hook under the name some callers use. */
    public static final Function1 keyHashBlock = UPDATE_HOOK;
}
