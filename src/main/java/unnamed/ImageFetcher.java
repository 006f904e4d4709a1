/*
 * Downloads wallpaper images for a URL, either from an optional disk cache or over HTTP with the
 * shared static client. fetchImage makes one pass per request: it checks for interruption and
 * admits the URL only if its host is allowed, it appears in WallpaperCatalog, it is a direct image
 * link, or it equals a listed subreddit feed. It then tries the cache under
 * WallpaperDiskCache.LOCK and finally sends a GET. Redirects are resolved by hand, and each new
 * URL goes through the same checks on the next pass. readLimited caps every body read, and
 * retryDelayMillis turns a failed status into the delay carried by HttpStatusException.
 */
package unnamed;

import kotlin.Result;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Загрузка обоев из разрешённых источников с дисковым кэшем. */
public final class ImageFetcher {
    /**
     * Bounds the number of loop passes, and so of requests. If the fifth request also redirects,
     * the loop ends.
     */
    private static final int MAX_REDIRECTS = 5;
    /**
     * 6 MiB, or 6,291,456 bytes. It caps both the accepted cache file size and the number of bytes
     * read from a cache file.
     */
    private static final long MAX_CACHE_ENTRY_BYTES = 6 * 1024 * 1024L;
    /**
     * A URL whose host matches this set skips the catalog, direct-image and feed checks.
     */
    public static final Set ALLOWED_HOSTS = CollectionUtils.setOf(new String[]{
            "picsum.photos",
            "fastly.picsum.photos",
            "commons.wikimedia.org",
            "thumb.wikimedia.org",
            "upload.wikimedia.org"
    });
    public static final RequestConfig httpClient;

