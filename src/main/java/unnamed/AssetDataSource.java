/*
 * Streams one packaged app asset as a data source. open turns the request's URI path into an asset
 * name, opens the asset, skips to the requested position and works out how many bytes may still be
 * read. read hands out bytes and counts that budget down, and close releases the stream. The
 * fields uri, inputStream, bytesRemaining and opened carry state from open through read to close,
 * and the base class's transfer callbacks fire in the order initializing, started, transferred per
 * chunk, then ended.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assets;
    public Uri uri;
    public InputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final long open(DataSpec dataRequest) throws AssetSourceException {
        try {
            String str;
            Uri uri = dataRequest.uri;
            long position = dataRequest.position;
            this.uri = uri;
            String path = uri.getPath();
            // The 15-character "/android_asset/" prefix or a single leading slash is stripped, so
            // "/android_asset/a/b.mp3" and "/a/b.mp3" both open asset "a/b.mp3", and a path with
            // no leading slash is used as is.
            if (path.startsWith("/android_asset/")) {
                str = path.substring(15);
            } else if (path.startsWith("/")) {
                str = path.substring(1);
            } else {
                str = path;
            }
            transferInitializing();
            InputStream inputStreamOpen = this.assets.open(str, 1);
            this.inputStream = inputStreamOpen;
            // Skipping fewer bytes than the requested position is reported with its own error code
            // instead of being left to show up on a later read.
            if (inputStreamOpen.skip(position) < position) {
                throw new AssetSourceException(null, 2008);
            }
            long length = dataRequest.length;
            // A length of -1 asks for everything from the position on, so available() is used. An
            // answer of Integer.MAX_VALUE is stored as -1, which read treats as having no byte
            // limit.
            if (length != -1) {
                this.bytesRemaining = length;
            } else {
                long available = inputStreamOpen.available();
                this.bytesRemaining = available;
                if (available == Integer.MAX_VALUE) {
                    this.bytesRemaining = -1L;
                }
            }
        } catch (AssetSourceException e2) {
            // An AssetSourceException already carries its code and is rethrown unchanged. Any
            // other I/O error is wrapped, and a missing asset gets a separate code from other
            // failures.
            throw e2;
        } catch (IOException e) {
            throw new AssetSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
        // opened is set only after every step above has succeeded, so close fires transferEnded
        // only for a transfer that really started.
        this.opened = true;
        transferStarted(dataRequest);
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws AssetSourceException {
        // A zero-length request returns 0 without touching the stream. A budget of 0 reports end
        // of input as -1.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        try {
            // With 10 bytes left and length 4096, only 10 are asked for. With an unknown budget
            // (-1), the full length is asked for.
            int toRead = remaining != -1 ? (int) Math.min(remaining, length) : length;
            String str = CrcUtil.TAG;
            int bytesRead = this.inputStream.read(buffer, offset, toRead);
            if (bytesRead != -1) {
                long current = this.bytesRemaining;
                // The budget is reduced only when it is bounded, so an unknown budget stays -1
                // however much is read.
                if (current != -1) {
                    this.bytesRemaining = current - bytesRead;
                }
                bytesTransferred(bytesRead);
                return bytesRead;
            }
            return -1;
        } catch (IOException e) {
            throw new AssetSourceException(e, 2000);
        }
    }

    @Override
    public final void close() throws AssetSourceException {
        // The finally block clears the stream and fires transferEnded at most once, even when
        // closing the stream throws.
        this.uri = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetSourceException(e, 2000);
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
