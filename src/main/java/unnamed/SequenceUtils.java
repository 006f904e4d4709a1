package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's sequence functions (kotlin.sequences) as the decompiled Java calls them.
 */
public abstract class SequenceUtils {
    /** The sequence's elements, read once, as a read-only list. */
    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /**
     * Kotlin's generateSequence(seed, next): seed, then next of each element until next gives
     * null (for a throwable and its causes, the cause chain).
     */
    public static <T> Sequence<T> causeChain(T seed, Function1<? super T, ? extends T> next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
