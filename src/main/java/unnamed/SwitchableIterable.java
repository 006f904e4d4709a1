/*
 * Pairs a source object with a kind code, and each iterator() call uses the kind to choose how
 * that source is walked.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchableIterable implements Span {
    public final int kind;
    public final Object source;

    public SwitchableIterable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.source;
        // kind decides how source is interpreted
        switch (this.kind) {
            case 0:
                return new ArrayElementIterator((Object[]) obj);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                // Kind 2 hands the wrapper itself to SwitchingIterator rather than the raw source.
                return new SwitchingIterator(this);
            case 3:
                // Kind 3 returns the same stored Iterator on every call, so a second pass
                // continues where the first stopped.
                return (Iterator) obj;
            // Any kind outside 0–3 casts source to String, so a non-String there throws
            // ClassCastException.
            default:
                return new StringIterator((String) obj);
        }
    }
}
