package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's DataSourceException: an I/O failure of a data source with a reason code
 * (PlaybackException.ERROR_CODE_IO_*, for example 2000 unspecified, 2005 file not found, 2008
 * position out of range). The per-source failures below extend it.
 */
public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public DataSourceException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
