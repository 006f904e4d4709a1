/*
 * Static pass-throughs to kotlinx's ThreadContextKt for the thread-local elements of a coroutine
 * context; each method hands its arguments straight on and adds no logic.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Thread-context elements of a coroutine context (kotlinx's ThreadContext), handed on to kotlinx.
 */
public abstract class ThreadContexts {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    /**
     * The value returned here is the old state that restoreThreadContext later takes for the same
     * context.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
