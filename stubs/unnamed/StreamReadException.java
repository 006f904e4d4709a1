package unnamed;

/**
 * Stand-in for Media3's HttpDataSource.HttpDataSourceException of type read: reading an open
 * HTTP stream failed, with its reason code.
 */
public final class StreamReadException extends DataSourceException {
    public StreamReadException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
