package unnamed;

/**
 * What a LifecycleObserverBinding drives: started between ON_START and ON_STOP, torn down on
 * ON_DESTROY.
 */
public interface BindingTarget {
    void setStarted(boolean started);

    void destroy();
}
