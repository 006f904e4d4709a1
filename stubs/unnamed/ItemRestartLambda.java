package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation: restart lambdas of lazy-item composables, by kind.
 * 6: runs LazyItemProvider.insertEntry again with the same index and key.
 */
public final class ItemRestartLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object key;
    public final int changed;

    public ItemRestartLambda(Object first, int index, Object key, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 forces the body to run again.
        ((LazyItemProvider) first).insertEntry(index, key, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
