package unnamed;

/**
 * Stand-in for Compose UI: the shared scheduler instance of SharedDefaults (kind 2).
 */
public final class Scheduler {
    public final int kind;

    public Scheduler(int kind) {
        this.kind = kind;
    }
}
