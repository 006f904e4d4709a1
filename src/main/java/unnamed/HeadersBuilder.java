package unnamed;

import java.util.ArrayList;

/**
 * Collects header fields (OkHttp's Headers.Builder as the callers name it); build() fixes them as
 * a HeaderList.
 */
public final class HeadersBuilder {
    /** Callers build request headers with kind 0, the only kind there is. */
    public final int kind;
    private final ArrayList<String> namesAndValues = new ArrayList<>();

    public HeadersBuilder(int kind) {
        this.kind = kind;
    }

    /** Adds a field, keeping earlier ones of the same name; names and values are checked as OkHttp does. */
    public final HeadersBuilder add(String name, String value) {
        HttpRequestBuilder.checkHeader(name, value);
        this.namesAndValues.add(name);
        this.namesAndValues.add(value);
        return this;
    }

    public final HeaderList build() {
        return new HeaderList(this.namesAndValues);
    }
}
