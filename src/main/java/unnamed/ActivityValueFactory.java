/*
 * Produces a per-activity value on demand, with `kind` choosing which one. Kind 0 reports the
 * activity as fully drawn. Kind 1 wraps a new kind-0 factory in an ExecutorQueue, so the queue
 * ends up calling reportFullyDrawn. Kind 2 registers a lifecycle observer and returns it. Kind 3
 * builds a SavedStateFactory, kind 4 builds a DeferredResult and wires back-press handling, and
 * any other kind defers to ScanChecks.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityValueFactory implements ClickAction {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityValueFactory(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                return new ExecutorQueue(this.activity.lifecycleOwner, new ActivityValueFactory(this.activity, 0));
            case 2:
                final ActivityObserver activityObserver = new ActivityObserver();
                this.activity.getLifecycle().addObserver(activityObserver);
                return activityObserver;
            case 3:
                // A missing Intent passes null extras instead of calling getExtras on null.
                return new SavedStateFactory(this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            case 4:
                ComponentActivity activity4 = this.activity;
                final DeferredResult deferredResult = new DeferredResult(new ActivityCallbackFactory(activity4, 1));
                // Below API 33 nothing is registered, yet the DeferredResult is still returned.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The callback is always added on the main looper: from another thread the
                    // work is posted there, otherwise it is added directly.
                    if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new DelayedRunnable(8, activity4, deferredResult));
                    } else {
                        activity4.onBackPressedDispatcher.addCallback(new CallbackAdapter(0, deferredResult, activity4));
                    }
                }
                return deferredResult;
            default:
                return ScanChecks.forActivity(this.activity);
        }
    }
}
