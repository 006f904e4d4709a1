/*
 * Yields the source span's elements whose predicate result equals sendWhen. Each iterator call
 * builds a Kotlin filter or filterNot sequence over the source to do this.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's FilteringSequence: the elements of source for which predicate gives sendWhen.
 */
public final class FilteringSpan implements Span {
    public final Span source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteringSpan(Span source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // Nothing is cached, so each iteration re-reads the source and applies the predicate
        // again.
        return (this.sendWhen ? SequencesKt.filter(this.source, this.predicate) : SequencesKt.filterNot(this.source, this.predicate)).iterator();
    }
}
