/*
 * A single enum constant serves as the shared empty Span, and every iteration of it yields
 * nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's emptySequence().
 */
public enum EmptySpan implements Span {
    INSTANCE;

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
