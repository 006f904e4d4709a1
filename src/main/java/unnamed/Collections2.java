package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class Collections2 {
    /** Kotlin's closeFinally: see CloseSuppressor. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        CloseSuppressor.closeFinally(resource, cause);
    }

    /** scope.launch with Kotlin default masks: see CommonOps. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CommonOps.launch(scope, context, block, mask);
    }
}
