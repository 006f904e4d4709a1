package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI text: AnnotatedString, a text with its style ranges (spans, or null
 * when it has none). The stand-in draws no styles, so a sub-sequence keeps the text only.
 */
public final class AnnotatedString implements CharSequence {
    public final String text;
    public final List spans;

    public AnnotatedString(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    public AnnotatedString(String text) {
        this(text, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public AnnotatedString subSequence(int start, int end) {
        return new AnnotatedString(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(text)
                && Equality.areEqual(((AnnotatedString) other).spans, spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (spans == null ? 0 : spans.hashCode());
    }

    @Override
    public String toString() {
        return text;
    }
}
