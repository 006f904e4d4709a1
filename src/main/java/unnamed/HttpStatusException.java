package unnamed;

import java.io.IOException;

/**
 * A request answered with a status that is neither success nor a followed redirect; callers
 * back off for at least retryDelayMillis before asking again.
 */
public final class HttpStatusException extends IOException {
    public final int statusCode;
    public final long retryDelayMillis;

    public HttpStatusException(int statusCode, long retryDelayMillis) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
        this.retryDelayMillis = retryDelayMillis;
    }

    public final int statusCode() {
        return statusCode;
    }
}
