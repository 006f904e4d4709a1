package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys (compareBy selectors), one per kind:
 *   3: a media bucket's name, case-insensitive;
 *   4: its volume URI (same names on two drives keep a stable order);
 *   5: its bucket id.
 */
public final class IndexedSelector implements Function1 {
    public final int kind;

    public IndexedSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 3:
                return ((MediaBucket) item).name.toLowerCase(Locale.ROOT);
            case 4:
                return ((MediaBucket) item).volumeUri;
            case 5:
                return ((MediaBucket) item).bucketId;
            default:
                throw new IllegalStateException("IndexedSelector kind " + this.kind);
        }
    }
}
