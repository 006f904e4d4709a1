package unnamed;

/**
 * Exposes completion state only; no cancel call is declared here.
 */
public interface Cancelable {
    boolean isDone();
}
