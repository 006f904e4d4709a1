package unnamed;

/**
 * The source a LifecycleObserverBinding is made for (the binding keeps only its target).
 */
public interface ObserverSource {
}
