/*
 * Records one retry event and, when accept receives a RetryListener, reports it through onRetry
 * with the request's url and headers in place of the request.
 */
package unnamed;

import java.io.IOException;

public final class RetryCallback implements Acceptor {
   public final HttpRequest request;
   public final HttpResponse response;
   public final RetryPolicy retryPolicy;
   public final IOException failure;
   public final boolean cancelled;

   public RetryCallback(HttpRequest request, HttpResponse response, RetryPolicy retryPolicy, IOException failure, boolean cancelled) {
      this.request = request;
      this.response = response;
      this.retryPolicy = retryPolicy;
      this.failure = failure;
      this.cancelled = cancelled;
   }

   @Override
   public final void accept(Object o) {
      // Any argument other than a RetryListener fails this cast with ClassCastException.
      RetryListener listener = (RetryListener)o;
      HttpRequest request = this.request;
      listener.onRetry(request.url, request.headers, this.response, this.retryPolicy, this.failure, this.cancelled);
   }
}
