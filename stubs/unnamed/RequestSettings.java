package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Media3's HttpDataSource.RequestProperties: the headers every request of an HTTP
 * source carries. Set from one thread and read by the loading thread, so access is locked.
 */
public final class RequestSettings {
    private final LinkedHashMap<String, String> properties = new LinkedHashMap<>();
    private Map<String, String> snapshot;

    /** Replaces all headers with the given ones. */
    public final synchronized void clearAndSet(Map<String, String> headers) {
        this.snapshot = null;
        this.properties.clear();
        this.properties.putAll(headers);
    }

    /** An unmodifiable copy, made once per change. */
    public final synchronized Map<String, String> getSnapshot() {
        if (this.snapshot == null) {
            this.snapshot = Collections.unmodifiableMap(new LinkedHashMap<>(this.properties));
        }
        return this.snapshot;
    }
}
