package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's compareBy(selectors): the first selector whose keys differ decides, nulls first.
 * Kind 0 is the only kind used.
 */
public final class MultiComparator implements Comparator {
    public final int kind;
    public final Function1[] selectors;

    public MultiComparator(int kind, Function1[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        for (Function1 selector : this.selectors) {
            int diff = ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
