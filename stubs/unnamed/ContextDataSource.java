/*
 * Opens file:, content: and asset: URIs itself and forwards every other scheme to the upstream
 * source, which then serves reads, the URI and the headers until close.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Media3's DefaultDataSource: reads file:, content: and asset: URIs itself (local
 * files, picked documents, bundled assets) and hands every other URI to the upstream source.
 */
public final class ContextDataSource implements DataSource {
    public final Context context;
    public final DataSource upstream;
    public final ArrayList<TransferListener> listeners = new ArrayList<>();

    // The upstream while it serves the open spec; null while a local URI is read here.
    public DataSource active;
    public Uri uri;
    public RandomAccessFile file;
    public InputStream stream;
    public AssetFileDescriptor descriptor;
    public DataSpec openSpec;
    public long bytesRemaining;

    public ContextDataSource(Context context, DataSource upstream) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.upstream = upstream;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.listeners.add(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        String scheme = dataSpec.uri.getScheme();
        // Unlike DefaultDataSource, schemes such as data:, android.resource: and rawresource: are
        // not read here but go upstream, and a file URI whose path starts with /android_asset/ is
        // opened as a plain file rather than as an asset.
        if (scheme != null && !scheme.equals("file") && !scheme.equals("content") && !scheme.equals("asset")) {
            this.active = this.upstream;
            return this.upstream.open(dataSpec);
        }
        this.uri = dataSpec.uri;
        for (TransferListener listener : this.listeners) {
            listener.onTransferInitializing(this, dataSpec, false);
        }
        long available;
        if ("content".equals(scheme)) {
            try {
                this.descriptor = this.context.getContentResolver().openAssetFileDescriptor(dataSpec.uri, "r");
                if (this.descriptor == null) {
                    throw new FileNotFoundException("Could not open file descriptor for: " + dataSpec.uri);
                }
                FileInputStream input = this.descriptor.createInputStream();
                input.getChannel().position(this.descriptor.getStartOffset() + dataSpec.position);
                this.stream = input;
                long declared = this.descriptor.getLength();
                available = declared == AssetFileDescriptor.UNKNOWN_LENGTH
                        ? input.getChannel().size() - input.getChannel().position()
                        : declared - dataSpec.position;
            } catch (IOException e) {
                closeQuietly();
                throw new ContentSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
        } else if ("asset".equals(scheme)) {
            try {
                String path = dataSpec.uri.getPath();
                this.stream = this.context.getAssets().open(path.startsWith("/") ? path.substring(1) : path);
                long skipped = this.stream.skip(dataSpec.position);
                if (skipped < dataSpec.position) {
                    throw new IOException("Asset ends before the requested position");
                }
                available = this.stream.available();
            } catch (IOException e) {
                closeQuietly();
                throw new AssetSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
        } else {
            try {
                String path = dataSpec.uri.getPath();
                this.file = new RandomAccessFile(path != null ? path : dataSpec.uri.toString(), "r");
                this.file.seek(dataSpec.position);
                available = this.file.length() - dataSpec.position;
            } catch (IOException e) {
                closeQuietly();
                throw new FileSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
        }
        if (available < 0) {
            closeQuietly();
            throw new FileSourceException(null, 2008);
        }
        this.bytesRemaining = dataSpec.length != -1 ? Math.min(dataSpec.length, available) : available;
        this.openSpec = dataSpec;
        for (TransferListener listener : this.listeners) {
            listener.onTransferStart(this, dataSpec, false);
        }
        return this.bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.active != null) {
            return this.active.read(buffer, offset, length);
        }
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int wanted = (int) Math.min(length, this.bytesRemaining);
        int read;
        try {
            read = this.file != null ? this.file.read(buffer, offset, wanted) : this.stream.read(buffer, offset, wanted);
        } catch (IOException e) {
            throw new FileSourceException(e, 2000);
        }
        if (read == -1) {
            return -1;
        }
        this.bytesRemaining -= read;
        for (TransferListener listener : this.listeners) {
            listener.onBytesTransferred(this, this.openSpec, false, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return this.active != null ? this.active.getUri() : this.uri;
    }

    @Override
    public Map getResponseHeaders() {
        return this.active != null ? this.active.getResponseHeaders() : Collections.emptyMap();
    }

    private void closeQuietly() {
        try {
            if (this.file != null) {
                this.file.close();
            }
            if (this.stream != null) {
                this.stream.close();
            }
            if (this.descriptor != null) {
                this.descriptor.close();
            }
        } catch (IOException ignored) {
            // Nothing is left to read from a source that failed to close.
        }
        this.file = null;
        this.stream = null;
        this.descriptor = null;
    }

    @Override
    public void close() throws IOException {
        DataSource active = this.active;
        this.active = null;
        if (active != null) {
            active.close();
            return;
        }
        // A failed close is swallowed here, whereas Media3's file, asset and content sources throw
        // from close when it fails.
        closeQuietly();
        this.uri = null;
        DataSpec spec = this.openSpec;
        this.openSpec = null;
        if (spec != null) {
            for (TransferListener listener : this.listeners) {
                listener.onTransferEnd(this, spec, false);
            }
        }
    }
}
