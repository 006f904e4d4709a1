package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The catalog detail buttons: kind 0 flips the video's "favorite" mark, kind 1 its "watch later"
 * mark in the bookmark store. The revision counter is bumped so that the button labels, keyed by
 * it, read the store again; then the screen is told the bookmarks changed.
 */
public final class BookmarkAction implements ClickAction, Function0 {
    public final BookmarkStore store;
    public final Function0 onChanged;
    public final kt1 video;
    public final n22 revision;
    public final int kind;

    public BookmarkAction(BookmarkStore store, Function0 onChanged, kt1 video, n22 revision, int kind) {
        this.store = store;
        this.onChanged = onChanged;
        this.video = video;
        this.revision = revision;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        store.toggle((CatalogVideo) video.getValue(), kind == 1);
        revision.setIntValue(revision.g() + 1);
        onChanged.invoke();
        return Unit.INSTANCE;
    }
}
