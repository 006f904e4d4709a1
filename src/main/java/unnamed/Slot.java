package unnamed;

/**
 * Holds the action to run later; a new action replaces the one held.
 */
public final class Slot {
    public Action callback;
}
