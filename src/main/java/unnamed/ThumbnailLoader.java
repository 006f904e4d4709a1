/*
 * Builds small preview bitmaps for media. loadVideoFrame pulls one frame from a video reached by a
 * file, content, smb or https URI. loadImage fetches image bytes over https or through the content
 * resolver, reading them with readLimitedBytes, and decodes them downsampled. Unsupported or
 * missing schemes give null instead of an exception, while I/O failures still propagate as
 * IOException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public abstract class ThumbnailLoader {
    public static final KeyedMutex lock = new KeyedMutex();
    /**
     * Because sizeOf is not overridden, each entry counts as 1, so this cache holds at most 24
     * entries and evicts the least recently used one.
     */
    public static final LruCache cache = new LruCache(24);

    /**
     * Reads the whole stream into memory in 8 KiB chunks and leaves closing the stream to the
     * caller.
     */
    public static byte[] readLimitedBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            int read = input.read(buffer);
            if (read >= 0) {
                // The limit is checked before each write, so a total of exactly 4194304 bytes is
                // accepted. One byte more triggers the requirement check and a null result.
                if (output.size() + read > 4194304) {
                    CoroutineCheck.require("Failed requirement.");
                    return null;
                }
                output.write(buffer, 0, read);
            } else {
                byte[] result = output.toByteArray();
                result.getClass();
                return result;
            }
        }
    }

    /**
     * Every exit goes through the finally block, including the early null returns, so the
     * retriever is released and any SMB data source is closed.
     */
    public static Bitmap loadVideoFrame(Context context, Episode episode) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        SmbMediaDataSource localDataSource = null;
        try {
            String uri = episode.uri;
            String scheme = Uri.parse(uri).getScheme();
            if (scheme == null) {
                return null;
            }
            switch (scheme) {
                case "file":
                case "content":
                    retriever.setDataSource(context, Uri.parse(uri));
                    break;
                case "smb":
                    // An smb URI is read only when findSmbShare matches it to one of the library's
                    // configured sources; otherwise no frame is attempted.
                    MediaSource source = ChipViewKt.findSmbShare(new VideoLibrary(context).getSources(), uri, episode.title);
                    if (source == null) {
                        return null;
                    }
                    localDataSource = new SmbMediaDataSource(uri, source);
                    retriever.setDataSource(localDataSource);
                    break;
                case "https":
                    retriever.setDataSource(uri, episode.headers);
                    break;
                default:
                    return null;
            }
            // The frame is taken at 1,000,000 µs (one second in) with option 2,
            // OPTION_CLOSEST_SYNC. From API 27 the retriever scales the frame to fit within
            // 480×270 and keeps its aspect ratio. Older devices decode at full size and are
            // stretched to exactly 480×270 below.
            if (Build.VERSION.SDK_INT >= 27) {
                return retriever.getScaledFrameAtTime(1000000L, 2, 480, 270);
            }
            Bitmap frame = retriever.getFrameAtTime(1000000L, 2);
            if (frame == null) {
                return null;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(frame, 480, 270, true);
            // createScaledBitmap can return its input unchanged, so the source is recycled only
            // when a separate bitmap was produced.
            if (scaled != frame) {
                frame.recycle();
            }
            return scaled;
        } finally {
            retriever.release();
            if (localDataSource != null) {
                localDataSource.close();
            }
        }
    }

    public static Bitmap loadImage(final Context context, final String ref) throws IOException {
        byte[] bytes;
        Uri uri = Uri.parse(ref);
        String scheme = uri.getScheme();
        if (scheme != null) {
            switch (scheme) {
                case "https":
                    URLConnection conn = new URL(ref).openConnection();
                    conn.getClass();
                    HttpURLConnection connection = (HttpURLConnection) conn;
                    connection.setConnectTimeout(6000);
                    connection.setReadTimeout(6000);
                    try {
                        try (InputStream input = connection.getInputStream()) {
                            input.getClass();
                            bytes = readLimitedBytes(input);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    break;
                case "android.resource":
                case "content":
                    try (InputStream input2 = context.getContentResolver().openInputStream(uri)) {
                        if (input2 != null) {
                            bytes = readLimitedBytes(input2);
                        } else {
                            bytes = null;
                        }
                    }
                    break;
                default:
                    bytes = null;
                    break;
            }
        } else {
            bytes = null;
        }
        if (bytes == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The sample size is the larger of the width and height ratios to 640×360, with a floor of
        // 1. A 1920×1080 image gives max(3, 3) = 3, which the decoder rounds down to 2. A 320×180
        // image gives 0 and therefore 1. An unreadable header leaves the bounds at -1, which also
        // yields 1.
        opts.inSampleSize = Math.max(1, Math.max(bounds.outWidth / 640, bounds.outHeight / 360));
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
    }
}
