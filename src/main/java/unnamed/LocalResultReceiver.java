package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * The launcher's app-list order, built as Kotlin's compareBy(collator) { label } .thenBy { package }
 * .thenBy { activity }: kind 5 compares labels with the collator, kind 6 breaks ties of the given
 * comparator by package name, kind 7 by activity name.
 */
public final class LocalResultReceiver implements Comparator {
    public final int kind;
    public final Object base;

    public LocalResultReceiver(int kind, Object base) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final int compare(Object a, Object b) {
        AppEntry first = (AppEntry) a;
        AppEntry second = (AppEntry) b;
        switch (kind) {
            case 5:
                return ((Collator) base).compare(first.label, second.label);
            case 6: {
                int result = ((Comparator) base).compare(a, b);
                return result != 0 ? result : first.packageName.compareTo(second.packageName);
            }
            case 7: {
                int result = ((Comparator) base).compare(a, b);
                return result != 0 ? result : first.activityName.compareTo(second.activityName);
            }
            default:
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
