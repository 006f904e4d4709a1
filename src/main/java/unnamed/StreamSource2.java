/*
 * Value object for a stream URL with its request headers and an optional source label. Equality
 * compares all three fields and treats the label as nullable. hashCode is (headers + url × 31) ×
 * 31 + the label hash, using 0 for a null label. url and headers are dereferenced, so both must be
 * non-null.
 */
package unnamed;

import java.util.Map;

public final class StreamSource2 {
    public final String url;
    public final Map headers;
    public final String sourceLabel;

    public StreamSource2(String url, String str, Map map) {
        this.url = url;
        this.headers = map;
        this.sourceLabel = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StreamSource2)
                    && this.url.equals(((StreamSource2) obj).url)
                    && this.headers.equals(((StreamSource2) obj).headers)
                    && Equality.areEqual(this.sourceLabel, ((StreamSource2) obj).sourceLabel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = (this.headers.hashCode() + this.url.hashCode() * 31) * 31;
        String str = this.sourceLabel;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IptvVariant(url=");
        sb.append(this.url);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", sourceLabel=");
        return ScanWorker.finish(sb, this.sourceLabel, ")");
    }
}
