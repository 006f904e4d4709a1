/*
 * Holds the five arguments and the change flags of one searchDialog call, and replays them on the
 * composer it is handed as its first argument; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs SearchScreenKt.searchDialog again with the arguments of its last call when its restart
 * group is invalidated.
 */
public final class DialogRestarter implements Function2 {
    public final String query;
    public final CatalogVideo video;
    public final ClickAction onDismiss;
    public final ClickAction onFinished;
    public final Action1 onVideoChosen;
    public final int changed;

    public DialogRestarter(String query, CatalogVideo video, ClickAction onDismiss, ClickAction onFinished, Action1 onVideoChosen,
            int changed) {
        this.query = query;
        this.video = video;
        this.onDismiss = onDismiss;
        this.onFinished = onFinished;
        this.onVideoChosen = onVideoChosen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The low bit is set on the stored flags before they go through
        // NovaUiHelpers.updateChangedFlags, so the replay carries the original call's flags with
        // bit 0 on.
        SearchScreenKt.searchDialog(query, video, onDismiss, onFinished, onVideoChosen, (Composer) composer,
                NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
