package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * Checks on tracker addresses: only HTTPS URLs without a user name or password are used, and a
 * section chosen in the login browser must be on the tracker's own site.
 */
public final class TrackerUrls {
    /**
     * Session and token parameters, lower case, dropped from a chosen section so that it passes
     * SearchSourceValidator's check for the same keys.
     */
    public static final Set STRIPPED_QUERY_PARAMS = CollectionUtils.setOf(new String[]{"sid", "session", "sessionid", "token", "auth",
            "passkey", "apikey", "password", "access_token", "auth_key", "csrf_token", "code", "state"});

    private TrackerUrls() {
    }

    /** The parsed URL, or null when it is not an HTTPS URL or carries a user name or password. */
    public static RequestUrl parseHttpsUrl(String url) {
        if (url == null) {
            return null;
        }
        RequestUrl parsed;
        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, url.trim());
            parsed = builder.build();
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!parsed.isHttps || !parsed.username.isEmpty() || !parsed.password.isEmpty()) {
            return null;
        }
        return parsed;
    }

    /** The canonical form of an accepted URL (see parseHttpsUrl), else null. */
    public static String normalize(String url) {
        RequestUrl parsed = parseHttpsUrl(url);
        return parsed != null ? parsed.url : null;
    }

    /** True when both are accepted URLs with the same host (ignoring case) and port. */
    public static boolean isSameSite(String first, String second) {
        RequestUrl a = parseHttpsUrl(first);
        RequestUrl b = parseHttpsUrl(second);
        return a != null && b != null && a.port == b.port
                && a.host.toLowerCase(Locale.ROOT).equals(b.host.toLowerCase(Locale.ROOT));
    }
}
