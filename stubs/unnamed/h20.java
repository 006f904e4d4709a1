/*
 * Streams a data source, opened at first read; a read after close throws IOException here, where
 * Media3 throws IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Media3's DataSourceInputStream: reads a data source as an input stream, opening
 * it at the first read; close closes the source.
 */
public final class h20 extends InputStream {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public h20(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    public void open() throws IOException {
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int count = read(this.single, 0, 1);
        return count == -1 ? -1 : this.single[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        }
        open();
        return this.dataSource.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }
}
