package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3: LoadErrorHandlingPolicy.LoadErrorInfo, the error of a failed load and how
 * many times in a row it failed.
 */
public final class LoadErrorInfo {
    public final IOException exception;
    public final int errorCount;

    public LoadErrorInfo(IOException exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
