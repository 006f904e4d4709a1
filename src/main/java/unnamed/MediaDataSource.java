/*
 * Opens media for playback by picking a concrete source per request and forwarding reads, headers
 * and the URI to it. open resolves novatorrent URIs to a stream URI, reads smb URIs through a
 * share found among the configured sources, and sends anything else over HTTP. HTTP headers come
 * from torrent auth, the item's own headers or a matching webdav entry's credentials. Transfer
 * listeners are kept in a list so each new delegate receives all of them, and after opening, the
 * total length of a direct video stream is passed to the header callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data source that resolves novatorrent URIs to stream URIs, reads smb URIs through an SMB
 * source and everything else over HTTP, and reports the total length of direct video streams.
 */
public final class MediaDataSource implements DataSource {
    public final Context context;
    public final ArrayList<MediaSource> sources;
    public final Episode config;
    public final Action1 onResponseHeader;
    public final ArrayList<TransferListener> transferListeners = new ArrayList<>();
    /**
     * Set by each open and cleared by close; read, getUri and getResponseHeaders forward to
     * whichever source the latest open created.
     */
    public DataSource delegate;
    /**
     * Becomes true after the first novatorrent open and stays true, so only that first open can
     * pass true as the third resolve argument.
     */
    public boolean resolved;

    public MediaDataSource(
            Context context,
            ArrayList<MediaSource> sources,
            Episode config,
            Action1 onResponseHeader) {
        this.context = context;
        this.sources = sources;
        this.config = config;
        this.onResponseHeader = onResponseHeader;
    }

    @Override
    public synchronized long open(DataSpec dataSpec)
            throws UnsupportedEncodingException, DataSourceException, SmbSourceException, HttpSourceException, IOException {
        Uri originalUri = dataSpec.uri;
        boolean novatorrent = "novatorrent".equals(originalUri.getScheme());
        Uri uri = originalUri;
        if (novatorrent) {
            // The third argument is true only when both the request and the item start at 0 and no
            // novatorrent URI has been resolved yet; a seek or a reopen passes false.
            uri = TorrServerManager.INSTANCE.resolveStreamUri(
                    context,
                    originalUri,
                    dataSpec.position == 0 && config.position <= 0 && !resolved,
                    false);
            resolved = true;
        }
        DataSource dataSource;
        MediaSource smbEntry;
        if ("smb".equals(uri.getScheme())) {
            smbEntry = ChipViewKt.findSmbShare(sources, uri.toString(), config.sourceId);
            // An smb URI with no matching share fails the open before the delegate field is
            // replaced.
            if (smbEntry == null) {
                throw new SmbSourceException(SmbErrorType.SOURCE);
            }
            dataSource = new SmbDataSource(smbEntry);
        } else {
            smbEntry = null;
            // Pick the webdav entry with the longest base URL that prefixes the URI.
            MediaSource matchedEntry = null;
            for (MediaSource entry : sources) {
                if ("webdav".equals(entry.kind) && StringPredicatesKt.startsWith(uri.toString(), entry.uri, false)) {
                    if (matchedEntry == null || entry.uri.length() > matchedEntry.uri.length()) {
                        matchedEntry = entry;
                    }
                }
            }
            smbEntry = matchedEntry;

            Uri configuredEndpoint = Uri.parse(config.uri);
            // Ports must match exactly, so a URI with an explicit default port and one without a
            // port (getPort returns -1) count as different endpoints.
            boolean sameEndpoint =
                    Equality.areEqual(uri.getScheme(), configuredEndpoint.getScheme())
                            && Equality.areEqual(uri.getHost(), configuredEndpoint.getHost())
                            && uri.getPort() == configuredEndpoint.getPort();

            Map headers;
            // Header priority is torrent auth for novatorrent, then the item's own non-empty
            // headers when the URI shares its scheme, host and port, then basic auth from the
            // matched webdav entry, then an empty map.
            if (novatorrent) {
                headers = TorrServerManager.authHeaders();
            } else if (sameEndpoint && !config.headers.isEmpty()) {
                headers = config.headers;
            } else {
                headers = smbEntry != null ? CredentialHeaders.basicAuthHeaders(smbEntry) : null;
                if (headers == null) {
                    headers = EmptyMap.INSTANCE;
                }
            }

            RequestConfig client = novatorrent ? HttpClients.torrent : HttpClients.standard;
            RequestSettingsBuilder settingsBuilder = new RequestSettingsBuilder(client);
            settingsBuilder.setHeaders(headers);
            dataSource = new ContextDataSource(
                    context,
                    new HttpStreamSource(client, (RequestSettings) settingsBuilder.settings));
        }

        // A fresh delegate is built on each open, so every listener added so far is attached again
        // here.
        for (TransferListener transferListener : transferListeners) {
            dataSource.addTransferListener(transferListener);
        }
        delegate = dataSource;
        // Only the URI changes for novatorrent; method, body, positions, length, key and flags are
        // carried over so the resolved stream is read over the same range.
        DataSpec delegateSpec = novatorrent
                ? new DataSpec(
                        uri,
                        dataSpec.httpMethod,
                        dataSpec.httpBody,
                        dataSpec.absoluteStreamPosition,
                        dataSpec.position,
                        dataSpec.length,
                        dataSpec.key,
                        dataSpec.flags)
                : dataSpec;
        long length = delegate.open(delegateSpec);

        // The extension test uses the path of the item's configured URL, not of the request URI,
        // lower-cased.
        String path = Uri.parse(config.uri).getPath();
        String requestPath = (path == null ? "" : path).toLowerCase(Locale.ROOT);
        String contentTypeHeader = responseHeader(delegate, "Content-Type");
        String contentType = (contentTypeHeader == null ? "" : contentTypeHeader).toLowerCase(Locale.ROOT);
        boolean videoLikely = novatorrent
                || new HashSet<>(Arrays.asList("mkv", "mp4", "m4v", "avi", "mov", "webm", "ts", "m2ts",
                                "mts", "mpg", "mpeg", "wmv", "flv", "3gp", "vob"))
                        .contains(StringUtils.substringAfterLast(requestPath, '.'))
                || contentType.startsWith("video/");
        // Length is reported only for the configured URL itself, and never for HLS or DASH
        // manifests or for live items.
        if (!videoLikely
                || config.isLive
                || !Equality.areEqual(originalUri.toString(), config.uri)
                || StringPredicatesKt.endsWith(requestPath, ".m3u8", false)
                || StringPredicatesKt.endsWith(requestPath, ".mpd", false)
                || StringUtils.contains(contentType, "mpegurl", false)
                || StringUtils.contains(contentType, "dash+xml", false)) {
            return length;
        }
        String contentRange = responseHeader(delegate, "Content-Range");
        Long contentLength = contentRange != null
                ? StringPredicatesKt.toLongOrNull(StringUtils.substringAfterLast(contentRange, '/'))
                : null;
        // Without a usable Content-Range total, an open-ended request gives the total as bytes
        // returned plus start: position 1000 with 4000 bytes returned yields 5000. A bounded
        // request is never extended this way.
        if (contentLength == null && length > 0 && dataSpec.length == -1) {
            contentLength = length + dataSpec.position;
        }
        // Zero or negative totals are never reported.
        if (contentLength != null && contentLength > 0) {
            onResponseHeader.invoke(contentLength);
        }
        return length;
    }

