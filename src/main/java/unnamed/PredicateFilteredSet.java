/*
 * Shows a live filtered view of another set: reads go through the wrapped set and count only
 * elements the predicate accepts, and writes go straight to it. Adding an element the predicate
 * rejects fails in Checks.checkArgument, and the removal methods test the predicate first, so they
 * act on visible elements. Nothing is cached, so size and isEmpty scan the wrapped set on each
 * call and later changes to it show up at once.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/**
 * A set view that only shows the elements of the wrapped set accepted by the predicate.
 */
public class PredicateFilteredSet extends AbstractCollection implements Set {
    /**
     * The backing set is held by reference, so changes made through either object are visible in
     * both.
     */
    public final Set unfiltered;
    public final ElementPredicate predicate;

    public PredicateFilteredSet(Set collection, ElementPredicate predicate) {
        unfiltered = (Set) collection;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object value) {
        // A rejected value fails the check before the wrapped set is touched; otherwise the
        // wrapped add's result is returned, e.g. false for a duplicate.
        Checks.checkArgument(predicate.apply(value));
        return unfiltered.add(value);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // All elements are checked before any is added, so one rejected element leaves the wrapped
        // set unchanged.
        for (Object element : elements) {
            Checks.checkArgument(predicate.apply(element));
        }
        return unfiltered.addAll(elements);
    }

    /**
     * Removes every element of the wrapped set that the predicate accepts.
     */
    @Override
    public final void clear() {
        Iterable collection = unfiltered;
        boolean randomAccess;

        // The compaction branch runs only when the wrapped set is also a RandomAccess List; any
        // other set is cleared through its iterator, which must support remove.
        if (collection instanceof RandomAccess) {
            randomAccess = true;
        } else {
            randomAccess = false;
        }

        if (randomAccess && collection instanceof List) {
            List list = (List) collection;
            ElementPredicate predicate = this.predicate;

            int start = 0;
            int end = 0;

            // Move the kept elements to the front of the list
            for (end = 0; end < list.size(); end++) {
                // start counts kept elements while end scans; e.g. [a, B, c] with only B accepted
                // keeps a at 0 and moves c to 1, and the subList clear then drops index 2, giving
                // [a, c].
                Object element = list.get(end);
                if (!predicate.apply(element)) {
                    if (end > start) {
                        try {
                            list.set(start, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // The list cannot be rewritten in place; remove the rest another way
                            DateFormatter.removeRemaining(list, predicate, start, end);
                            return;
                        }
                    }
                    start++;
                }
            }

            // Drop the tail left behind by the kept elements
            list.subList(start, list.size()).clear();
        } else {
            Iterator iterator = collection.iterator();
            ElementPredicate predicate = this.predicate;
            // getClass() acts as a null check, throwing NullPointerException before iteration if
            // predicate is null; contains and iterator use the same idiom.
            predicate.getClass();

            while (iterator.hasNext()) {
                if (predicate.apply(iterator.next())) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        Collection wrappedCollection = (Set) unfiltered;
        wrappedCollection.getClass();

        boolean containsInCollection;
        try {
            // A wrapped set may refuse an incompatible or null query with ClassCastException or
            // NullPointerException; both count as not contained.
            containsInCollection = wrappedCollection.contains(element);
        } catch (ClassCastException e) {
            containsInCollection = false;
        } catch (NullPointerException e) {
            containsInCollection = false;
        }

        if (containsInCollection) {
            // Elements present but rejected stay hidden, so this returns false for them.
            return predicate.apply(element);
        } else {
            return false;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return RegexCompiler.setEquals(this, object);
    }

    @Override
    public final int hashCode() {
        return RegexCompiler.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        // Stops at the first accepted element instead of walking the whole collection
        Iterator iterator = unfiltered.iterator();
        ElementPredicate predicate = this.predicate;
        Checks.checkNotNull(predicate, "predicate");

        int result = -1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                result = 0;
                break;
            }
        }

        boolean found = result != -1;
        return !found;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = unfiltered.iterator();
        iterator.getClass();
        ElementPredicate predicate = this.predicate;
        predicate.getClass();
        return new FilteredIterator(iterator, predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // A rejected element held by the wrapped set is reported as not removed and stays in
        // place.
        if (!contains(obj)) {
            return false;
        } else {
            return unfiltered.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ElementPredicate predicate;
        // One pass removes, through the iterator, each accepted element the argument contains;
        // rejected elements are skipped even when listed.
        Iterator iterator = unfiltered.iterator();
        boolean modified = false;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            predicate = this.predicate;
            if (predicate.apply(element)) {
                if (collection.contains(element)) {
                    iterator.remove();
                    modified = true;
                }
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ElementPredicate predicate;
        // Only accepted elements can be removed; rejected ones stay even when the argument lacks
        // them, so the wrapped set may keep elements outside the argument.
        Iterator iterator = unfiltered.iterator();
        boolean modified = false;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            predicate = this.predicate;
            if (predicate.apply(element)) {
                if (!collection.contains(element)) {
                    iterator.remove();
                    modified = true;
                }
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        // Costs a full pass and one predicate call per wrapped element every time.
        Iterator iterator = unfiltered.iterator();
        int count = 0;
        ElementPredicate predicate;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            predicate = this.predicate;
            if (predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        // creating an ArrayList so filtering happens once
        Iterator iterator = iterator();
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list.toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // creating an ArrayList so filtering happens once
        Iterator iterator = iterator();
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        // ArrayList.toArray fills the given array when large enough and otherwise allocates one of
        // the same runtime type.
        return list.toArray(array);
    }
}
