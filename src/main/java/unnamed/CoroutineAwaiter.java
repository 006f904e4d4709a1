package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Kotlin view and geometry helpers merged under one name: a view's parent, and a rect built from
 * an offset and a size (each two float bit patterns, x or width high, y or height low), and
 * kotlinx's withTimeoutOrNull as await.
 */
public final class CoroutineAwaiter {
    private CoroutineAwaiter() {
    }

    /** okio's check for the Android bug that throws AssertionError from a failed getsockname. */
    public static boolean isAndroidGetsocknameError(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** Compose's Rect(offset, size). */
    public static Rect2 rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
    }

    /** kotlinx's withTimeoutOrNull (SuspendStateMachine2 is its continuation): block's result, or null on timeout. */
    public static Object await(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
