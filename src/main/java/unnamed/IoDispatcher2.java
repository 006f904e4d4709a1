package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' IO dispatcher (Dispatchers.IO, the shared blocking-IO pool) under the names
 * the decompiled files read.
 */
public final class IoDispatcher2 {
    private IoDispatcher2() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher shared = dispatcher;
}
