package androidx.lifecycle;

/**
 * Stand-in for AndroidX lifecycle's LifecycleEventObserver: told of every lifecycle event.
 */
public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
