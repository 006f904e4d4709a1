package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions (kotlin.collections) as the decompiled Java calls them. Each hands
 * on to kotlin-stdlib, so Java and Kotlin code get the same lists and sets.
 */
public abstract class CollectionUtils {
    /** Kotlin's listOf(vararg) / arrayOf(...).asList(): a fixed-size list over the array. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    /** Kotlin's listOfNotNull(vararg): the non-null elements in order. */
    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** Kotlin's mutableListOf(vararg): a new ArrayList holding the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> mutableListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** Kotlin's setOf(vararg): the distinct elements in their order. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return ArraysKt.toSet(elements);
    }

    /** Kotlin's collectionSizeOrDefault(10): a collection's size, else 10 as a first guess. */
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** The first element; throws NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** The first element, or null when there is none. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** The last element, or null when there is none. */
    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** The last element; throws NoSuchElementException ("List is empty.") when there is none. */
    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(List<? extends T> items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** The element count places from the end (1 is the last), as a stack's peek. */
    public static <T> T getFromEnd(int count, List<? extends T> items) {
        return items.get(items.size() - count);
    }

    /** Whether the element is in the items (by equals). */
    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** The index of the first element equal to element, or -1. */
    public static <T> int indexOf(Iterable<? extends T> items, T element) {
        return CollectionsKt.indexOf(items, element);
    }

    /** The index of the first array element equal to element, or -1. */
    public static <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    /** The smallest element, or null when there is none. */
    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        return CollectionsKt.minOrNull(items);
    }

    /** All but the first count elements. */
    public static <T> List<T> drop(Iterable<? extends T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /** All but the last element (the callers drop exactly one). */
    public static <T> List<T> dropLast(List<? extends T> items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /** The first count elements. */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** The elements in natural order. */
    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    /** The elements ordered by comparator (a stable sort). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The distinct elements in their first-seen order. */
    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** A read-only copy of the elements. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** A new ArrayList holding the elements. */
    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        return (ArrayList<T>) CollectionsKt.toMutableList(items);
    }

    /** The distinct elements as a read-only set keeping their order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** The distinct elements as a new LinkedHashSet. */
    public static <T> LinkedHashSet<T> toMutableSet(Iterable<? extends T> items) {
        return (LinkedHashSet<T>) CollectionsKt.toMutableSet(items);
    }

    /** Kotlin's optimizeReadOnlyList: an empty or single-element list is replaced by a compact one. */
    public static <T> List<T> toReadOnly(List<T> items) {
        switch (items.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(items.get(0));
            default:
                return items;
        }
    }

    /** Adds all elements to the collection; true when it changed. */
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** The collection followed by the elements (Kotlin's Collection + Iterable). */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(items, elements);
    }

    /** The collection followed by one element (Kotlin's Collection + T). */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** The set with the elements added, in order (Kotlin's Set + Iterable). */
    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, Iterable<? extends T> elements) {
        LinkedHashSet<T> result = new LinkedHashSet<>(items);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** The set with one element added (Kotlin's Set + T). */
    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(items);
        result.add(element);
        return result;
    }

    /** The set without the element (Kotlin's Set - T). */
    public static <T> LinkedHashSet<T> minus(Set<? extends T> items, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(items);
        result.remove(element);
        return result;
    }

    /**
     * Kotlin's joinToString as compiled with default arguments: mask bit 1 defaults the
     * separator, 2 the prefix, 4 the postfix, 32 the transform (8 and 16, limit and truncated,
     * are always defaulted here: no limit, "...").
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /**
     * The elements as a new array, for a collection's own toArray(): read through the iterator,
     * so the collection's toArray may call this without recursion.
     */
    public static Object[] toArray(Collection<?> items) {
        return copyByIteration(items).toArray();
    }

    /** The elements in array when they fit, else in a new array of its type (Collection.toArray(T[])). */
    public static Object[] toArray(Collection<?> items, Object[] array) {
        return copyByIteration(items).toArray(array);
    }

    private static ArrayList<Object> copyByIteration(Collection<?> items) {
        ArrayList<Object> copy = new ArrayList<>(items.size());
        for (Object item : items) {
            copy.add(item);
        }
        return copy;
    }

    /** Sets every element of the array to value. */
    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    /** The last valid index of the array (-1 when empty). */
    public static int lastIndex(long[] array) {
        return array.length - 1;
    }

    /** The last valid index of the list (-1 when empty). */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }
}
