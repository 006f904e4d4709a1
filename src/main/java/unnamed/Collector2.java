package unnamed;

/**
 * A merged helper, by kind. Made with a separator alone it joins values (Guava's Joiner:
 * join). Kind 1 marks an emoji sequence that must stay text (EmojiCompat's exclusion callback):
 * when the walk over text matches the whole text, the match's metadata gets the exclusion bit 4
 * and the walk stops.
 */
public class Collector2 implements EmojiCallback {
    public final int kind;
    public final String text;
    /**
     * Kotlin's Ref.ObjectRef: a slot shared between a function and the lambdas it creates
     * (TorrentStatusUpdater, CatalogSyncCoroutine, SearchStateMachine.kt, ChipView.kt's runAnimation
     * read and write it).
     */
    public Object value;

    /** A shared slot (Ref.ObjectRef form): no text, value starts null. */
    public Collector2(int kind) {
        this(null, kind);
    }

    /** A joiner that puts separator between the values. */
    public Collector2(String separator) {
        this(separator, 0);
    }

    public Collector2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    /** The values' texts with the separator between them. */
    public String join(Iterable values) {
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (Object value : values) {
            if (!first) {
                joined.append(this.text);
            }
            joined.append(value);
            first = false;
        }
        return joined.toString();
    }

    @Override
    public boolean handle(CharSequence charSequence, int start, int end, EmojiMetadata2 metadata) {
        if (start == 0 && end == this.text.length()) {
            metadata.state |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return this;
    }
}
