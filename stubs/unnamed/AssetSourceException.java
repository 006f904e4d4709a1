package unnamed;

/**
 * Stand-in for Media3's AssetDataSource.AssetDataSourceException: a failure of that source, with its reason code.
 */
public final class AssetSourceException extends DataSourceException {
    public AssetSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
