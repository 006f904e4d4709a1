package unnamed;

/**
 * Stand-in for AndroidX lifecycle runtime: LifecycleRegistry, the lifecycle of its owner.
 */
public class LifecycleRegistry {
    public final Object owner;
    public final boolean enforceMainThread;

    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }
}
