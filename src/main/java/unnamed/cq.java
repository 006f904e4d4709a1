package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's use/closeFinally under a shrunk name.
 */
public final class cq {
    private cq() {
    }

    /** Closes after a failure, keeping that failure primary and adding a close error as suppressed. */
    public static void l(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
