package unnamed;

/**
 * Stand-in for Compose UI text: FontStyle under its shrunk name; a is 0 for normal, 1 for italic.
 */
public final class mm0 {
    public final int a;

    public mm0(int value) {
        this.a = value;
    }
}
