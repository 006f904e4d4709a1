package unnamed;

/**
 * Stand-in for Compose UI semantics: AccessibilityAction, a label and the function it runs.
 */
public final class ActionSpec {
    public final String label;
    public final Object action;

    public ActionSpec(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
