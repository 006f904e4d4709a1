package unnamed;

import androidx.compose.runtime.ComposeRuntime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime effects under the names some callers use; they hand on to the
 * runtime stand-in (ComposeRuntime), which runs on the composer composing now.
 */
public abstract class EffectHelpers {
    /** DisposableEffect(key): effect gets the DisposableEffectScope and returns its result. */
    public static void LaunchedEffect(Object key, Function1 effect, Composer composer) {
        ComposeRuntime.DisposableEffect(key, effect);
    }

    /** LaunchedEffect(key): block is a suspend (scope, continuation) block. */
    public static void ObserveEffect(Function2 block, Composer composer, Object key) {
        ComposeRuntime.LaunchedEffect(key, block);
    }
}
