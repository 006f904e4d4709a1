package unnamed;

/**
 * Stand-in for Compose UI autofill: the listener a semantics owner registers (SemanticsListener).
 */
public interface AutofillListener extends AutofillCallback {
}
