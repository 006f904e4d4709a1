package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's Sequence.map: each element of source handed through transform as it is read.
 */
public final class MatchSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MatchSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return SequencesKt.map(this.source, this.transform).iterator();
    }
}
