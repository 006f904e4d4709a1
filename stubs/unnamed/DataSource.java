package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Media3's DataSource: reads the bytes that a DataSpec names. The project's own
 * sources (HTTP, SMB, WebDAV, M2TS) implement it and run for real.
 */
public interface DataSource extends DataReader {
    void addTransferListener(TransferListener transferListener);

    /** Opens the source; returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to length bytes; returns -1 (C.RESULT_END_OF_INPUT) at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /** The URI being read, or null when the source is not open. */
    Uri getUri();

    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws IOException;
}
