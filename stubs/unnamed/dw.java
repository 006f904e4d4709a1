package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: ComposeUiNode's constructor and setters under their shrunk names
 * (the same objects as NodeUpdaters'): b the node factory, c the modifier, d the composition
 * locals, e the measure policy and f the composite key hash setter; g the node update hook.
 */
public final class dw {
    public static final NodeFactory b = NodeUpdaters.CONSTRUCTOR;
    public static final Function2 c = NodeUpdaters.SET_MODIFIER;
    public static final Function2 d = NodeUpdaters.SET_LOCAL_MAP;
    public static final Function2 e = NodeUpdaters.SET_MEASURE_POLICY;
    public static final Function2 f = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
    public static final Function1 g = NodeUpdaters.UPDATE_HOOK;

    private dw() {
    }
}
