/*
 * Returns the platform's default locales as a LocaleSet. It converts the list again under the lock
 * only when the default LocaleList object differs from the one converted last time.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocaleCache implements LocaleProvider {

    public final SyncLock lock = new SyncLock(29);

    public LocaleSet cachedLocales;

    public LocaleList platformList;

    @Override
    public final LocaleSet getLocales() {
        LocaleList current = LocaleList.getDefault();
        LocaleSet cached;
        synchronized (lock) {
            cached = cachedLocales;
            // This is a reference comparison: a new LocaleList object holding the same locales
            // still triggers a rebuild.
            if (cached == null || current != platformList) {
                int size = current.size();
                ArrayList<LocaleItem> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(new LocaleItem(current.get(i)));
                }
                LocaleSet result = new LocaleSet(list);
                platformList = current;
                cachedLocales = result;
                return result;
            }
        }
        // Reached only when the cached set is still current.
        return cached;
    }
}
