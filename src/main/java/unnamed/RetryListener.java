package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Told of a failed request (RetryCallback hands it on): the request's URL and headers (names and
 * values alternating), the response if one came, the retry policy in force, the failure and
 * whether the request was cancelled.
 */
public interface RetryListener {
    void onRetry(Object url, List<String> headers, HttpResponse response, RetryPolicy retryPolicy, IOException failure, boolean cancelled);
}
