package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

/**
 * Caches the converted default locale list and rebuilds it only when the platform returns a
 * different LocaleList instance.
 */
public final class LocaleCache implements LocaleProvider {

    public final LockObject lock = new LockObject(29);

    public LocaleListCompat cachedLocales;

    public LocaleList platformList;

    @Override
    public final LocaleListCompat getLocales() {
        LocaleList current = LocaleList.getDefault();
        LocaleListCompat cached;
        synchronized (lock) {
            cached = cachedLocales;
            // This is a reference comparison. An equal list in a new instance still forces a
            // rebuild, so it never serves stale data.
            if (cached == null || current != platformList) {
                int size = current.size();
                ArrayList<AppLocale> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(new AppLocale(current.get(i)));
                }
                LocaleListCompat result = new LocaleListCompat(list);
                platformList = current;
                cachedLocales = result;
                return result;
            }
        }
        return cached;
    }
}
