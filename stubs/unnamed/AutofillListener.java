package unnamed;

/**
 * Stand-in for Compose UI autofill: the focus listener the host's focus owner tells of moves.
 */
public interface AutofillListener extends AutofillCallback {
}
