package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The store's app icon: what StoreIconLoader.loadEntry shares between all icons being loaded.
 */
public final class AppIconView {
    private AppIconView() {
    }

    /** One lock per icon hash, so a file is downloaded and written by one caller at a time. */
    public static final ConcurrentHashMap<String, KeyedMutex> iconLocks = new ConcurrentHashMap<>();
    /** At most two icon downloads run at once, as the store's other lookups. */
    public static final MutexHandle downloadGate = new MutexHandle(2);
    /** Icons come from the store host, fetched with the store catalog's client. */
    public static final RequestConfig httpClient = CatalogLoader.HTTP_CONFIG;
}
