package unnamed;

/**
 * Stand-in for Compose UI autofill: ContentType, the autofill hints of a field.
 */
public final class StateInfo {
    public final String[] hints;

    public StateInfo(String[] hints) {
        this.hints = hints;
    }
}
