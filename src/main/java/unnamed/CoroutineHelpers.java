package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine helpers as the callers name them, handed on to kotlinx.
 */
public final class CoroutineHelpers {
    /** kotlinx CoroutineScope(context): a scope over the context, with a Job added if it has none. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    private CoroutineHelpers() {
    }
}
