package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;

/**
 * An http or https URL (OkHttp's HttpUrl as the callers name it). Parsing and canonical form are
 * OkHttp's; UrlBuilder edits one and builds another.
 */
public final class RequestUrl {
    public final String url;
    public final String scheme;
    public final String host;
    public final int port;
    public final boolean isHttps;
    /** Same as isHttps, under the name some callers use. */
    public final boolean secure;
    /** Decoded user name and password; empty when absent. */
    public final String username;
    public final String user;
    public final String password;
    /** Decoded path segments; "/" gives one empty segment. */
    public final ArrayList<String> pathSegments;
    /** Encoded query names and values, alternating (a value is null for "?name"); null without a query. */
    public final List<String> queryParts;
    /** Encoded fragment, or null. */
    public final String fragment;
    private final Set<String> queryNameSet;

    private RequestUrl(HttpUrl u) {
        this.url = u.toString();
        this.scheme = u.scheme();
        this.host = u.host();
        this.port = u.port();
        this.isHttps = u.isHttps();
        this.secure = this.isHttps;
        this.username = u.username();
        this.user = this.username;
        this.password = u.password();
        this.pathSegments = new ArrayList<>(u.pathSegments());
        this.queryParts = splitQuery(u.encodedQuery());
        this.fragment = u.encodedFragment();
        this.queryNameSet = u.queryParameterNames();
    }

    static RequestUrl of(HttpUrl u) {
        return new RequestUrl(u);
    }

    /** The URL, or null when it is not an absolute http(s) URL with a host. */
    public static RequestUrl parse(String url) {
        HttpUrl u = HttpUrl.parse(url.trim());
        return u == null ? null : new RequestUrl(u);
    }

    /** Splits an encoded query into alternating names and values. */
    static List<String> splitQuery(String encodedQuery) {
        if (encodedQuery == null) {
            return null;
        }
        ArrayList<String> parts = new ArrayList<>();
        int pos = 0;
        while (pos <= encodedQuery.length()) {
            int amp = encodedQuery.indexOf('&', pos);
            if (amp == -1) {
                amp = encodedQuery.length();
            }
            int eq = encodedQuery.indexOf('=', pos);
            if (eq == -1 || eq > amp) {
                parts.add(encodedQuery.substring(pos, amp));
                parts.add(null);
            } else {
                parts.add(encodedQuery.substring(pos, eq));
                parts.add(encodedQuery.substring(eq + 1, amp));
            }
            pos = amp + 1;
        }
        return parts;
    }

    /** Appends the alternating names and values as name=value pairs joined by '&' (OkHttp's toQueryString). */
    public static void appendQuery(List<String> parts, StringBuilder out) {
        for (int i = 0; i < parts.size(); i += 2) {
            if (i > 0) {
                out.append('&');
            }
            out.append(parts.get(i));
            String value = i + 1 < parts.size() ? parts.get(i + 1) : null;
            if (value != null) {
                out.append('=').append(value);
            }
        }
    }

    public final String host() {
        return this.host;
    }

    public final String username() {
        return this.username;
    }

    public final String password() {
        return this.password;
    }

    /** The path as it stands in the URL, from its first '/'. */
    public final String encodedPath() {
        return HttpUrl.get(this.url).encodedPath();
    }

    /** The decoded value of the first query parameter called name, or null. */
    public final String queryParameter(String name) {
        return HttpUrl.get(this.url).queryParameter(name);
    }

    /** The distinct decoded query parameter names, in order. */
    public final Set<String> queryParameterNames() {
        return this.queryNameSet;
    }

    public final Set<String> queryNames() {
        return this.queryNameSet;
    }

    /** A builder that starts from this URL. */
    public final UrlBuilder newBuilder() {
        UrlBuilder builder = new UrlBuilder();
        builder.parse(null, this.url);
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RequestUrl && ((RequestUrl) other).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
