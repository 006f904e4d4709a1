package unnamed;

/**
 * Stand-in for Compose foundation: PressInteraction.Release, the press was let go normally.
 */
public final class CloseEvent implements ChangeEvent {
    public final IncrementEvent press;

    public CloseEvent(IncrementEvent press) {
        this.press = press;
    }
}
