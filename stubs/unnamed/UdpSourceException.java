package unnamed;

/**
 * Stand-in for Media3's UdpDataSource.UdpDataSourceException: a failure of that source, with its reason code.
 */
public final class UdpSourceException extends DataSourceException {
    public UdpSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
