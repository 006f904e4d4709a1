package unnamed;

/**
 * Stand-in for Media3's HttpDataSource.HttpDataSourceException: opening an HTTP stream failed
 * (no connection, a bad status, or a range the server refused).
 */
public final class HttpSourceException extends DataSourceException {
    public final int responseCode;

    public HttpSourceException(String message, Throwable cause, int responseCode, int reason) {
        super(message, cause, reason);
        this.responseCode = responseCode;
    }
}
