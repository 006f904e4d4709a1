package unnamed;

import java.util.Map;

/**
 * Stand-in for Media3's OkHttpDataSource.Factory: the client to use and the default headers of
 * the HTTP sources made with it.
 */
public final class RequestSettingsBuilder {
    public final RequestConfig client;
    public final RequestSettings settings = new RequestSettings();

    public RequestSettingsBuilder(RequestConfig client) {
        this.client = client;
    }

    public final RequestSettingsBuilder setHeaders(Map<String, String> headers) {
        this.settings.clearAndSet(headers);
        return this;
    }
}
