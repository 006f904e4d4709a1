package unnamed;

/**
 * Stand-in for Media3: Loader.LoadErrorAction, what a loader does after a failed load: type 0
 * retry, 1 retry with the error count reset, 2 stop, 3 stop as fatal; retryDelayMs is the wait
 * before a retry (C.TIME_UNSET for the default).
 */
public final class LoadOptions {
    public final int type;
    public final long retryDelayMs;
    public final boolean resetErrorCount;

    public LoadOptions(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
        this.resetErrorCount = resetErrorCount;
    }
}
