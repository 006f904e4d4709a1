package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The empty coroutine context under the name the Java code reads.
 */
public abstract class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
