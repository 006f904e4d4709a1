package unnamed;

/**
 * The player screen's flags: the loading overlay is up, the first video frame has been rendered
 * (the overlay then turns clear with a small logo), and the remote's keys are locked.
 */
public final class PlayerFlags {
    public boolean loading;
    public boolean frameRendered;
    public boolean locked;
}
