package unnamed;

/**
 * Work that can be cancelled, and tells whether it is done (TaskLambda kind 22 cancels it).
 */
public interface Cancelable {
    boolean isDone();

    void cancel();
}
