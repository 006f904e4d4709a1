package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Save of the search engine form (kind 0): the engine's switch, address and, for Jackett, key go
 * through SourceRepository.saveSource, which checks and stores them. On success the form closes
 * and the revision counter is bumped so the engine list reloads; a refusal or failure shows its
 * message in the form instead.
 *
 * Kind 1 is the watched mark of an episode in the series dialog: it flips the mark in the library
 * in the library off the main thread and then shows the group's refreshed episodes
 * and the updated episode, and tells the caller the library changed.
 */
public final class SeriesSelectAction implements ClickAction, Function0 {
    public final int kind;
    public final kt1 enabled;
    public final kt1 url;
    public final kt1 key;
    public final kt1 dialog;
    public final kt1 error;
    public final n22 revision;
    public final SourceRepository repository;
    public final TrackerType type;
    public final CoroutineScope scope;
    public final StateHolder busyState;
    public final ClickAction onChanged;
    public final VideoLibrary library;
    public final Episode episode;
    public final StateHolder episodesState;
    public final StateHolder episodeState;
    public final StateHolder messageState;

    public SeriesSelectAction(kt1 enabled, kt1 url, kt1 key, kt1 dialog, kt1 error, n22 revision, SourceRepository repository, TrackerType type) {
        this.kind = 0;
        this.enabled = enabled;
        this.url = url;
        this.key = key;
        this.dialog = dialog;
        this.error = error;
        this.revision = revision;
        this.repository = repository;
        this.type = type;
        this.scope = null;
        this.busyState = null;
        this.onChanged = null;
        this.library = null;
        this.episode = null;
        this.episodesState = null;
        this.episodeState = null;
        this.messageState = null;
    }

    /** Kind 1: the watched mark of one episode. */
    public SeriesSelectAction(CoroutineScope scope, StateHolder busyState, ClickAction onChanged, VideoLibrary library,
            Episode episode, StateHolder episodesState, StateHolder episodeState, StateHolder messageState) {
        this.kind = 1;
        this.enabled = null;
        this.url = null;
        this.key = null;
        this.dialog = null;
        this.error = null;
        this.revision = null;
        this.repository = null;
        this.type = null;
        this.scope = scope;
        this.busyState = busyState;
        this.onChanged = onChanged;
        this.library = library;
        this.episode = episode;
        this.episodesState = episodesState;
        this.episodeState = episodeState;
        this.messageState = messageState;
    }

    private Object toggleWatched() {
        Handler main = new Handler(Looper.getMainLooper());
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (receiver, continuation) -> {
            try {
                // A watched episode goes back to unwatched from the start; any other is marked
                // watched and keeps its position (keep bits: all but position and watched).
                boolean watched = SeriesGroup.isWatched(this.episode);
                Episode updated = Episode.copy(this.episode, null, watched ? 0L : this.episode.position, 0L, 0L, false, 0L,
                        false, !watched, 16319);
                // Read, rewrite and save under the library's monitor, as the library's other writers do.
                synchronized (this.library) {
                    List videos = this.library.getVideos();
                    java.util.ArrayList saved = new java.util.ArrayList(videos.size());
                    for (Object item : videos) {
                        saved.add(((Episode) item).id.equals(updated.id) ? updated : item);
                    }
                    this.library.saveVideos(saved);
                }
                main.post(() -> {
                    List shown = (List) this.episodesState.getValue();
                    java.util.ArrayList episodes = new java.util.ArrayList(shown.size());
                    for (Object item : shown) {
                        episodes.add(((Episode) item).id.equals(updated.id) ? updated : item);
                    }
                    this.episodesState.setValue(episodes);
                    this.episodeState.setValue(updated);
                    this.messageState.setValue("");
                    this.onChanged.invoke();
                });
            } catch (RuntimeException e) {
                String message = e.getMessage();
                main.post(() -> this.messageState.setValue(message != null ? message : "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043e\u0442\u043c\u0435\u0442\u043a\u0443"));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            return toggleWatched();
        }
        try {
            repository.saveSource(new TrackerConfig(type, ((Boolean) enabled.getValue()).booleanValue(), (String) url.getValue(),
                    (String) key.getValue(), null));
            error.setValue("");
            dialog.setValue(null);
            revision.setIntValue(revision.g() + 1);
        } catch (Exception e) {
            String message = e.getMessage();
            error.setValue(message != null ? message : "Не удалось сохранить настройки поиска");
        }
        return Unit.INSTANCE;
    }
}
