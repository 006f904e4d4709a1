package unnamed;

/**
 * Stand-in for Media3's FileDataSource.FileDataSourceException: a failure of that source, with its reason code.
 */
public final class FileSourceException extends DataSourceException {
    public FileSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