    static {
        // Read and write timeouts are given without a unit, while the connect timeout is 25
        // seconds. Retry on connection failure and SSL redirects are switched off.
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.setReadTimeout(8L);
        builder.setWriteTimeout(15L);
        builder.setConnectTimeout(25L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure = false;
        builder.followSslRedirects = false;
        httpClient = new RequestConfig(builder);
    }

    /**
     * Returns a WallpaperDownload holding the final URL, a flag that is true for a cache hit, and
     * the bytes. A non-success status throws HttpStatusException. Where CoroutineCheck.report is
     * called, null is returned after it.
     */
    public static WallpaperDownload fetchImage(String Url, int maxBytes, WallpaperDiskCache diskCache) throws IOException, NoSuchAlgorithmException {
        String urlString = Url;
        int redirectCount = 0;
        while (redirectCount < MAX_REDIRECTS) {
            // Checked on every pass, so a cancelled thread stops before its next request.
            if (Thread.currentThread().isInterrupted()) { CoroutineCheck.report("Загрузка отменена"); return null; }
            // This runs again after each redirect, so a redirect to a host outside the allowed set
            // still has to pass the catalog, direct-image or feed checks.
            if (!UrlHosts.hostMatches(ALLOWED_HOSTS, urlString)) {
                // Адрес из каталога обоев тоже допустим
                ArrayList catalog = WallpaperCatalog.wallpapers;
                boolean inCatalog = false;
                if (catalog == null || !catalog.isEmpty()) {
                    int size = catalog.size();
                    for (int index = 0; index < size; index++) {
                        if (Equality.areEqual(((OnlineWallpaperInfo) catalog.get(index)).imageUrl, urlString)) {
                            inCatalog = true;
                            break;
                        }
                    }
                }
                // Last fallback: the URL must exactly equal the feed URL built from some entry's
                // subreddit. Any other URL is rejected before the cache or network is touched.
                if (!inCatalog && !RedditLinkUtils.isDirectImageUrl(urlString)) {
                    // Проверяем, что URL принадлежит известному сабреддиту из списка
                    EntryList redditSubreddits = PlaylistRef.entries;
                    boolean isAllowed;
                    if (redditSubreddits != null && redditSubreddits.isEmpty()) {
                        isAllowed = false;
                    } else {
                        Iterator iter = redditSubreddits.iterator();
                        do {
                            if (!iter.hasNext()) { isAllowed = false; break; }
                            PlaylistRef ref = (PlaylistRef) iter.next();
                            String rssUrl = "https://www.reddit.com/r/" + ref.subreddit + ".rss";
                            if (rssUrl.equals(urlString)) { isAllowed = true; break; }
                        } while (true);
                    }
                    if (!isAllowed) {
                        CoroutineCheck.report("Недопустимый адрес источника обоев");
                        return null;
                    }
                }
            }
            // кэш на диске со строгим валидированием
            if (diskCache != null) {
                byte[] cached;
                // The lookup, size check, read, timestamp update and delete all happen under the
                // shared lock, so they do not interleave with other code holding
                // WallpaperDiskCache.LOCK.
                synchronized (WallpaperDiskCache.LOCK) {
                    File file = diskCache.fileFor(urlString);
                    if (file.isFile()) {
                        try {
                            // The accepted length is 1 to min(maxSizeBytes, 6 MiB). For example,
                            // with maxSizeBytes of 4 MiB a 5 MiB file or an empty file throws here
                            // and is treated as a bad entry.
                            long cap = Math.min(diskCache.maxSizeBytes, MAX_CACHE_ENTRY_BYTES);
                            long len = file.length();
                            if (len < 1 || len > cap) {
                                throw new IllegalStateException("Check failed.");
                            }
                            FileInputStream fis = new FileInputStream(file);
                            try {
                                cached = readLimited(fis, (int) MAX_CACHE_ENTRY_BYTES);
                            } catch (Throwable fisEx) {
                                // Closes the stream with the failure recorded as suppressed, then
                                // rethrows so the outer catch handles it.
                                try { throw fisEx; } finally { Closer.closeSuppressing(fis, fisEx); }
                            }
                            fis.close();
                            // On a hit, the file's modification time is set to the cache's
                            // timeSource value.
                            file.setLastModified(((Number) diskCache.timeSource.invoke()).longValue());
                        } catch (Exception e) {
                            // An interrupted thread gets the exception rethrown. Any other failure
                            // deletes the file and falls through to the network.
                            if (Thread.currentThread().isInterrupted()) throw e;
                            file.delete();
                            cached = null;
                        }
                    } else {
                        cached = null;
                    }
                }
                if (cached != null) {
                    // The flag true marks the bytes as coming from the cache. This method does not
                    // write network downloads into the cache.
                    return new WallpaperDownload(urlString, true, cached);
                }
            }
            // Загрузка по сети
            HttpRequestBuilder requestBuilder = new HttpRequestBuilder(4);
            requestBuilder.url(urlString);
            // Every request, including each redirect hop, carries this fixed User-Agent.
            requestBuilder.header("User-Agent", "SampleHome (https://sample-home.example)");
            HttpRequest request = requestBuilder.build();
            RequestConfig client = httpClient;
            client.getClass();
            HttpResponse response = new HttpCall(client, request).execute();
            try {
                int code = response.code;
                // Only these five statuses count as redirects. Any other non-success code goes to
                // the error path below.
                if (CollectionUtils.setOf(new Integer[]{301, 302, 303, 307, 308}).contains(code)) {
                    UrlBuilder base = new UrlBuilder();
                    base.parse(null, urlString);
                    RequestUrl ctx = base.build();
                    String locationHeader = HttpResponse.header(response, "Location");
                    // A missing Location header becomes an empty string resolved against the
                    // current URL. If parsing throws, the IllegalStateException below ends the
                    // download.
                    String location = locationHeader != null ? locationHeader : "";
                    UrlBuilder br;
                    try {
                        br = new UrlBuilder();
                        br.parse(ctx, location);
                    } catch (IllegalArgumentException e) {
                        br = null;
                    }
                    RequestUrl resolved = null;
                    if (br != null) {
                        resolved = br.build();
                    }
                    if (resolved == null) {
                        throw new IllegalStateException("Некорректный адрес изображения");
                    }
                    urlString = resolved.url;
                    // The response is closed before continue so that each redirect hop releases
                    // its connection. The next pass uses the resolved absolute URL.
                    response.close(); // закрываем перед редиректом
                    redirectCount++;
                    continue;
                }

                if (!response.isSuccessful()) {
                    // Status and Retry-After become the delay carried by the exception.
                    long retryDelay = retryDelayMillis(response.code, HttpResponse.header(response, "Retry-After"));
                    throw new HttpStatusException(response.code, retryDelay);
                }

                ResponseBody body = response.body;
                if (body == null) {
                    throw new IllegalStateException("Пустой ответ источника обоев");
                }
                // Rejects early when the declared length is already over maxBytes. readLimited
                // still enforces the cap during the read.
                if (body.contentLength() > maxBytes) {
                    throw new IllegalStateException("Ответ источника слишком большой");
                }

                InputStream stream = body.byteStream();
                byte[] fullBytes;
                try {
                    fullBytes = readLimited(stream, maxBytes);
                } catch (Throwable streamEx) {
                    try { throw streamEx; } finally { Closer.closeSuppressing(stream, streamEx); }
                }
                stream.close();
                WallpaperDownload download = new WallpaperDownload(urlString, false, fullBytes);
                response.close();
                return download;
            } catch (Throwable bodyEx) {
                try { throw bodyEx; } finally { Closer.closeSuppressing(response, bodyEx); }
            }
        }

        // Слишком много перенаправлений
        CoroutineCheck.report("Слишком много перенаправлений источника обоев");
        // Reached only after five passes that all ended in a redirect.
        return null;
    }

    /**
     * Reads the stream into memory in 8 KiB chunks until end of stream, stopping early if the
     * thread is interrupted or the total would exceed limit. For example, with limit 10,000, a
     * first read of 8,192 bytes is kept, and a second read of 8,192 would make 16,384, so the read
     * stops there. limit must be positive.
     */
    public static byte[] readLimited(InputStream inputStream, int limit) throws IOException {
        inputStream.getClass();
        if (!(limit > 0)) {
            CoroutineCheck.require("Failed requirement.");
            return null;
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!Thread.currentThread().isInterrupted()) {
            int bytesRead = inputStream.read(buffer);
            if (bytesRead < 0) {
                byte[] result = output.toByteArray();
                result.getClass();
                return result;
            }
            // The sum is taken as a long, so adding a chunk cannot overflow int before the
            // comparison.
            if ((long) output.size() + bytesRead > limit) {
                CoroutineCheck.report("Ответ источника слишком большой");
                return null;
            }
            output.write(buffer, 0, bytesRead);
        }
        CoroutineCheck.report("Загрузка отменена");
        return null;
    }

    public static long retryDelayMillis(int statusCode, String retryAfterHeader) {
        // Statuses 401 and 403 give a 12-hour base (43,200,000 ms), 429 gives 15 minutes and any
        // other status one minute. The result is never below this base.
        long nowMillis = System.currentTimeMillis();
        // Определяем базовую задержку по коду статуса
        long baseDelay = statusCode != 401 && statusCode != 403
                ? (statusCode == 429 ? 900_000L : 60_000L)
                : 43_200_000L;

        Object retryDelay = null;
        // Retry-After as whole seconds. For example, status 503 with "3600" gives max(60,000,
        // 3,600,000) = 3,600,000 ms, while 429 with "120" stays at 900,000.
        Long secondsDelay = retryAfterHeader != null
                ? StringPredicatesKt.toLongOrNull(retryAfterHeader) : null;
        // Отрицательное число секунд не учитывается
        if (secondsDelay != null && secondsDelay >= 0) {
            long seconds = secondsDelay;
            // Seconds are capped at 604,800, which is 7 days, so the header delay never exceeds
            // 604,800,000 ms.
            long duration = seconds > 604_800L ? 604_800L : seconds;
            retryDelay = duration * 1000;
        }
        if (retryDelay == null) {
            // Otherwise the header is tried as an RFC 1123 date. A null header makes parse throw,
            // and that failure is caught here as well.
            try {
                // Пытаемся распарсить заголовок как HTTP-дату
                ZonedDateTime dateTime = ZonedDateTime.parse(retryAfterHeader,
                        DateTimeFormatter.RFC_1123_DATE_TIME);
                // A date in the past gives a negative value, which the final max replaces with the
                // base.
                retryDelay = dateTime.toInstant().toEpochMilli() - nowMillis;
            } catch (Throwable exception) {
                retryDelay = new Result.Failure(exception); // ошибка парсинга
            }
            if (retryDelay instanceof Result.Failure) retryDelay = null;
        }
        // A parse failure was turned into null above, so only a numeric delay reaches this cast.
        long delayMs = retryDelay != null ? (long) retryDelay : 0;
        return Math.max(baseDelay, delayMs);
    }
}
