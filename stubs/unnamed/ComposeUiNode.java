package unnamed;

/**
 * Stand-in for Compose UI: ComposeUiNode's companion, which holds the node factory and setters
 * (see NodeUpdaters).
 */
public final class ComposeUiNode {
    public static final ComposeUiNode COMPANION = new ComposeUiNode();
    public static final ComposeUiNode companion = COMPANION;

    // The factory and setters of NodeUpdaters under the names FileListPanel reads them by. The
    // shrunk build's names do not match the values: "density" is handed the composition local
    // map, "layout direction" the composite key hash, and "view configuration" is the update hook.
    public static final NodeFactory constructor = NodeUpdaters.CONSTRUCTOR;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
    public static final kotlin.jvm.functions.Function2 setDensity = NodeUpdaters.SET_LOCAL_MAP;
    public static final kotlin.jvm.functions.Function2 setLayoutDirection = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
    public static final kotlin.jvm.functions.Function1 setViewConfiguration = NodeUpdaters.UPDATE_HOOK;
    public static final kotlin.jvm.functions.Function2 setModifier = NodeUpdaters.SET_MODIFIER;

    private ComposeUiNode() {
    }
}
