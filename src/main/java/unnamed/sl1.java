package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin result intrinsics under a shrunk name.
 */
public final class sl1 {
    private sl1() {
    }

    /** throwOnFailure: a coroutine resumed with a failure rethrows it. */
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
