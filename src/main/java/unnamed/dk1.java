package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines scope helpers under their shrunk name.
 */
public final class dk1 {
    /** The converter of Float values to one-component animation vectors (Float.VectorConverter). */
    public static final dg3 h = new dg3(
            value -> new AnimationVector1D(((Number) value).floatValue()),
            vector -> ((AnimationVector1D) vector).value);

    private dk1() {
    }

    /** CoroutineScope(context); a Job is added when the context has none. */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** scope.cancel(cause): cancels the scope's job and with it every coroutine it runs. */
    public static void r(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** DisposableEffect(key, effect): effect gets the effect scope and returns what undoes it. */
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.ComposeRuntime.DisposableEffect(key, effect);
    }

    /** rememberCoroutineScope() as the caller remembers it (see RuntimeHelpers.rememberScope). */
    public static CoroutineScope x(Composer composer) {
        return RuntimeHelpers.rememberScope(composer);
    }
}
