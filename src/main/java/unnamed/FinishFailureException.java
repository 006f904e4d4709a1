package unnamed;

/**
 * The cause kept for a future that failed while it was being finished.
 */
public final class FinishFailureException extends Throwable {
    public FinishFailureException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
