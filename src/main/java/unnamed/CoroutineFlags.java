package unnamed;

/**
 * Debug flags of the coroutine library; none are set in this build.
 */
public final class CoroutineFlags {
    public static final int value = 0;

    private CoroutineFlags() {
    }
}
