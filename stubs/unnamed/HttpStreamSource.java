package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Media3's OkHttpDataSource: reads an http(s) stream through the project's HTTP
 * client, asking for the spec's byte range and carrying the default headers.
 */
public final class HttpStreamSource extends BaseDataSource {
    public final RequestConfig client;
    public final RequestSettings defaultHeaders;

    public HttpResponse response;
    public InputStream stream;
    public Map<String, List<String>> responseHeaders = Collections.emptyMap();
    public Uri uri;
    public long bytesToRead;
    public long bytesRead;
    public boolean opened;

    public HttpStreamSource(RequestConfig client, RequestSettings defaultHeaders) {
        super(true);
        this.client = client;
        this.defaultHeaders = defaultHeaders;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        this.bytesRead = 0;
        transferInitializing();
        HttpRequestBuilder builder = new HttpRequestBuilder(4);
        try {
            builder.url(dataSpec.uri.toString());
        } catch (IllegalArgumentException e) {
            throw new HttpSourceException("Malformed URL", e, -1, 1004);
        }
        // Only the default headers go out; the spec's own httpRequestHeaders are not added here,
        // unlike Media3, which merges them over the defaults.
        for (Map.Entry<String, String> header : this.defaultHeaders.getSnapshot().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // The range is asked for only when the spec does not start at 0 or is bounded.
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != -1) {
                range += (dataSpec.position + dataSpec.length - 1);
            }
            builder.header("Range", range);
        }
        // Only HEAD changes the method here, and the spec's body is never attached, whereas Media3
        // sends a POST spec as POST with its body.
        if (dataSpec.httpMethod == DataSpec.HTTP_METHOD_HEAD) {
            builder.method("HEAD", null);
        }
        HttpResponse response;
        try {
            response = new HttpCall(this.client, builder.build()).execute();
        } catch (IOException e) {
            throw new HttpSourceException("Unable to connect", e, -1, 2001);
        }
        this.response = response;
        LinkedHashMap<String, List<String>> headers = new LinkedHashMap<>();
        for (int i = 0; i + 1 < response.headerList.size(); i += 2) {
            headers.computeIfAbsent(response.headerList.get(i), k -> new ArrayList<>()).add(response.headerList.get(i + 1));
        }
        this.responseHeaders = headers;
        if (!response.isSuccessful()) {
            int code = response.code;
            closeResponse();
            // 416 at the very end of the resource is an empty read, not a failure.
            if (code == 416) {
                String contentRange = HttpResponse.header(response, "Content-Range");
                Long total = contentRange == null ? null
                        : StringPredicatesKt.toLongOrNull(StringUtils.substringAfterLast(contentRange, '/'));
                if (total != null && total == dataSpec.position) {
                    this.opened = true;
                    transferStarted(dataSpec);
                    return dataSpec.length != -1 ? dataSpec.length : 0;
                }
            }
            // Any other failing status throws the plain HttpSourceException without the error
            // body, where Media3 throws its InvalidResponseCodeException subclass carrying the
            // body and headers.
            throw new HttpSourceException("Response code: " + code, null, code, code == 416 ? 2008 : 2004);
        }
        // A 200 answer to a range request carries the whole resource: skip up to the position.
        long bytesToSkip = response.code == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
        this.stream = response.body.byteStream();
        try {
            skipFully(this.stream, bytesToSkip);
        } catch (IOException e) {
            closeResponse();
            throw new HttpSourceException("Skipping to the position failed", e, response.code, 2000);
        }
        if (dataSpec.length != -1) {
            this.bytesToRead = dataSpec.length;
        } else {
            long contentLength = response.body.contentLength();
            this.bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : -1;
        }
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesToRead;
    }

    private static void skipFully(InputStream stream, long count) throws IOException {
        byte[] buffer = new byte[4096];
        while (count > 0) {
            int read = stream.read(buffer, 0, (int) Math.min(buffer.length, count));
            if (read < 0) {
                throw new IOException("End of stream before the requested position");
            }
            count -= read;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.bytesToRead != -1) {
            long remaining = this.bytesToRead - this.bytesRead;
            if (remaining == 0) {
                return -1;
            }
            length = (int) Math.min(length, remaining);
        }
        InputStream stream = this.stream;
        if (stream == null) {
            return -1;
        }
        int read;
        try {
            read = stream.read(buffer, offset, length);
        } catch (IOException e) {
            throw new StreamReadException(e, 2001);
        }
        if (read == -1) {
            return -1;
        }
        this.bytesRead += read;
        bytesTransferred(read);
        return read;
    }

    private void closeResponse() {
        HttpResponse response = this.response;
        this.response = null;
        this.stream = null;
        if (response != null && response.body != null) {
            response.body.close();
        }
    }

    @Override
    public Uri getUri() {
        // Returns the spec's URI, even after redirects and after the empty 416 open, whereas
        // Media3 reports the URL of the final request, and null once no response is held.
        return this.response != null || this.opened ? this.uri : null;
    }

    @Override
    public Map getResponseHeaders() {
        return this.responseHeaders;
    }

    @Override
    public void close() {
        closeResponse();
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }
}
