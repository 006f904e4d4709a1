package unnamed;

import java.io.FileNotFoundException;

/**
 * Stand-in for Media3's DefaultLoadErrorHandlingPolicy: how often and after what delay a failed
 * load is retried. Missing files are never retried; parser failures only when retryParserErrors.
 */
public final class RetryPolicy {
    public final int minimumLoadableRetryCount;
    public final boolean retryParserErrors;

    public RetryPolicy(int minimumLoadableRetryCount, boolean retryParserErrors) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
        this.retryParserErrors = retryParserErrors;
    }

    /** The delay before retry number errorCount, or -9223372036854775807 (C.TIME_UNSET) to give up. */
    public final long getRetryDelayMsFor(Throwable error, int errorCount) {
        if (errorCount > this.minimumLoadableRetryCount || error instanceof FileNotFoundException
                || error instanceof SecurityException || (!this.retryParserErrors && error instanceof IllegalStateException)) {
            return -9223372036854775807L;
        }
        return Math.min((errorCount - 1) * 1000L, 5000L);
    }
}
