/*
 * Stores the seven values a content call needs and replays them each time it is invoked as a
 * two-argument function, passing on the Composer it receives. The constructor only stores its
 * arguments; invoke supplies fresh change flags and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final TorrentInfo rootState;
    public final Function1 contentFunction;
    public final Modifier2 layoutDirection;
    public final BitmapHolder holder;
    public final ComposableLambda2 measureBlock;
    public final ComposableLambda2 placeBlock;
    public final ComposableLambda2 drawBlock;

    public ContentLambda(TorrentInfo rootState, Function1 contentFunction, Modifier2 layoutDirection, BitmapHolder holder, ComposableLambda2 measureBlock, ComposableLambda2 placeBlock, ComposableLambda2 drawBlock, int changed) {
        this.rootState = rootState;
        this.contentFunction = contentFunction;
        this.layoutDirection = layoutDirection;
        this.holder = holder;
        this.measureBlock = measureBlock;
        this.placeBlock = placeBlock;
        this.drawBlock = drawBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only null-checked by getClass, which throws
        // NullPointerException on null; the flags passed on come from ChangedFlags.update on a
        // fixed constant instead.
        int flags = ChangedFlags.update(1794057);
        // Restarts the launcher shell that MainScreenContent calls as VideoParser.showContent.
        VideoParser.showContent(this.rootState, this.contentFunction, this.layoutDirection, this.holder, this.measureBlock, this.placeBlock, this.drawBlock, composer, flags);
        return Unit.INSTANCE;
    }
}
