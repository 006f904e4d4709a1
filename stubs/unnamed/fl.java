package unnamed;

/**
 * Stand-in for Compose UI text input: the buffer that holds the text being edited
 * (PartialGapBuffer); e() is its length.
 */
public final class fl {
    public final StringBuilder text;

    public fl(String text) {
        this.text = new StringBuilder(text);
    }

    public int e() {
        return this.text.length();
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
