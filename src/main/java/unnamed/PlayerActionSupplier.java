/*
 * Click action whose mode, fixed at construction, selects what invoke() does. Modes 0 and 1 open
 * the CatalogVideo currently in state as a torrent through SearchScreenKt.openTorrent. Mode 2 sets
 * state to an empty string and reapplies the search parameters with a chosen MediaCategory through
 * applySearchParams. invoke() reads or writes only state and queue itself; every other holder is
 * handed on as given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlayerActionSupplier implements ClickAction {
    public final int mode;
    /**
     * owner, preferences and callback are typed Object because their real types depend on mode;
     * invoke() casts them, so a mismatch shows up as ClassCastException when invoked.
     */
    public final Object owner;
    /**
     * Read as a CatalogVideo in modes 0 and 1 but overwritten with a String in mode 2, so what it
     * holds depends on the mode.
     */
    public final StateHolder state;
    public final CoroutineScope settings;
    public final StateHolder queue;
    public final StateHolder cache;
    public final StateHolder player;
    public final IntState downloader;
    public final StateHolder tracks;
    public final StateHolder volume;
    public final StateHolder position;
    public final StateHolder duration;
    public final StateHolder playlist;
    public final StateHolder repeat;
    public final StateHolder shuffle;
    public final StateHolder listener;
    public final Object preferences;
    public final Object callback;
    public final Context context;
    public final StateHolder analytics;
    public final StateHolder network;

    /**
     * Used for modes 0 and 1, where owner is a TaskInfo, preferences a Function1 and
     * callback a ClickAction.
     */
    public PlayerActionSupplier(TaskInfo owner, StateHolder state, CoroutineScope settings, StateHolder queue, StateHolder cache, StateHolder player, IntState downloader, StateHolder tracks, StateHolder volume, StateHolder position, StateHolder duration, StateHolder playlist, StateHolder repeat, StateHolder shuffle, StateHolder listener, Function1 preferences, ClickAction callback, Context context, StateHolder analytics, StateHolder network, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
        this.settings = settings;
        this.queue = queue;
        this.cache = cache;
        this.player = player;
        this.downloader = downloader;
        this.tracks = tracks;
        this.volume = volume;
        this.position = position;
        this.duration = duration;
        this.playlist = playlist;
        this.repeat = repeat;
        this.shuffle = shuffle;
        this.listener = listener;
        this.preferences = preferences;
        this.callback = callback;
        this.context = context;
        this.analytics = analytics;
        this.network = network;
    }

    /**
     * Always mode 2, where owner is a MediaCategory, preferences SharedPreferences and callback an
     * IntState; invoke() casts on these types, so they must match the mode.
     */
    public PlayerActionSupplier(MediaCategory owner, StateHolder state, StateHolder queue, SharedPreferences preferences, StateHolder cache, Context context, CoroutineScope settings, StateHolder player, StateHolder tracks, StateHolder volume, StateHolder position, StateHolder duration, StateHolder playlist, IntState downloader, IntState callback, StateHolder repeat, StateHolder shuffle, StateHolder listener, StateHolder analytics, StateHolder network) {
        this.mode = 2;
        this.owner = owner;
        this.state = state;
        this.queue = queue;
        this.preferences = preferences;
        this.cache = cache;
        this.context = context;
        this.settings = settings;
        this.player = player;
        this.tracks = tracks;
        this.volume = volume;
        this.position = position;
        this.duration = duration;
        this.playlist = playlist;
        this.downloader = downloader;
        this.callback = callback;
        this.repeat = repeat;
        this.shuffle = shuffle;
        this.listener = listener;
        this.analytics = analytics;
        this.network = network;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // Every mode returns Unit.INSTANCE, so the action yields no result to its caller.
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object preferences = this.preferences;
        StateHolder state = this.state;
        Object owner = this.owner;
        // Modes 0 and 1 differ only in the PlayMode passed; any other mode takes the sort-change
        // path.
        switch (mode) {
            case 0: {
                TaskInfo taskInfo = (TaskInfo) owner;
                Function1 suspendFunction = (Function1) preferences;
                ClickAction clickAction = (ClickAction) callback;
                // Arguments follow openTorrent's parameter order, not this class's field order:
                // the scope and states first, then the Function1, ClickAction and Context, and
                // last the task, the video read from state at this moment, and the play mode.
                SearchScreenKt.openTorrent(this.settings, this.queue, this.cache, this.player, this.downloader, this.tracks, this.volume, this.position, this.duration, this.playlist, this.repeat, this.shuffle, this.listener, suspendFunction, clickAction, this.context, this.analytics, this.network, taskInfo, (CatalogVideo) state.getValue(), PlayMode.Play);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                TaskInfo taskInfo = (TaskInfo) owner;
                Function1 suspendFunction = (Function1) preferences;
                ClickAction clickAction = (ClickAction) callback;
                SearchScreenKt.openTorrent(this.settings, this.queue, this.cache, this.player, this.downloader, this.tracks, this.volume, this.position, this.duration, this.playlist, this.repeat, this.shuffle, this.listener, suspendFunction, clickAction, this.context, this.analytics, this.network, taskInfo, (CatalogVideo) state.getValue(), PlayMode.Download);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                // Reached for mode 2 and for any other value, so any mode outside 0 and 1 casts
                // owner to MediaCategory.
                MediaCategory mediaCategory = (MediaCategory) owner;
                SharedPreferences sharedPreferences = (SharedPreferences) preferences;
                IntState intState = (IntState) callback;
                // state is emptied before the new parameters are applied, so applySearchParams
                // already sees it cleared.
                state.setValue("");
                StateHolder queue = this.queue;
                // The new SearchParams is a copy of the one currently in queue, built by
                // copyWith$default with this MediaCategory. queue itself is passed too, along with
                // the SharedPreferences and the IntState taken from callback.
                SearchScreenKt.applySearchParams(sharedPreferences, queue, this.cache, this.context, this.settings, this.player, this.tracks, this.volume, this.position, this.duration, this.playlist, this.downloader, intState, this.repeat, this.shuffle, this.listener, this.analytics, this.network, SearchParams.copyWith$default((SearchParams) queue.getValue(), null, false, null, mediaCategory, 7));
                break;
            }
        }
        return unit;
    }
}
