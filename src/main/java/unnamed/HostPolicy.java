package unnamed;

import android.net.Uri;

import java.util.Locale;

/**
 * Host checks of the tracker login browser (AllowedHostWebViewClient): a page may be opened only
 * on the allowed site or its subdomains; "www." is ignored on both sides.
 */
public final class HostPolicy {
    private HostPolicy() {
    }

    /** The URL's host in lower case, or null when it has none. */
    public static String hostOf(String url) {
        if (url == null) {
            return null;
        }
        String host = Uri.parse(url.trim()).getHost();
        return host == null || host.isEmpty() ? null : host.toLowerCase(Locale.ROOT);
    }

    /** True when url's host is allowedHost (a host or a URL) or one of its subdomains. */
    public static boolean isAllowed(String allowedHost, String url) {
        String host = hostOf(url);
        if (host == null || allowedHost == null) {
            return false;
        }
        String allowed = allowedHost.contains("://") ? hostOf(allowedHost) : allowedHost.trim().toLowerCase(Locale.ROOT);
        if (allowed == null || allowed.isEmpty()) {
            return false;
        }
        host = StringUtils.removePrefix(host, "www.");
        allowed = StringUtils.removePrefix(allowed, "www.");
        return host.equals(allowed) || host.endsWith("." + allowed);
    }
}
