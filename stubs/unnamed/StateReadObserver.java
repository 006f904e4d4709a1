package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime: SnapshotStateObserver. The stand-in state records its readers
 * only per restart scope (recomposition), not per observer scope, so observeReads just runs the
 * block; onChanged is never called for layout or draw reads.
 */
public final class StateReadObserver {
    public final void observeReads(Object scope, Function1 onChanged, ClickAction block) {
        block.invoke();
    }
}
