package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A merged class; kind 1 is Kotlin's Iterable.asSequence: a sequence that iterates source anew on
 * each pass.
 */
public final class ImageLoader implements Sequence {
    public final int kind;
    public final Object source;

    public ImageLoader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return ((Iterable) source).iterator();
            default:
                throw new IllegalStateException("ImageLoader kind " + kind + " is not a sequence");
        }
    }
}
