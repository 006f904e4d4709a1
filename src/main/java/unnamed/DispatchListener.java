package unnamed;

/**
 * The activity-initialisation listener a process lifecycle hands to its activities' report hooks;
 * kind 12 belongs to LifecycleDispatcher (target). No activity reports through it yet.
 */
public final class DispatchListener {
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
