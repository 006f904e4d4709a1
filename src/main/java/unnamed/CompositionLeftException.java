/*
 * A cancellation exception whose message depends on kind: 1 gives the plain coroutine-scope
 * message, and any other value gives the rememberCoroutineScope message.
 */
package unnamed;

public final class CompositionLeftException extends ScopeCancelledException {
    public CompositionLeftException(int kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", 1);
    }
}
