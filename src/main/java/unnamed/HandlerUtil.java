package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Handlers for dispatching (kotlinx-coroutines-android's asHandler(async = true)).
 */
public final class HandlerUtil {
    private HandlerUtil() {
    }

    /** An asynchronous handler on the looper, whose messages skip sync barriers (API 28+). */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
