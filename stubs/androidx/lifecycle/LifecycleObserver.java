package androidx.lifecycle;

/**
 * Stand-in for AndroidX lifecycle's LifecycleObserver: marks an object that watches a Lifecycle.
 */
public interface LifecycleObserver {
}
