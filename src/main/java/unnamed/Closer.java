package unnamed;

import android.view.KeyEvent;
import android.view.View;

import java.io.Closeable;
import java.lang.reflect.Method;

/**
 * Closing helpers as Kotlin's use { } compiles them, the key-dispatch hooks of the activities and
 * a composable-lambda shorthand.
 */
public abstract class Closer {
    /** The mark of a lock-free list node whose next link is closed (kotlinx's CLOSED). */
    public static final kotlinx.coroutines.internal.Symbol CLOSED = new kotlinx.coroutines.internal.Symbol("CLOSED");

    // Whether the action bar's onMenuKeyEvent was looked up; the lookup runs once per process.
    public static boolean menuChecked;
    // The action bar's onMenuKeyEvent(KeyEvent), or null when it has none.
    public static Method onMenuKeyEvent;

    /**
     * Closes the resource after a use block. When the block failed (cause not null), a failure
     * to close is added to cause as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable th) {
            cause.addSuppressed(th);
        }
    }

    /** The same as closeFinally, under the name other callers use. */
    public static void closeSuppressing(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** The same as closeFinally, under the name other callers use. */
    public static void closeAndSuppress(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** The same as closeFinally, under the name other callers use. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /**
     * androidx.core's hook that offers a key event to OnUnhandledKeyEventListenerCompat listeners
     * before the view hierarchy sees it. The app registers no such listener, and from Android 9
     * the framework does this itself, so the event always goes on to normal dispatch.
     */
    public static boolean tryDispatch(View decorView, KeyEvent event) {
        return false;
    }

    /** Modifier.background(color, shape) (BackgroundModifier). */
    public static Modifier2 background(Modifier2 modifier, long color, Shape shape) {
        return BackgroundModifier.background(modifier, color, shape);
    }

    /** The composable lambda remembered at this call position; see ComposableLambdas. */
    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    // Rethrows a checked exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Compose's InteractionSource.collectIsFocusedAsState(): the source's focus state. */
    public static ObservableState collectIsFocused(InteractionTracker source, Composer composer, int changed) {
        return source.focused;
    }
}
