package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Compose UI text: LocaleList, an ordered list of locales (LocaleItem).
 */
public final class LocaleSet implements Iterable<LocaleItem> {
    public static final LocaleSet EMPTY = new LocaleSet(Collections.emptyList());

    public final List locales;

    public LocaleSet(List locales) {
        this.locales = locales;
    }

    /** The first locale; the list must not be empty. */
    public final LocaleItem first() {
        return (LocaleItem) this.locales.get(0);
    }

    public final int size() {
        return this.locales.size();
    }

    @Override
    public Iterator<LocaleItem> iterator() {
        return ((List<LocaleItem>) this.locales).iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSet && ((LocaleSet) other).locales.equals(this.locales);
    }

    @Override
    public int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + this.locales + ")";
    }
}
