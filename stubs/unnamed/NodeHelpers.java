package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: the composite key hash of the node being composed, set and then
 * handed to the node's hook.
 */
public abstract class NodeHelpers {
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        RuntimeHelpers.set(setter, composer, hash);
        RuntimeHelpers.applyBlock(nodeComposer, block);
    }

    /** setKeyHash under the name other callers use. */
    public static void applyCompositeKey(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        setKeyHash(hash, composer, setter, nodeComposer, block);
    }
}
