package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Span lookups of an AnnotatedString (Compose's getLocalAnnotations).
 */
public final class SpanUtil {
    private SpanUtil() {
    }

    /**
     * The spans (MutableRange) that meet start..end, cut to it and counted from start; only those
     * with the given tag unless tag is null. Null when the range is empty or there are no spans.
     */
    public static List spansInRange(AnnotatedString text, int start, int end, String tag) {
        List spans = text.spans;
        if (start == end || spans == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (int i = 0, size = spans.size(); i < size; i++) {
            MutableRange range = (MutableRange) spans.get(i);
            if ((tag == null || tag.equals(range.tag)) && intersects(start, end, range.start, range.end)) {
                result.add(new MutableRange(clamp(range.start, start, end) - start, clamp(range.end, start, end) - start, range.item, range.tag));
            }
        }
        return result;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Whether the two ranges overlap, or one holds the other (an empty range counts at its point). */
    private static boolean intersects(int start, int end, int otherStart, int otherEnd) {
        return Math.max(start, otherStart) < Math.min(end, otherEnd)
                || contains(start, end, otherStart, otherEnd) || contains(otherStart, otherEnd, start, end);
    }

    private static boolean contains(int baseStart, int baseEnd, int start, int end) {
        return baseStart <= start && end <= baseEnd
                && (baseEnd != end || (start == end) == (baseStart == baseEnd));
    }
}
