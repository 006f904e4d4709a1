package unnamed;

/**
 * Stand-in for Compose runtime: Recomposer.State, in order of liveness.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
