package unnamed;

/**
 * What a panel shows: its mode (packed) and the target it shows it for.
 */
public final class PanelState {
    public final long mode;
    public final Object target;

    public PanelState(long mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
