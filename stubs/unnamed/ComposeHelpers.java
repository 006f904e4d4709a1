package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: the inlined key-hash update of a layout node (Updater.set of the
 * composite key hash when it changed, then the node's update hook).
 */
public abstract class ComposeHelpers {
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 applier) {
        // The remembered slot is read every pass so that later slots keep their positions.
        Object last = composer.rememberedValue();
        if (!Integer.valueOf(hash).equals(last)) {
            composer.updateRememberedValue(hash);
            nodeComposer.apply(hash, setter);
        }
        RuntimeHelpers.update(nodeComposer, applier);
    }
}
