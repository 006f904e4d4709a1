package unnamed;

/**
 * Stand-in for Media3's ContentDataSource.ContentDataSourceException: a failure of that source, with its reason code.
 */
public final class ContentSourceException extends DataSourceException {
    public ContentSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
