package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Guava's ImmutableSet: a set fixed when made, keeping the order its elements came
 * in (AudioProfile2's channel masks).
 */
public final class FrozenSet extends AbstractSet {
    private final Set elements;

    private FrozenSet(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static FrozenSet copyOf(Set set) {
        return set instanceof FrozenSet ? (FrozenSet) set : new FrozenSet(new LinkedHashSet(set));
    }

    /** ImmutableSet.iterator(): an iterator that cannot remove. */
    public final Iterator iterate() {
        return this.elements.iterator();
    }

    @Override
    public final Iterator iterator() {
        return this.elements.iterator();
    }

    @Override
    public final int size() {
        return this.elements.size();
    }
}
