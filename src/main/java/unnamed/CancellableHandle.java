/*
 * A continuation that can be resumed through a tryResume token and finishResume, resumed with a
 * cancellation handler, or cancelled with a cause.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

public interface CancellableHandle extends Continuation {
    Symbol tryResume(Object value, Function3 onCancellation);

    void resumeWithHandler(Object value, Function3 onCancellation);

    boolean cancel(Throwable cause);

    void finishResume(Object token);
}
