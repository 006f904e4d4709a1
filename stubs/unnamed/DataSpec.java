package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Media3's DataSpec: which bytes of which URI to read, and how to ask for them.
 * A length of -1 (C.LENGTH_UNSET) means to the end of the resource.
 */
public final class DataSpec {
    public static final int HTTP_METHOD_GET = 1;
    public static final int HTTP_METHOD_POST = 2;
    public static final int HTTP_METHOD_HEAD = 3;

    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    /** Same as position; kept under Media3's older name. */
    public final long absoluteStreamPosition;
    public final long position;
    public final long length;
    /** Cache key, or null to key by URI. */
    public final String key;
    public final int flags;
    /** Extra request headers for HTTP sources; empty when none. */
    public Map httpRequestHeaders = Collections.emptyMap();

    /** Media3's main constructor: with request headers, and absoluteStreamPosition equal to position. */
    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        this(uri, httpMethod, httpBody, position, position, length, key, flags);
        this.httpRequestHeaders = Collections.unmodifiableMap(httpRequestHeaders);
    }

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, long absoluteStreamPosition, long position, long length, String key, int flags) {
        if (absoluteStreamPosition < 0 || position < 0 || (length <= 0 && length != -1)) {
            throw new IllegalArgumentException("bad range: position " + position + ", length " + length);
        }
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody != null && httpBody.length != 0 ? httpBody : null;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /** A builder holding this spec's values, to change some of them. */
    public final DataSpecBuilder buildUpon() {
        return new DataSpecBuilder(this);
    }

    /** The spec for the bytes from offset onwards, relative to this spec's position. */
    public final DataSpec subrange(long offset) {
        long newLength = this.length == -1 ? -1 : this.length - offset;
        if (offset == 0 && newLength == this.length) {
            return this;
        }
        return new DataSpec(this.uri, this.httpMethod, this.httpBody, this.absoluteStreamPosition + offset, this.position + offset, newLength, this.key, this.flags);
    }

    @Override
    public final String toString() {
        return "DataSpec[" + this.uri + ", " + this.position + ", " + this.length + ", " + this.key + ", " + this.flags + "]";
    }
}
