package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.EffectJob;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose runtime: LaunchedEffect. The block (a suspend CoroutineScope.() -> Unit) runs
 * on the main thread when the call is first composed and again, after the previous run is
 * cancelled, whenever a key changes; leaving the composition cancels it.
 */
public final class EffectRunner {
    /** The composition's dispatcher: posts to the main looper, as Compose's UI dispatcher does. */
    private static final CoroutineDispatcher MAIN = new CoroutineDispatcher() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }
    };

    private static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(MAIN);

    private EffectRunner() {
    }

    public static void launchedEffect(Object key1, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1);
        Object running = composer.rememberedValue();
        if (changed || running == ComposeEmpty.EMPTY) {
            // The old run is cancelled when updateRememberedValue forgets it, and the last one when
            // the composition goes away.
            Job job = BuildersKt.launch(SCOPE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue(new EffectJob(job));
        }
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object running = composer.rememberedValue();
        if (changed || running == ComposeEmpty.EMPTY) {
            // The old run is cancelled when updateRememberedValue forgets it, and the last one when
            // the composition goes away.
            Job job = BuildersKt.launch(SCOPE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue(new EffectJob(job));
        }
    }
}
