package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * Host allow-lists for fetched addresses.
 */
public final class UrlHosts {
    private UrlHosts() {
    }

    /** True when url is an HTTPS URL whose host (lower case) is in hosts. */
    public static boolean hostMatches(Set hosts, String url) {
        RequestUrl parsed;
        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, url);
            parsed = builder.build();
        } catch (IllegalArgumentException e) {
            return false;
        }
        return parsed.isHttps && hosts.contains(parsed.host.toLowerCase(Locale.ROOT));
    }
}
