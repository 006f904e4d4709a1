package unnamed;

/**
 * Stand-in for Compose runtime: an event whose receiver must be invalidated when it arrives.
 */
public interface InvalidatableEvent {
    void invalidate();
}
