package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: ComposeUiNode's constructor and setters under the name some callers
 * use; they are NodeUpdaters' own.
 */
public abstract class NodeSetters extends NodeUpdaters {
    public static final Function2 SET_HASH = SET_COMPOSITE_KEY_HASH;
    /** Compose asserts the node is not deactivated after its key hash is set; nothing to check here. */
    public static final Function1 DEACTIVATION_CHECK = UPDATE_HOOK;
}
