/*
 * Supplies a coroutine context element, under the motion-scale key, whose getProgress returns the
 * system animator duration scale. On a call made while no job is stored, it gets a state flow for
 * the context from a shared cache, building one under the cache's lock if needed. A new flow
 * watches the global "animator_duration_scale" setting through a content observer on a main-looper
 * handler, and it starts from the setting's current value. The value is copied into scaleState,
 * and a coroutine is launched in `scope` with the flow and this object. `scope` must be assigned
 * before the first call. The other overrides hand context-element behaviour to ViewRenderer.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements ProgressProvider {

    public final Context context;
    /**
     * Null until getProgress launches its coroutine; while it stays null, every getProgress call
     * repeats the cache lookup.
     */
    public Job job;
    /**
     * Assigned from outside and only read by getProgress; if it is still null there, the launch is
     * skipped and 0 is returned.
     */
    public StatusLogger scope;
    /**
     * Holds 1.0 until the first lookup writes the current setting value into it.
     */
    public final FloatValueState scaleState = new FloatValueState(1.0f);

    public AnimatorDurationScale(Context context) {
        this.context = context;
    }

    @Override public final CoroutineContext.Key getKey() {
        return ElementKeys.motionScaleKey;
    }

    /**
     * Folding over a single element applies the operation once, with the initial value and this
     * element.
     */
    @Override public final Object fold(Invokable2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override public final CoroutineContext get(CoroutineContext.Key key) {
        return ViewRenderer.getElement(this, key);
    }

    @Override public final float getProgress() {
        if (this.job == null) {
            Context context = this.context;
            ViewStateAccess cache = DurationScaleFlows.cache;
            
            ValueHolder stateFlow;
            // Locking the shared cache lets only one caller build and insert a flow for a given
            // context, so later callers with that context reuse it.
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    EventChannel channel = SharedUtils.newChannel(-1, 6, null);
                    Handler handler = CoroutineRunner.createAsyncHandler(Looper.getMainLooper());
                    
                    UriChangeObserver settingsContentObserver = new UriChangeObserver(channel, handler);
                    CacheRunnable observeBlock = new CacheRunnable(
                        contentResolver, uriFor, settingsContentObserver, channel, context, null
                    );
                    BlockFlow scaleFlow = new BlockFlow(18, observeBlock);
                    
                    NeverRetryHandler parentJob = ViewTagsCompat.newJob();
                    CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                    CoroutineContext scopeContext = ViewRenderer.combine(parentJob, ContextHolder2.mainDispatcher);
                    StatusLogger scope = new StatusLogger(scopeContext);
                    ObserverHost started = new ObserverHost();
                    // Read directly so the state flow has a starting value before the observer
                    // reports any change; a missing setting gives 1.0.
                    float initialScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                    
                    ValueHolder newFlow = BitmapCanvasFactory.toStateFlow(scaleFlow, scope, started, initialScale);
                    cache.put(context, newFlow);
                    cached = newFlow;
                }
                stateFlow = (ValueHolder) cached;
            }

            // Copying the flow's value now means the first getProgress result reflects the
            // setting, not the 1.0 default.
            float scale = ((Number) stateFlow.getValue()).floatValue();
            this.scaleState.set(scale);
            
            StatusLogger currentScope = this.scope;
            // scaleState has already been updated, but job stays null, so the next call runs the
            // whole lookup again.
            if (currentScope == null) {
                IllegalStateReporter.illegalState("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            
            // Storing the job sends later calls straight to reading scaleState.
            this.job = SharedUtils.launch(currentScope, null, new SuspendBlock(stateFlow, this, null, 16), 3);
        }
        
        FloatValueState state = this.scaleState;
        return state.get();
    }

    @Override public final CoroutineContext plus(CoroutineContext other) {
        return ViewRenderer.combine(this, other);
    }

    @Override public final CoroutineContext.Element minusKey(CoroutineContext.Key key) {
        return ViewRenderer.removeKey(this, key);
    }
}
