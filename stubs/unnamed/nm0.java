package unnamed;

/**
 * Stand-in for Compose UI text: FontSynthesis under its shrunk name; a is its bit set (1 weight,
 * 2 style), 65535 for all.
 */
public final class nm0 {
    public final int a;

    public nm0(int value) {
        this.a = value;
    }
}
