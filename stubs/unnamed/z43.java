package unnamed;

/**
 * Stand-in for Compose UI text input: TextFieldValue, the text a, the selection b (a packed
 * TextRange) and the composition c (null when there is none); both ranges are held inside the
 * text.
 */
public final class z43 {
    public final sb a;
    public final long b;
    public final x53 c;

    public z43(sb text, long selection, x53 composition) {
        this.a = text;
        this.b = constrain(selection, text.length());
        this.c = composition != null ? new x53(constrain(composition.a, text.length())) : null;
    }

    private static long constrain(long packed, int length) {
        int start = Math.max(0, Math.min(x53.start(packed), length));
        int end = Math.max(0, Math.min(x53.end(packed), length));
        return TextRanges.packRange(start, end);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + this.a + "', selection=" + x53.h(this.b) + ", composition=" + this.c + ")";
    }
}
