package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for Media3's DataSpec.Builder: the values of a DataSpec, some changed, then built into
 * a new one. The gap between the absolute and the relative position is kept.
 */
public final class DataSpecBuilder {
    public Uri uri;
    public int httpMethod;
    public byte[] httpBody;
    public Map httpRequestHeaders;
    public long uriPositionOffset;
    public long position;
    public long length;
    public String key;
    public int flags;

    public DataSpecBuilder(DataSpec spec) {
        this.uri = spec.uri;
        this.httpMethod = spec.httpMethod;
        this.httpBody = spec.httpBody;
        this.httpRequestHeaders = spec.httpRequestHeaders;
        this.uriPositionOffset = spec.absoluteStreamPosition - spec.position;
        this.position = spec.position;
        this.length = spec.length;
        this.key = spec.key;
        this.flags = spec.flags;
    }

    public final DataSpec build() {
        DataSpec spec = new DataSpec(this.uri, this.httpMethod, this.httpBody, this.uriPositionOffset + this.position, this.position, this.length, this.key, this.flags);
        spec.httpRequestHeaders = this.httpRequestHeaders;
        return spec;
    }
}
