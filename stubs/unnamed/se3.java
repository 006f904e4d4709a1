package unnamed;

/**
 * Stand-in for Compose UI text: TransformedText under its shrunk name, the text as shown (a) and
 * the mapping of offsets from the edited text into it (b).
 */
public final class se3 {
    public final String a;
    public final OffsetMapper b;

    public se3(String a, OffsetMapper b) {
        this.a = a;
        this.b = b;
    }
}
