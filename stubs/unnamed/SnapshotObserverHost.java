package unnamed;

/**
 * Stand-in for Compose UI: OwnerSnapshotObserver, the owner's observer of state reads.
 */
public final class SnapshotObserverHost {
    public final StateReadObserver observer = new StateReadObserver();
}
