/*
 * Runs one HttpRequest through OkHttp and turns the result back into an HttpResponse. execute
 * copies the url, the alternating headers, the method and the body into an OkHttp Request. It
 * sends that request on the OkHttpClient cached for the call's RequestConfig, then copies the
 * response headers back into an alternating list and wraps the body in an OkBody. Clients are
 * built on top of BASE from each config's settings and kept in one map under its own lock. cancel
 * may run on another thread and works whether it comes before or after execute has made its OkHttp
 * call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * One request run by one client (OkHttp's RealCall as the callers name it). The bundled client
 * hands its work on to OkHttp: each RequestConfig gets one OkHttpClient, made from its settings
 * and sharing connections and threads with the others.
 */
public final class HttpCall {
    /** The common base, so all clients share one connection pool and dispatcher. */
    private static final OkHttpClient BASE = new OkHttpClient();
    /**
     * Keys are weak, so an entry can go once its RequestConfig is no longer strongly reachable.
     * WeakHashMap is not thread-safe, so every access locks on the map.
     */
    private static final Map<RequestConfig, OkHttpClient> CLIENTS = new WeakHashMap<>();

    public final RequestConfig client;
    public final HttpRequest request;
    /**
     * Both fields are volatile so that cancel and execute, on different threads, see each other's
     * writes.
     */
    public volatile boolean canceled;
    private volatile Call call;

    public HttpCall(RequestConfig client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public final RequestConfig client() {
        return this.client;
    }

    /** Runs the request on this thread; fails if the call was canceled. */
    public final HttpResponse execute() throws IOException {
        Request.Builder builder = new Request.Builder().url(this.request.url.toString());
        List<String> headers = this.request.headers;
        // Pairs are read as name then value; an odd trailing name is skipped, so five entries give
        // two headers.
        for (int i = 0; i + 1 < headers.size(); i += 2) {
            builder.addHeader(headers.get(i), headers.get(i + 1));
        }
        builder.method(this.request.method, this.request.body == null ? null : new OkRequestBody(this.request.body));
        Call realCall = okHttpClient(this.client).newCall(builder.build());
        // The call is stored before the flag is read. A cancel that came earlier is caught by the
        // check below, and a later one finds this call, so no cancel is lost.
        this.call = realCall;
        if (this.canceled) {
            realCall.cancel();
        }
        // OkHttp makes this throw an IOException once the call has been canceled.
        Response response = realCall.execute();
        Headers responseHeaders = response.headers();
        // Holds two entries per header, the name followed by its value, as HttpResponse expects.
        ArrayList<String> headerList = new ArrayList<>(responseHeaders.size() * 2);
        for (int i = 0; i < responseHeaders.size(); i++) {
            headerList.add(responseHeaders.name(i));
            headerList.add(responseHeaders.value(i));
        }
        return new HttpResponse(this.request, response.code(), response.message(), headerList, new OkBody(response.body()));
    }

    public final void cancel() {
        this.canceled = true;
        Call realCall = this.call;
        if (realCall != null) {
            realCall.cancel();
        }
    }

    private static OkHttpClient okHttpClient(RequestConfig config) {
        synchronized (CLIENTS) {
            OkHttpClient built = CLIENTS.get(config);
            // The client is built while the lock is held, so two threads asking for one config
            // share a single client.
            if (built == null) {
                built = build(config.settings);
                CLIENTS.put(config, built);
            }
            return built;
        }
    }

    /** Timeouts are in milliseconds, 0 meaning none, as OkHttp takes them. */
    private static OkHttpClient build(HttpClientBuilder s) {
        OkHttpClient.Builder b = BASE.newBuilder()
                .connectTimeout(s.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(s.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(s.writeTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(s.pingInterval, TimeUnit.MILLISECONDS)
                .followRedirects(s.followRedirects)
                .followSslRedirects(s.followSslRedirects)
                .retryOnConnectionFailure(s.retryOnConnectionFailure)
                .socketFactory(s.socketFactory);
        // A custom TLS setup is used only when both the factory and the trust manager are set;
        // otherwise OkHttp's default stays.
        if (s.sslSocketFactory != null && s.trustManager != null) {
            b.sslSocketFactory(s.sslSocketFactory, s.trustManager);
        }
        if (s.proxySelector != null) {
            b.proxySelector(s.proxySelector);
        }
        ArrayList<Protocol> protocols = new ArrayList<>();
        for (Object id : s.protocols) {
            try {
                // Protocol.get throws IOException for an identifier it does not know; that is
                // turned into an IllegalArgumentException, which ends the build.
                protocols.add(Protocol.get(String.valueOf(id)));
            } catch (IOException unknown) {
                throw new IllegalArgumentException("unknown protocol " + id, unknown);
            }
        }
        b.protocols(protocols);
        ArrayList<ConnectionSpec> specs = new ArrayList<>();
        for (Object name : s.connectionSpecs) {
            specs.add(connectionSpec(String.valueOf(name)));
        }
        b.connectionSpecs(specs);
        return b.build();
    }

    private static ConnectionSpec connectionSpec(String name) {
        // Names must match one of these four exactly, case included; any other name fails the
        // build.
        switch (name) {
            case "MODERN_TLS":
                return ConnectionSpec.MODERN_TLS;
            case "COMPATIBLE_TLS":
                return ConnectionSpec.COMPATIBLE_TLS;
            case "RESTRICTED_TLS":
                return ConnectionSpec.RESTRICTED_TLS;
            case "CLEARTEXT":
                return ConnectionSpec.CLEARTEXT;
            default:
                throw new IllegalArgumentException("unknown connection spec " + name);
        }
    }

    /** Hands a request body to OkHttp, which writes it when it sends the request. */
    static final class OkRequestBody extends okhttp3.RequestBody {
        final ObjectsEquality body;

        OkRequestBody(ObjectsEquality body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            unnamed.MediaType type = this.body.contentType();
            // The content type crosses between the two MediaType classes as text; MediaType.parse
            // gives null when it cannot read it.
            return type == null ? null : MediaType.parse(type.toString());
        }

        @Override
        public long contentLength() throws IOException {
            // OkHttp reads -1 here as an unknown length.
            return this.body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            this.body.writeTo(sink.outputStream());
        }
    }

    /** A response body read through OkHttp. */
    static final class OkBody extends ResponseBody {
        final okhttp3.ResponseBody body;

        OkBody(okhttp3.ResponseBody body) {
            this.body = body;
        }

        @Override
        public long contentLength() {
            return this.body.contentLength();
        }

        @Override
        public InputStream byteStream() {
            return this.body.byteStream();
        }

        @Override
        public Charset charset() {
            MediaType type = this.body.contentType();
            // Null when there is no content type, or when it names no charset.
            return type == null ? null : type.charset(null);
        }

        @Override
        public void close() {
            // Closing the OkHttp body gives its connection back to the shared pool.
            this.body.close();
        }
    }
}
