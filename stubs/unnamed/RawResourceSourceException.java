package unnamed;

/**
 * Stand-in for Media3's RawResourceDataSource.RawResourceDataSourceException: a failure of that source, with its reason code.
 */
public final class RawResourceSourceException extends DataSourceException {
    public RawResourceSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