    /** Returns the first value of the response header with the given name, ignoring case. */
    private static String responseHeader(DataSource dataSource, String name) {
        Map.Entry entry = null;
        for (Object candidate : dataSource.getResponseHeaders().entrySet()) {
            if (StringPredicatesKt.equalsIgnoreCase((String) ((Map.Entry) candidate).getKey(), name)) {
                entry = (Map.Entry) candidate;
                break;
            }
        }
        List values;
        // The first entry whose name matches wins; a matching entry with a null or empty value
        // list yields null.
        if (entry != null && (values = (List) entry.getValue()) != null) {
            return (String) CollectionUtils.firstOrNull(values);
        }
        return null;
    }

    @Override
    public synchronized void close()
            throws AssetSourceException, ContentSourceException, FileSourceException,
            RawResourceSourceException, UdpSourceException, IOException {
        // With no delegate open this only clears the field, so repeated close calls do nothing
        // further.
        DataSource dataSource = delegate;
        if (dataSource != null) {
            dataSource.close();
        }
        delegate = null;
    }

    @Override
    public int read(byte[] buffer, int offset, int length)
            throws AssetSourceException, ContentSourceException, FileSourceException,
            RawResourceSourceException, UdpSourceException, SmbSourceException, StreamReadException, IOException {
        // Reads go straight to the delegate created by the latest open, so open must come first.
        DataReader dataReader = delegate;
        return dataReader.read(buffer, offset, length);
    }

    @Override
    public Map getResponseHeaders() {
        DataSource dataSource = delegate;
        Map headers = dataSource != null ? dataSource.getResponseHeaders() : null;
        // Before open or after close this returns an empty map rather than null.
        return headers == null ? EmptyMap.INSTANCE : headers;
    }

    @Override
    public Uri getUri() {
        DataSource dataSource = delegate;
        if (dataSource != null) {
            return dataSource.getUri();
        }
        return null;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Stored first so delegates created by later opens also get this listener; a currently
        // open delegate gets it immediately.
        transferListeners.add(transferListener);
        DataSource dataSource = delegate;
        if (dataSource != null) {
            dataSource.addTransferListener(transferListener);
        }
    }
}
