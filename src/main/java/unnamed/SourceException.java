package unnamed;

/**
 * A search source failed in a way the user should read: a refused key, a tracker error or a page
 * that cannot be parsed. The message is shown as it is.
 */
public final class SourceException extends Exception {
    public SourceException(String message) {
        super(message);
    }
}
