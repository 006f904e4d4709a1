package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared helpers kept under one shrunk name.
 */
public final class z11 {
    private z11() {
    }

    /** CoroutineContext.plus: the elements of both, those of second replacing same-key ones of first. */
    public static CoroutineContext J(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
