package unnamed;

import kotlin.sequences.Sequence;

/**
 * A lazily iterated sequence.
 */
public interface Span extends Sequence {
}
