package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Edits a URL (OkHttp's HttpUrl.Builder as the callers name it): parse() fills it from a string,
 * resolved against a base when one is given; the query and fragment are kept encoded; build()
 * gives the canonical RequestUrl.
 */
public final class UrlBuilder {
    public String scheme;
    public String encodedUsername = "";
    public String encodedPassword = "";
    public String host;
    /** -1 for the scheme's default port. */
    public int port = -1;
    public final ArrayList<String> encodedPathSegments = new ArrayList<>();
    /** Encoded query names and values, alternating (a value is null for "?name"); null for no query. */
    public List<String> encodedQuery;
    /** Encoded fragment, or null for none. */
    public String fragment;

    /** Throws IllegalArgumentException when input is not a valid http(s) URL, alone or against base. */
    public final void parse(RequestUrl base, String input) {
        HttpUrl parsed;
        if (base == null) {
            parsed = HttpUrl.parse(input);
        } else {
            HttpUrl baseUrl = HttpUrl.parse(base.url);
            parsed = baseUrl == null ? null : baseUrl.resolve(input);
        }
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.scheme = parsed.scheme();
        this.encodedUsername = parsed.encodedUsername();
        this.encodedPassword = parsed.encodedPassword();
        this.host = parsed.host();
        this.port = parsed.port() == HttpUrl.defaultPort(this.scheme) ? -1 : parsed.port();
        this.encodedPathSegments.clear();
        this.encodedPathSegments.addAll(parsed.encodedPathSegments());
        this.encodedQuery = RequestUrl.splitQuery(parsed.encodedQuery());
        this.fragment = parsed.encodedFragment();
    }

    /**
     * Sets the path from input[pos, limit) as a link in the current path would: a path starting
     * with '/' replaces the whole path, another one replaces the last segment, and "." and ".."
     * segments are resolved (OkHttp does the resolving).
     */
    public final void resolvePath(int pos, int limit, String input) {
        String path = input.substring(pos, limit).replace("?", "%3F").replace("#", "%23");
        HttpUrl base = HttpUrl.get("http://h/" + String.join("/", encodedPathSegments));
        HttpUrl resolved = base.resolve(path.isEmpty() ? "./" : path);
        encodedPathSegments.clear();
        encodedPathSegments.addAll(resolved.encodedPathSegments());
    }

    /** Adds one path segment, encoding it (a '/' in it stays part of the segment). */
    public final UrlBuilder addPathSegment(String segment) {
        return take(HttpUrl.get(build().url).newBuilder().addPathSegment(segment).build());
    }

    /** Adds the '/'-separated segments of path, encoding each; a trailing empty segment is replaced. */
    public final UrlBuilder addPathSegments(String path) {
        return take(HttpUrl.get(build().url).newBuilder().addPathSegments(path).build());
    }

    /** Adds name=value to the query, encoding both. */
    public final UrlBuilder addQueryParameter(String name, String value) {
        return take(HttpUrl.get(build().url).newBuilder().addQueryParameter(name, value).build());
    }

    /** Takes over the path and query that OkHttp built. */
    private UrlBuilder take(HttpUrl url) {
        this.encodedPathSegments.clear();
        this.encodedPathSegments.addAll(url.encodedPathSegments());
        this.encodedQuery = RequestUrl.splitQuery(url.encodedQuery());
        return this;
    }

    public final RequestUrl build() {
        if (scheme == null || host == null) {
            throw new IllegalStateException(scheme == null ? "scheme == null" : "host == null");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(scheme).append("://");
        if (!encodedUsername.isEmpty() || !encodedPassword.isEmpty()) {
            sb.append(encodedUsername);
            if (!encodedPassword.isEmpty()) {
                sb.append(':').append(encodedPassword);
            }
            sb.append('@');
        }
        if (host.indexOf(':') != -1) {
            sb.append('[').append(host).append(']');
        } else {
            sb.append(host);
        }
        if (port != -1 && port != HttpUrl.defaultPort(scheme)) {
            sb.append(':').append(port);
        }
        for (String segment : encodedPathSegments) {
            sb.append('/').append(segment);
        }
        if (encodedPathSegments.isEmpty()) {
            sb.append('/');
        }
        if (encodedQuery != null) {
            sb.append('?');
            RequestUrl.appendQuery(encodedQuery, sb);
        }
        if (fragment != null) {
            sb.append('#').append(fragment);
        }
        return RequestUrl.of(HttpUrl.get(sb.toString()));
    }
}
