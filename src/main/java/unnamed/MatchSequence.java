package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's Sequence.map: each element of source handed through transform as it is read. With no
 * transform it is the plain sequence of a regex's matches (Regex.findAll's result).
 */
public final class MatchSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MatchSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    public MatchSequence(Sequence matches) {
        this(matches, null);
    }

    @Override
    public final Iterator iterator() {
        return this.transform == null ? this.source.iterator() : SequencesKt.map(this.source, this.transform).iterator();
    }
}
