package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's TransformingSequence: transformer applied to each element of source as it is read.
 */
public final class MappingSpan implements Span {
    public final Span source;
    public final Function1 transformer;

    public MappingSpan(Span source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(this.source, this.transformer).iterator();
    }
}
