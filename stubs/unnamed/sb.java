package unnamed;

/**
 * Stand-in for Compose UI text: AnnotatedString, here the plain text a (no styles are kept).
 */
public final class sb implements CharSequence {
    public final String a;

    public sb(String text) {
        this.a = text;
    }

    @Override
    public int length() {
        return this.a.length();
    }

    @Override
    public char charAt(int index) {
        return this.a.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new sb(this.a.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the characters, while Compose's AnnotatedString also compares its styles
        // and annotations.
        return other instanceof sb && ((sb) other).a.equals(this.a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return this.a;
    }
}
