package unnamed;

/**
 * Stand-in for Compose UI text: StringAnnotation, a plain string attached to a range of text.
 */
public final class PlainStringAnnotation {
    public final String value;

    public PlainStringAnnotation(String value) {
        this.value = value;
    }
}
