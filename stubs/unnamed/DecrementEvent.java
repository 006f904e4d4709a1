package unnamed;

/**
 * Stand-in for Compose foundation: PressInteraction.Cancel, the press ended without a click.
 */
public final class DecrementEvent implements ChangeEvent {
    public final IncrementEvent press;

    public DecrementEvent(IncrementEvent press) {
        this.press = press;
    }
}
