package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers under the names the decompiled files read.
 */
public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    /** Same as DEFAULT, under the name other callers read. */
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
