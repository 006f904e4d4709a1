package androidx.lifecycle;

/**
 * Stand-in for AndroidX lifecycle's LifecycleOwner: something with a lifecycle, such as an
 * activity.
 */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
