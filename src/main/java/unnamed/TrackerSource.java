package unnamed;

/**
 * A tracker site the user added: where to search it and how to read its pages. Kept as JSON by
 * TrackerStore.
 */
public final class TrackerSource {
    public final String id;
    public final String name;
    public final String url;
    // Forum section to search in; the web login screen may return another one.
    public final String section;
    public final String template;
    public final String parser;
    public final boolean enabled;

    public TrackerSource(String id, String name, String url, String section, String template, String parser, boolean enabled) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.section = section;
        this.template = template;
        this.parser = parser;
        this.enabled = enabled;
    }

    /**
     * Each mask bit that is set keeps the field from source instead of the argument: 2 name, 4 url,
     * 8 section, 16 template, 32 parser, 64 enabled. The id is always kept.
     */
    public static TrackerSource copy(TrackerSource source, String name, String url, String section, String template, String parser, boolean enabled, int mask) {
        return new TrackerSource(source.id,
                (mask & 2) != 0 ? source.name : name,
                (mask & 4) != 0 ? source.url : url,
                (mask & 8) != 0 ? source.section : section,
                (mask & 16) != 0 ? source.template : template,
                (mask & 32) != 0 ? source.parser : parser,
                (mask & 64) != 0 ? source.enabled : enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackerSource)) {
            return false;
        }
        TrackerSource that = (TrackerSource) other;
        return this.id.equals(that.id) && this.name.equals(that.name) && this.url.equals(that.url)
                && this.section.equals(that.section) && this.template.equals(that.template)
                && this.parser.equals(that.parser) && this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.name), 31, this.url);
        result = HashUtils.combine(HashUtils.combine(HashUtils.combine(result, 31, this.section), 31, this.template), 31, this.parser);
        return result + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "TrackerSource(id=" + this.id + ", name=" + this.name + ", url=" + this.url + ", section=" + this.section
                + ", template=" + this.template + ", parser=" + this.parser + ", enabled=" + this.enabled + ")";
    }
}
