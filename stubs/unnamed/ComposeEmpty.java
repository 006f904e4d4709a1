package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose runtime objects merged into one class by kind:
 * 0 is the composer's empty-slot marker (ComposeEmpty.EMPTY, also ComposerKeys.EMPTY), which the
 * composer returns from rememberedValue() for a position that holds nothing yet;
 * 12 is the coroutine-context key of CoroutineContextElement.
 */
public final class ComposeEmpty extends EmptyMarker implements CoroutineContext.Key {
    public static final ComposeEmpty EMPTY = new ComposeEmpty(0, false);

    public final int kind;
    public final boolean flag;

    public ComposeEmpty(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final String toString() {
        return kind == 0 ? "Empty" : "ComposeEmpty(" + kind + ")";
    }

    /**
     * Media3's CueEncoder.encode under the merged name a subtitle extractor calls: the cues (their
     * text) and duration in microseconds as one byte array.
     */
    public static byte[] combine(java.util.List cues, long durationUs) {
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        for (Object cue : cues) {
            texts.add(String.valueOf(cue));
        }
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putStringArrayList("c", texts);
        bundle.putLong("d", durationUs);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
