package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Compose UI autofill: the state of one autofill structure pass, the child structures
 * written so far by semantics id.
 */
public final class AutofillContext {
    public final HashMap<Integer, AutofillNodeWrapper> childStructures = new HashMap<>();
}
