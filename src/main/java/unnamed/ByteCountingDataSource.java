/*
 * Passes every call through to a wrapped data source while adding the byte counts returned by read
 * into bytesRead. open also keeps the requested uri and the upstream's response headers in fields;
 * getUri and getResponseHeaders still answer directly from upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ByteCountingDataSource implements DataSource
{
    public final DataSource upstream;
    /**
     * Accumulates across opens, since open never resets it; a -1 end-of-input result is not added.
     */
    public long bytesRead;
    public Uri uri;
    public Map responseHeaders;
    
    public ByteCountingDataSource(final DataSource upstream) {
        upstream.getClass();
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }
    
    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }
    
    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }
    
    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }
    
    @Override
    public final long open(final DataSpec dataSpec) throws IOException {
        final DataSource upstream = this.upstream;
        // Recorded first, so the requested uri stays in place if upstream open throws and upstream
        // getUri returns null.
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.EMPTY_MAP;
        try {
            return upstream.open(dataSpec);
        }
        finally {
            final Uri uri = upstream.getUri();
            if (uri != null) {
                this.uri = uri;
            }
            this.responseHeaders = upstream.getResponseHeaders();
        }
    }
    
    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        final int read = this.upstream.read(array, n, n2);
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }
    
    @Override
    public final void addTransferListener(final TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }
}
