package unnamed;

import java.util.List;

import kotlin.sequences.SequencesKt;

/**
 * Kotlin's sequence take and toList for Span.
 */
public final class SpanOps {
    private SpanOps() {
    }

    /** The first count elements of span, read lazily. */
    public static Span take(Span span, int count) {
        return () -> SequencesKt.take(span, count).iterator();
    }

    public static List toList(Span span) {
        return SequencesKt.toList(span);
    }
}
