package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

import jcifs.CIFSContext;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbRandomAccessFile;

/**
 * Random-access SMB file for MediaMetadataRetriever (thumbnails of smb:// videos). The file is
 * opened on the first read with the credentials of the matching SMB source.
 */
public final class SmbMediaDataSource extends MediaDataSource {
    public final String uri;
    public final MediaSource source;
    public CIFSContext cifsContext;
    public SmbFile smbFile;
    public SmbRandomAccessFile file;

    public SmbMediaDataSource(String uri, MediaSource source) {
        this.uri = uri;
        this.source = source;
    }

    private SmbRandomAccessFile file() throws IOException {
        if (file == null) {
            try {
                cifsContext = MathUtils.createCifsContext(source, false);
                smbFile = new SmbFile(uri, cifsContext);
                file = new SmbRandomAccessFile(smbFile, "r");
            } catch (IOException e) {
                close();
                throw e;
            } catch (RuntimeException e) {
                // jcifs reports a malformed URL as an unchecked exception.
                close();
                throw new IOException(e);
            }
        }
        return file;
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (size == 0) {
            return 0;
        }
        SmbRandomAccessFile randomAccessFile = file();
        // Past the end the retriever expects -1, not an error.
        if (position >= randomAccessFile.length()) {
            return -1;
        }
        randomAccessFile.seek(position);
        return randomAccessFile.read(buffer, offset, size);
    }

    @Override
    public synchronized long getSize() throws IOException {
        return file().length();
    }

    @Override
    public synchronized void close() {
        SmbRandomAccessFile randomAccessFile = file;
        file = null;
        SmbFile smb = smbFile;
        smbFile = null;
        CIFSContext context = cifsContext;
        cifsContext = null;
        // Each close error is swallowed so the next resource still gets closed.
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (Throwable ignored) {
            }
        }
        if (smb != null) {
            try {
                smb.close();
            } catch (Throwable ignored) {
            }
        }
        if (context != null) {
            try {
                context.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
