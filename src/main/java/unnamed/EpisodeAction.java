package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The play buttons of a library video, by kind: 1 closes the dialog and plays the video from where
 * it stopped, 2 closes it and plays from the start (the video is handed on with its progress
 * cleared).
 */
public final class EpisodeAction implements ClickAction {
    public final Episode episode;
    public final ClickAction close;
    public final Function1 onPlay;
    public final int kind;

    public EpisodeAction(Episode episode, ClickAction close, Function1 onPlay, int kind) {
        this.episode = episode;
        this.close = close;
        this.onPlay = onPlay;
        this.kind = kind;
    }

    /** Kind 1, as the catalog's video screen builds its watch button. */
    public EpisodeAction(ClickAction close, Function1 onPlay, Episode episode) {
        this(episode, close, onPlay, 1);
    }

    @Override
    public final Object invoke() {
        this.close.invoke();
        // Keep bits of Episode.copy: all but 64 (position), so only the progress becomes 0.
        this.onPlay.invoke(this.kind == 2
                ? Episode.copy(this.episode, null, 0L, 0L, 0L, false, 0L, false, null, 32703)
                : this.episode);
        return Unit.INSTANCE;
    }
}
