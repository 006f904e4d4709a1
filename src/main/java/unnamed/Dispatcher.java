package unnamed;

/**
 * Schedules the calls of an HTTP client; kind 2 is the client's default dispatcher.
 */
public class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
