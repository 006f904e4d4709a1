/*
 * Downloads a URL over HTTPS and returns the body as UTF-8 text, using one shared client
 * configured once in the static block. fetchText builds a request and passes it to
 * readResponseBody. That method refuses non-HTTPS URLs, turns failed statuses and empty or
 * oversized bodies into IllegalStateException, and reads the body in chunks under a 3 MiB cap. The
 * stream is closed before decoding and the response after it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class HttpTextFetcher {

    public static final RequestConfig client;

    static {
        // Read and write timeouts are given without a unit; only the connect timeout is explicitly
        // 15 seconds.
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.setReadTimeout(6L);
        builder.setWriteTimeout(10L);
        builder.setConnectTimeout(15L, TimeUnit.SECONDS);
        client = new RequestConfig(builder);
    }

    public static String fetchText(String url) throws IOException {
        HttpRequestBuilder builder = new HttpRequestBuilder(4);
        builder.url(url);

        return readResponseBody(builder.build());
    }

    public static String readResponseBody(final HttpRequest req) throws IOException {
        try {
            if (((RequestUrl) req.url).isHttps) {
                HttpResponse response = new HttpCall(client, req).execute();
                String text;
                try {
                    if (!response.isSuccessful()) {
                        final String msg;
                        final int code = response.code;
                        // Status 429 gets its own rate-limit message; any other non-success status
                        // puts the code in the message, so 503 gives a message ending in "(503)".
                        if (code == 429) {
                            msg = "Источник временно ограничил запросы. Попробуйте позже.";
                        } else {
                            msg = "Источник недоступен (" + code + ")";
                        }
                        throw new IllegalStateException(msg.toString());
                    }
                    final ResponseBody body = response.body;
                    if (body == null) {
                        throw new IllegalStateException("Пустой ответ источника");
                    }
                    // 3145728 is 3 × 1024 × 1024, a 3 MiB limit. It is checked first against the
                    // declared length and again while reading, so a body that under-reports its
                    // length still cannot grow past it.
                    if (body.contentLength() > 3145728L) {
                        throw new IllegalStateException("Слишком большой ответ источника");
                    }
                    InputStream stream = body.byteStream();
                    byte[] bytes;
                    try {
                        final ByteArrayOutputStream out = new ByteArrayOutputStream();
                        final byte[] buf = new byte[8192];

                        int read;
                        while ((read = stream.read(buf)) >= 0) {
                            // Checked before writing: with 3145000 bytes buffered, a full
                            // 8192-byte read would make 3153192 and throws.
                            if (out.size() + read > 3145728) {
                                throw new IllegalStateException("Check failed.");
                            }

                            out.write(buf, 0, read);
                        }

                        bytes = out.toByteArray();
                    } catch (Throwable e) {
                        CloseSuppressor.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    text = new String(Objects.requireNonNull(bytes), TextCharsets.UTF_8);
                } catch (Throwable e) {
                    CloseSuppressor.closeFinally(response, e);
                    throw e;
                }
                response.close();
                return text;
            }
            // Plain HTTP never reaches the network; such a request goes to
            // Failures.requireArgument instead.
            Failures.requireArgument("Failed requirement.");
            return null;
        } catch (Throwable t) {
            // Checked exceptions such as IOException come out as themselves rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
