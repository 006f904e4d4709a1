package unnamed;

/**
 * Stand-in for Compose UI: layout node helpers.
 */
public abstract class LayoutNodes {
    // ComposeUiNode's constructor and setters (NodeUpdaters) under the names the opening dialog uses.
    public static final NodeFactory CONSTRUCTOR = NodeUpdaters.CONSTRUCTOR;
    public static final kotlin.jvm.functions.Function2 SET_PAINTER = NodeUpdaters.SET_MEASURE_POLICY;
    public static final kotlin.jvm.functions.Function2 SET_SCOPE = NodeUpdaters.SET_LOCAL_MAP;
    public static final kotlin.jvm.functions.Function2 SET_HASH = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
    public static final kotlin.jvm.functions.Function1 UPDATE = NodeUpdaters.UPDATE_HOOK;
    public static final kotlin.jvm.functions.Function2 SET_MODIFIER = NodeUpdaters.SET_MODIFIER;

    public static Owner requireOwner(LayoutNode node) {
        Owner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
