package unnamed;

/**
 * Schedules the calls of an HTTP client; kind 2 is the client's default dispatcher.
 */
public class Dispatcher {
    public final int kind;
    /** A value a callback hands back through this holder (TaskLambda kinds 0 and 13). */
    public Object result;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
