/*
 * Fetches a response body over HTTPS with GET, following redirects by hand, capping the body size
 * and stopping when the thread is interrupted. fetchBytes clears the source when bit 8 of mode is
 * set and calls fetchBytesChecked with the 3 MiB cap and no extra allowed redirect hosts. Each
 * loop pass sends one request with a User-Agent and, when a source is set, a cookie from the
 * Android CookieManager, then stores returned cookies. The response either becomes a permitted
 * next address, which starts another pass, or maps to a SourceException with a user-facing
 * message, or yields the body bytes. parseFeed fetches a page this way and parses it into an
 * HtmlDocument.
 */
package unnamed;

import kotlin.Result;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import java.util.Collections;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ContentFetcher {

    /**
     * 3 * 1024 * 1024 = 3,145,728 bytes, passed on as an int.
     */
    private static final long MAX_BODY_BYTES = 3L * 1024 * 1024;
    /**
     * Counts requests, not hops: four redirecting responses in a row end in the too-many-redirects
     * exception, so at most three redirects lead to a body.
     */
    private static final int MAX_REDIRECTS = 4;
    private static final String DESKTOP_UA =
        "Mozilla/5.0 (Android) SampleLauncher/1.0";

    public static final RequestConfig httpClient;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.setReadTimeout(5L);
        builder.setWriteTimeout(10L);
        // Only the connect timeout names a unit here, 12 seconds.
        builder.setConnectTimeout(12L, TimeUnit.SECONDS);
        // Redirects are followed by hand below so that every hop can be checked.
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        httpClient = new RequestConfig(builder);
    }

    public static byte[] fetchBytes(String url, int mode, String source) throws IOException, SourceException {
        // Bit 8 drops the source, so no cookies are sent or stored and the public User-Agent is
        // used; mode 6 leaves it, mode 12 clears it.
        if ((mode & 8) != 0) source = null;
        // An empty allowed set means a redirect passes only if it keeps the scheme, host and port
        // of the first address.
        return fetchBytesChecked(
            (int) MAX_BODY_BYTES, url, source, EmptySet.INSTANCE);
    }

    public static byte[] fetchBytesChecked(final int maxBytes, String url, String source, final Set<String> allowedRedirectHosts) throws IOException, SourceException {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, url);
        RequestUrl parsed = urlBuilder.build();
        Object sourceHost;
        try {
            URI sourceUri = new URI(url);
            // Scheme, host and port of the first address, which every later redirect is compared
            // with; left null if java.net.URI rejects the address.
            sourceHost = new HostPort(sourceUri.getScheme(), sourceUri.getHost(), sourceUri.getPort());
        } catch (Throwable th) {
            sourceHost = new Result.Failure(th);
        }
        HostPort sourceHostFinal = (HostPort) (sourceHost instanceof Result.Failure ? null : sourceHost);
        // The first address must be https and carry no user name or password.
        boolean requestValid = parsed.isHttps
            && StringUtils.isBlank(parsed.username)
            && StringUtils.isBlank(parsed.password);
        if (!requestValid) {
            // Refuses the request before any network call; the method returns null if
            // requireArgument itself returns.
            Failures.requireArgument("Failed requirement.");
            return null;
        }
        for (int redirect = 0; redirect < MAX_REDIRECTS; redirect++) {
            // Checked before each request and again before each read chunk, raising
            // InterruptedIOException.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException();
            }
            Map tags = new LinkedHashMap<>();
            HeadersBuilder headersBuilder = new HeadersBuilder(0);
            String userAgent;
            // Without a source a fixed public User-Agent is sent; otherwise the user_agent
            // preference is used, with DESKTOP_UA when the preferences are absent or the key is
            // missing.
            if (source == null) {
                userAgent = "SampleLauncher/1.0 (public search)";
            } else {
                SharedPreferences prefs = TrackerPrefs.prefs;
                if (prefs != null) {
                    userAgent = prefs.getString("user_agent", null);
                    if (userAgent == null) {
                        userAgent = DESKTOP_UA;
                    }
                } else {
                    userAgent = DESKTOP_UA;
                }
            }
            headersBuilder.add("User-Agent", userAgent);
            if (source != null) {
                String cookieUrl = parsed.url;
                String cookie;
                // Checked on every pass, because the address changes after each redirect.
                if (SearchSourceValidator.isSamePath(source, cookieUrl)) {
                    Object stored;
                    try {
                        stored = CookieManager.getInstance().getCookie(cookieUrl);
                    } catch (Throwable th) {
                        stored = new Result.Failure(th);
                    }
                    if (stored instanceof Result.Failure) {
                        stored = null;
                    }
                    cookie = (String) stored;
                    // A stored cookie is dropped when missing, longer than 16384 characters, or
                    // holding a CR or LF, so the header value stays on one line.
                    if (cookie == null
                        || cookie.length() > 16384
                        || StringUtils.contains(cookie, '\n')
                        || StringUtils.contains(cookie, '\r')) {
                        cookie = null;
                    }
                } else {
                    cookie = null;
                }
                if (cookie != null) {
                    headersBuilder.add("Cookie", cookie);
                }
            }
            HeaderList headers = headersBuilder.build();
            byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
            Map requestTags;
            // tags is never filled in this method, so EmptyMap is what reaches the request.
            if (tags.isEmpty()) {
                requestTags = EmptyMap.INSTANCE;
            } else {
                requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            HttpRequest request = new HttpRequest(parsed, "GET", headers, null, requestTags);
            // Runs the request synchronously; the response must be closed on every path below.
            HttpResponse response = new HttpCall(httpClient, request).execute();
            byte[] body = null;
            try {
                if (source != null) {
                    String url2 = parsed.url;
                    List<String> setCookies = response.headers.cookieValues();
                    if (SearchSourceValidator.isSamePath(source, url2)) {
                        // Each value from CollectionUtils.take(setCookies, 32) shorter than 8192
                        // characters is stored, and CookieManager errors are ignored so cookie
                        // trouble does not fail the fetch.
                        for (Object next : CollectionUtils.take(setCookies, 32)) {
                            String cookieString = (String) next;
                            if (cookieString.length() < 8192) {
                                try {
                                    CookieManager.getInstance().setCookie(url2, cookieString, null);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    }
                }
                // For these codes the body stays null, which sends the loop to another pass with
                // the new address.
                if (ArrayUtils.listOf(new Integer[]{301, 302, 303, 307, 308}).contains(response.code)) {
                    String location = HttpResponse.header(response, "Location");
                    if (location != null) {
                        UrlBuilder ourConfig;
                        try {
                            ourConfig = new UrlBuilder();
                            // Location is resolved against the current address, so a relative path
                            // keeps the current host.
                            ourConfig.parse(parsed, location);
                        } catch (IllegalArgumentException e) {
                            // Bad redirect URL.
                            ourConfig = null;
                        }
                        if (ourConfig != null) {
                            parsed = ourConfig.build();
                        } else {
                            parsed = null;
                        }
                        if (parsed != null) {
                            boolean allowed = false;
                            if (parsed.isHttps
                                && StringUtils.isBlank(parsed.username)
                                && StringUtils.isBlank(parsed.password)) {
                                String nextUrl = parsed.url;
                                Object nextHost;
                                try {
                                    URI nextUri = new URI(nextUrl);
                                    nextHost = new HostPort(nextUri.getScheme(), nextUri.getHost(), nextUri.getPort());
                                } catch (Throwable th3) {
                                    nextHost = new Result.Failure(th3);
                                }
                                if (nextHost instanceof Result.Failure) {
                                    nextHost = null;
                                }
                                // A hop passes if it matches the first address's scheme, host and
                                // port, or uses port 443 with a host in allowedRedirectHosts; the
                                // same host on port 8443 fails both tests.
                                allowed = Equality.areEqual((HostPort) nextHost, sourceHostFinal)
                                    || parsed.port == 443 && allowedRedirectHosts.contains(parsed.host);
                            }
                            if (!allowed) {
                                throw new SourceException("Источник перенаправляет на другой адрес; проверьте его настройки");
                            }
                        } else {
                            throw new SourceException("Источник вернул неверное перенаправление");
                        }
                    } else {
                        throw new SourceException("Источник вернул неверное перенаправление");
                    }
                } else {
                    // Non-redirect statuses: 401, 403 and 429 get their own messages, any other
                    // unsuccessful code includes the number.
                    switch (response.code) {
                        case 401:
                            throw new SourceException("Источник требует авторизацию или верный ключ");
                        case 403:
                            throw new SourceException("Источник отказал в доступе (403)");
                        case 429:
                            throw new SourceException("Источник ограничил частоту запросов; повторите позже");
                        default:
                            if (!response.isSuccessful()) {
                                throw new SourceException("Ошибка источника (" + response.code + ")");
                            }
                            ResponseBody responseBody = response.body;
                            if (responseBody == null) {
                                throw new SourceException("Пустой ответ источника");
                            }
                            // A declared length over the cap fails before reading; an unknown
                            // length is left to the running check below.
                            if (responseBody.contentLength() > maxBytes) {
                                throw new SourceException("Ответ источника слишком большой");
                            }
                            InputStream stream = responseBody.byteStream();
                            try {
                                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    if (Thread.currentThread().isInterrupted()) {
                                        throw new InterruptedIOException();
                                    }
                                    int i = stream.read(buffer);
                                    if (i < 0) {
                                        break;
                                    }
                                    // Summed as long so the comparison cannot overflow; with the
                                    // 3,145,728 cap, 3,140,000 bytes held plus an 8192-byte chunk
                                    // makes 3,148,192 and fails.
                                    if (((long) i) + ((long) outputStream.size()) > ((long) maxBytes)) {
                                        throw new SourceException("Ответ источника слишком большой");
                                    }
                                    outputStream.write(buffer, 0, i);
                                }
                                body = outputStream.toByteArray();
                            } catch (Throwable th4) {
                                // Rethrows after closing the stream with the pending error; on
                                // success the stream is closed at the end of the block instead.
                                try {
                                    throw th4;
                                } finally {
                                    Closer.closeFinally(stream, th4);
                                }
                            }
                            stream.close();
                    }
                }
            } catch (Throwable th5) {
                try {
                    throw th5;
                } finally {
                    // Any failure, including a SourceException for a status or redirect, closes
                    // the response before it propagates.
                    Closer.closeFinally(response, th5);
                }
            }
            response.close();
            // A null body means an allowed redirect: try again with the new address.
            if (body != null) {
                return body;
            }
        }
        // Reached only after MAX_REDIRECTS responses that were all permitted redirects.
        throw new SourceException("Слишком много перенаправлений");
    }

    public static HtmlDocument parseFeed(String url, String feedUrl) throws IOException, SourceException {
        // Mode 6 has bit 8 clear, so feedUrl stays the source and cookies for it are used.
        ByteArrayInputStream stream = new ByteArrayInputStream(fetchBytes(url, 6, feedUrl));
        Pattern pattern = DocumentLoader.PATTERN;
        BufferedInput input = new BufferedInput(new StreamSource(stream));
        HtmlParser parser = new HtmlParser(new MarkupTreeBuilder());
        ParseState state = null;
        HtmlDocument htmlDocument;
        try {
            // open and parse both take url; the parse state's input is closed on success and on
            // failure.
            state = DocumentLoader.open(input, url, parser);
            htmlDocument = DocumentLoader.parse(state, url, parser);
        } catch (Throwable e) {
            // If open itself failed, state is null and there is no input to close here.
            if (state != null) {
                ((BufferedInput) state.input).close();
            }
            throw e;
        }
        ((BufferedInput) state.input).close();
        return htmlDocument;
    }
}
