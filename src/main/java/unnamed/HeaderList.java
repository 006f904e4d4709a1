package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HTTP header fields (OkHttp's Headers as the callers name them): names and values, alternating,
 * in the order they were added or received.
 */
public final class HeaderList {
    public final List<String> namesAndValues;

    public HeaderList(List<String> namesAndValues) {
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    /** Every Set-Cookie value, in order. */
    public final List<String> cookieValues() {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i + 1 < this.namesAndValues.size(); i += 2) {
            if (this.namesAndValues.get(i).equalsIgnoreCase("Set-Cookie")) {
                values.add(this.namesAndValues.get(i + 1));
            }
        }
        return values;
    }
}
