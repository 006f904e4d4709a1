package unnamed;

import java.util.Objects;

/**
 * One search source as the settings show it: a built-in tracker with its stored switch, address
 * and key, or (type Web) a site the user added, kept in source.
 */
public final class TrackerConfig {
    public final TrackerType type;
    public final boolean enabled;
    public final String url;
    // Only Jackett has a key; the others keep "".
    public final String key;
    public final TrackerSource source;

    public TrackerConfig(TrackerType type, boolean enabled, String url, String key, TrackerSource source) {
        this.type = type;
        this.enabled = enabled;
        this.url = url;
        this.key = key;
        this.source = source;
    }

    /**
     * Each mask bit set leaves its argument at the default: 8 key "", 16 source null.
     */
    public TrackerConfig(TrackerType type, boolean enabled, String url, String key, TrackerSource source, int mask) {
        this(type, enabled, url, (mask & 8) != 0 ? "" : key, (mask & 16) != 0 ? null : source);
    }

    /**
     * The key of this source in the search screen's progress rows and pending set: an added site's
     * own id, else the built-in type's prefix.
     */
    public final String id() {
        return this.source != null ? this.source.id : this.type.prefix;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackerConfig)) {
            return false;
        }
        TrackerConfig that = (TrackerConfig) other;
        return this.type == that.type && this.enabled == that.enabled && Objects.equals(this.url, that.url)
                && Objects.equals(this.key, that.key) && Objects.equals(this.source, that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.enabled, this.url, this.key, this.source);
    }

    @Override
    public String toString() {
        // The key stays out of logs.
        return "TrackerConfig(type=" + this.type + ", enabled=" + this.enabled + ", url=" + this.url + ", source=" + this.source + ")";
    }
}
