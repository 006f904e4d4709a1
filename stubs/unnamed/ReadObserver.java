package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: the change callbacks of observed reads. INVALIDATE tells a still
 * attached observer node that what it read has changed.
 */
public final class ReadObserver implements Function1 {
    public static final ReadObserver INVALIDATE = new ReadObserver();

    private ReadObserver() {
    }

    @Override
    public final Object invoke(Object scope) {
        ModifierNodeHolder holder = (ModifierNodeHolder) scope;
        if (holder.isValidOwnerScope()) {
            holder.observerNode.onObservedReadsChanged();
        }
        return Unit.INSTANCE;
    }
}
