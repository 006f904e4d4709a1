/*
 * Invoked by the composer with a changed-flags integer, it draws the search screen for the stored
 * query, video and two callbacks, or skips its whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The search dialog's content: the search screen for the query, with the catalog video the search
 * was started from.
 */
public final class SearchDialogContent implements Function2 {
    public final String query;
    public final CatalogVideo video;
    public final ClickAction onFinished;
    public final Action1 onVideoChosen;
    public final ClickAction onDismiss;

    public SearchDialogContent(String query, CatalogVideo video, ClickAction onFinished, Action1 onVideoChosen,
            ClickAction onDismiss) {
        this.query = query;
        this.video = video;
        this.onFinished = onFinished;
        this.onVideoChosen = onVideoChosen;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // shouldExecute gets bit 0 and whether the low two bits are other than 2: changedArg 2
        // gives (0, false), changedArg 3 gives (1, true).
        if (composer.shouldExecute(((Integer) changedArg) & 1, (((Integer) changedArg) & 3) != 2)) {
            // Flags 0 are passed, so searchScreen gets no changed bits from here.
            SearchScreenKt.searchScreen(query, video, onFinished, onVideoChosen, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
