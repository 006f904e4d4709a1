package unnamed;

/**
 * Schedules the calls of an HTTP client; kind 2 is the client's default dispatcher.
 */
public class Dispatcher {
    public final int kind;
    /** A value a callback hands back through this holder (TaskLambda kinds 0 and 13). */
    public Object result;
    /** Kind 0: a cell a lambda fills in (Kotlin's Ref.ObjectRef), as LambdaDispatcher2 and CatalogRefresher kind 4 use it. */
    public Object value;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
