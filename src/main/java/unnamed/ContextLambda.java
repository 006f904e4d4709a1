package unnamed;

import android.content.Context;

/**
 * The launcher pages' play callback (kinds 1, 2 and 3): the pages (the catalog's
 * SearchResultsPage onPlay, SourcesScreen) hand on a video to play, which opens in the player.
 */
public final class ContextLambda implements ReferenceFunction {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object video) {
        return new RequestAction(context, 0).invoke(video);
    }
}
