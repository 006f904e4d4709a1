package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for AndroidX lifecycle-runtime-ktx (LifecycleOwner.lifecycleScope) together with
 * kotlinx's launch under the shrunk helper name the entry activity calls.
 */
public final class AppHelpers {
    /** One scope per owner, as lifecycleScope keeps it on the lifecycle. */
    private static final Map<Lifecycle, CoroutineScope> SCOPES = new WeakHashMap<>();

    private AppHelpers() {
    }

    /** CoroutineScope.launch with Kotlin's default mask (see a21.L). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return a21.L(scope, context, block, mask);
    }

    /**
     * The owner's lifecycle scope: a supervisor job on the main thread, cancelled when the
     * lifecycle is destroyed.
     */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        synchronized (SCOPES) {
            CoroutineScope existing = SCOPES.get(lifecycle);
            if (existing != null) {
                return existing;
            }
            Job job = SupervisorKt.SupervisorJob(null);
            Handler main = new Handler(Looper.getMainLooper());
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(ExecutorsKt.from(main::post)));
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                job.cancel(null);
                return scope;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        job.cancel(null);
                    }
                }
            });
            SCOPES.put(lifecycle, scope);
            return scope;
        }
    }
}
