/*
 * Bundles ten different click actions in one class: kind picks the branch of invoke, and six
 * untyped slots hold that branch's inputs, cast back there. Each constructor fixes which object
 * goes into which slot, so a slot's meaning depends entirely on kind, and a mismatched slot fails
 * with ClassCastException at invoke time. Branches reset or fill StateHolder values, filter the
 * video library, refresh a request, start a download, save torrent settings or launch a coroutine
 * job, often followed by a ClickAction callback. Every branch returns Unit, except that kind 7
 * returns null after a failed storage check if Failures.requireArgument returns.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import uz.vidda.novamedia.store.StoreDownloadService;
import uz.vidda.novamedia.torrent.TorrentService;

public final class StoreSetupWorker implements ClickAction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object sixth;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 8 puts the context in first and the scope in second, matching the order in which the
     * kind-8 branch passes them to ScopedLauncher.launch.
     */
    public StoreSetupWorker(CoroutineScope coroutineScope, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, Context context) {
        this.kind = 8;
        this.third = stateHolder;
        this.second = coroutineScope;
        this.fourth = stateHolder2;
        this.first = context;
        this.fifth = stateHolder3;
        this.sixth = stateHolder4;
    }

    @Override
    public final Object invoke() {
        // Only kind 7 assigns this; it stays null on that branch's failure paths.
        Unit result = null;
        // Shared counter: kind 0 uses it as the chosen index, kind 1 as the permission loop index,
        // and kind 5 as the source-changed flag.
        int i = 0;
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                Iterator iterator = list.iterator();
                // An empty list passes index -1; otherwise the first element is type-checked as
                // SearchHints and index 0 is passed.
                if (iterator.hasNext()) {
                    ((SearchHints) iterator.next()).getClass();
                } else {
                    i = -1;
                }
                ValueEquality.select(list, (CoroutineScope) this.second, (StateHolder) this.third, (StateHolder) this.fourth, (FlowSource) this.fifth, (Map) this.sixth, i);
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) this.first;
                ResultLauncher resultLauncher = (ResultLauncher) this.second;
                StateHolder stateHolder = (StateHolder) this.third;
                StateHolder stateHolder2 = (StateHolder) this.fourth;
                StateHolder stateHolder3 = (StateHolder) this.fifth;
                IntState intState = (IntState) this.sixth;
                // Clears the text, the selected value and the list before checking permissions, so
                // they are reset whether or not a request follows.
                stateHolder.setValue("");
                stateHolder2.setValue(null);
                stateHolder3.setValue(EmptyList.INSTANCE);
                context.getClass();
                String[] permissions = LocalWallpaperManager.getImagePermissions();
                int length = permissions.length;
                while (i < length) {
                    // The first permission whose check returns 0 bumps the counter and ends the
                    // branch without launching a request. The launcher is called with all image
                    // permissions only when no check returns 0.
                    if (ServiceLauncher.checkPermission(context, permissions[i]) != 0) {
                        i++;
                    } else {
                        intState.setIntValue(intState.getIntValue() + 1);
                        return Unit.INSTANCE;
                    }
                }
                try {
                    resultLauncher.launch(LocalWallpaperManager.getImagePermissions());
                    return Unit.INSTANCE;
                } catch (Exception error) {
                    BoundsUtils.reportError(stateHolder, error);
                    return Unit.INSTANCE;
                }
            case 2:
                MediaSource mediaSource = (MediaSource) this.first;
                StateHolder stateHolder4 = (StateHolder) this.third;
                StateHolder stateHolder5 = (StateHolder) this.fourth;
                StateHolder stateHolder6 = (StateHolder) this.second;
                StateHolder stateHolder7 = (StateHolder) this.fifth;
                StateHolder stateHolder8 = (StateHolder) this.sixth;
                // Selects this source's id, blanks the three text holders and sets the flag holder
                // to false.
                stateHolder4.setValue(mediaSource.id);
                stateHolder5.setValue("");
                stateHolder6.setValue("");
                stateHolder7.setValue(Boolean.FALSE);
                stateHolder8.setValue("");
                return Unit.INSTANCE;
            case 3:
                VideoLibrary videoLibrary = (VideoLibrary) this.first;
                MediaSource mediaSource2 = (MediaSource) this.second;
                ClickAction clickAction = (ClickAction) this.fifth;
                StateHolder stateHolder9 = (StateHolder) this.third;
                StateHolder stateHolder10 = (StateHolder) this.fourth;
                StateHolder stateHolder11 = (StateHolder) this.sixth;
                // The source list is read after removal, so the holder shows the library without
                // it. The callback runs before the last two holders are cleared.
                videoLibrary.removeSource(mediaSource2.id);
                stateHolder9.setValue(videoLibrary.getSources());
                clickAction.invoke();
                stateHolder10.setValue(null);
                stateHolder11.setValue("");
                return Unit.INSTANCE;
            case 4:
                VideoLibrary videoLibrary2 = (VideoLibrary) this.first;
                StateHolder stateHolder12 = (StateHolder) this.third;
                StateHolder stateHolder13 = (StateHolder) this.fourth;
                ClickAction clickAction2 = (ClickAction) this.second;
                StateHolder stateHolder14 = (StateHolder) this.fifth;
                StateHolder stateHolder15 = (StateHolder) this.sixth;
                Set<String> selected = (Set<String>) stateHolder12.getValue();
                // Reading, filtering and saving all happen while holding the library's monitor.
                // Example: videos a, b, c with b's id selected saves a and c; an empty selection
                // saves every video unchanged.
                synchronized (videoLibrary2) {
                    selected.getClass();
                    List<Episode> current = videoLibrary2.getVideos();
                    ArrayList<Episode> remaining = new ArrayList<>();
                    for (Episode video : current) {
                        if (!selected.contains(video.id)) {
                            remaining.add(video);
                        }
                    }
                    videoLibrary2.saveVideos(remaining);
                }
                // After saving, the selection is emptied, the flag is cleared and the sources are
                // refreshed, all before the callback runs.
                stateHolder12.setValue(EmptySet.INSTANCE);
                stateHolder13.setValue(Boolean.FALSE);
                stateHolder14.setValue(videoLibrary2.getSources());
                clickAction2.invoke();
                stateHolder15.setValue("");
                return Unit.INSTANCE;
            case 5:
                RequestState requestState = (RequestState) this.first;
                RequestKey data = (RequestKey) this.second;
                RequestSource source = (RequestSource) this.third;
                String query = (String) this.fourth;
                Object attempt = this.fifth;
                Object[] followingCharacters = (Object[]) this.sixth;
                int i2 = 1;
                // i records a source change. i2 ends as 1 when the query changed and otherwise
                // copies i, so i2 is nonzero when either one changed.
                if (requestState.source != source) {
                    requestState.source = source;
                    i = 1;
                }
                if (!Equality.areEqual(requestState.query, query)) {
                    requestState.query = query;
                } else {
                    i2 = i;
                }
                // Key and extras are always replaced, but on their own they never trigger a
                // refresh.
                requestState.key = data;
                requestState.extra = attempt;
                requestState.extraArgs = followingCharacters;
                SnapshotPool snapshotPool = requestState.pool;
                // Example: the same source with a new query gives i = 0 and i2 = 1, so an existing
                // pool is disposed and refresh runs. With no pool, nothing is disposed or
                // refreshed.
                if (snapshotPool != null && i2 != 0) {
                    snapshotPool.dispose();
                    requestState.pool = null;
                    requestState.refresh();
                }
                return Unit.INSTANCE;
            case 6:
                DownloadEntry appReleaseInfo = (DownloadEntry) this.first;
                Context context2 = (Context) this.second;
                StateHolder stateHolder16 = (StateHolder) this.third;
                StateHolder stateHolder17 = (StateHolder) this.fourth;
                StateHolder stateHolder18 = (StateHolder) this.fifth;
                StateHolder stateHolder19 = (StateHolder) this.sixth;
                Unit unit = Unit.INSTANCE;
                String str = appReleaseInfo.versionName;
                String str2 = appReleaseInfo.id;
                // The version name is stored and the flag cleared before anything else, whichever
                // path follows.
                stateHolder16.setValue(str);
                stateHolder17.setValue(Boolean.FALSE);
                // If the APK file already exists, the download is skipped and the id is stored
                // straight away.
                if (!ApkInstaller.getApkFile(context2, appReleaseInfo).isFile()) {
                    Object outcome;
                    try {
                        // Any Throwable from starting the download is captured as a
                        // Result.Failure. That leaves the id holder untouched and sets the error
                        // message instead.
                        DownloadLauncher.startDownload(context2, str2);
                        stateHolder18.setValue(str2);
                        outcome = unit;
                    } catch (Throwable error) {
                        outcome = new Result.Failure(error);
                    }
                    if (ResultUtils.exceptionOrNull(outcome) != null) {
                        stateHolder19.setValue("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043d\u0430\u0447\u0430\u0442\u044c \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0443");
                    }
                } else {
                    stateHolder18.setValue(str2);
                }
                return unit;
            case 7:
                Context context3 = (Context) this.first;
                ClickAction clickAction3 = (ClickAction) this.second;
                IntState intState2 = (IntState) this.fifth;
                IntState intState3 = (IntState) this.sixth;
                StateHolder stateHolder20 = (StateHolder) this.third;
                StateHolder stateHolder21 = (StateHolder) this.fourth;
                TorrServerManager manager = TorrServerManager.INSTANCE;
                int bufferMb = intState2.getIntValue();
                int preloadPercent = intState3.getIntValue();
                String storage = (String) stateHolder20.getValue();
                context3.getClass();
                storage.getClass();
                if (!storage.equals("ram")) {
                    // a storage other than RAM must be one of the known storage options
                    ArrayList options = TorrServerManager.getStorageOptions(context3);
                    // An empty option list, or a scan that finds no matching id, calls
                    // requireArgument and returns null, so nothing is saved.
                    if (options.isEmpty()) {
                        Failures.requireArgument("Failed requirement.");
                        return result;
                    }
                    int size = options.size();
                    int i3 = 0;
                    Object option;
                    do {
                        if (i3 >= size) {
                            Failures.requireArgument("Failed requirement.");
                            return result;
                        }
                        option = options.get(i3);
                        i3++;
                    } while (!((StorageOption) option).id.equals(storage));
                }
                // Values are clamped before saving: the buffer to 32..2048 and the preload to
                // 0..100. For example, a buffer of 4000 is stored as 2048 and a preload of -5 as
                // 0.
                context3.getSharedPreferences("nova_torrent", 0).edit().putInt("buffer_mb", MathUtils.coerceInInt(bufferMb, 32, 2048)).putInt("preload_percent", MathUtils.coerceInInt(preloadPercent, 0, 100)).putString("storage", storage).apply();
                TorrServerManager manager2 = TorrServerManager.INSTANCE;
                boolean persistent = ((Boolean) stateHolder21.getValue()).booleanValue();
                // A second edit saves the persistent flag and sets manual_stop to false.
                context3.getSharedPreferences("nova_torrent", 0).edit().putBoolean("persistent", persistent).putBoolean("manual_stop", false).apply();
                // Any Throwable from starting the service is ignored, so the callback below still
                // runs.
                try {
                    AtomicLong counter = TorrentService.startCounter;
                    NovaHelpers.startTorrentServiceIfNeeded(context3);
                } catch (Throwable th) {
                }
                clickAction3.invoke();
                result = Unit.INSTANCE;
                return result;
            case 8:
                StateHolder stateHolder22 = (StateHolder) this.third;
                // Clears the third holder before the job is launched.
                stateHolder22.setValue(Boolean.FALSE);
                ScopedLauncher.launch((CoroutineScope) this.second, (StateHolder) this.fourth, (Context) this.first, (StateHolder) this.fifth, (StateHolder) this.sixth);
                return Unit.INSTANCE;
            default:
                ClickAction clickAction4 = (ClickAction) this.first;
                // Kind 9 and any unknown kind launch with the context taken from fifth, then
                // invoke the callback stored in first.
                ScopedLauncher.launch((CoroutineScope) this.second, (StateHolder) this.third, (Context) this.fifth, (StateHolder) this.fourth, (StateHolder) this.sixth);
                clickAction4.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 9 puts the callback in first and the context in fifth, which are the slots the default
     * branch reads them from.
     */
    public StoreSetupWorker(ClickAction clickAction, CoroutineScope coroutineScope, StateHolder stateHolder, Context context, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.kind = 9;
        this.first = clickAction;
        this.second = coroutineScope;
        this.third = stateHolder;
        this.fifth = context;
        this.fourth = stateHolder2;
        this.sixth = stateHolder3;
    }

    /**
     * Kind 3 puts the library in first, the source in second and the callback in fifth.
     */
    public StoreSetupWorker(ClickAction clickAction, VideoLibrary videoLibrary, MediaSource mediaSource, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.kind = 3;
        this.first = videoLibrary;
        this.second = mediaSource;
        this.fifth = clickAction;
        this.third = stateHolder;
        this.fourth = stateHolder2;
        this.sixth = stateHolder3;
    }

    /**
     * Kind 6 stores the release entry, the context, then four holders for the version, the flag,
     * the id and the error text.
     */
    public StoreSetupWorker(DownloadEntry appReleaseInfo, Context context, ComposeScope composeScope, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4) {
        this.kind = 6;
        this.first = appReleaseInfo;
        this.second = context;
        this.third = stateHolder;
        this.fourth = stateHolder2;
        this.fifth = stateHolder3;
        this.sixth = stateHolder4;
    }

    /**
     * Kind 7 puts the context first and the callback second, the two int states in fifth and
     * sixth, and the storage and persistent holders in third and fourth.
     */
    public StoreSetupWorker(Context context, ComposeScope composeScope, ClickAction clickAction, IntState intState, IntState intState2, StateHolder stateHolder, StateHolder stateHolder2) {
        this.kind = 7;
        this.first = context;
        this.second = clickAction;
        this.fifth = intState;
        this.sixth = intState2;
        this.third = stateHolder;
        this.fourth = stateHolder2;
    }

    /**
     * Caller-chosen kind with obj in first and obj2 in second; the holders fill the remaining
     * slots.
     */
    public StoreSetupWorker(Object obj, StateHolder stateHolder, StateHolder stateHolder2, Object obj2, StateHolder stateHolder3, StateHolder stateHolder4, int i) {
        this.kind = i;
        this.first = obj;
        this.third = stateHolder;
        this.fourth = stateHolder2;
        this.second = obj2;
        this.fifth = stateHolder3;
        this.sixth = stateHolder4;
    }

    /**
     * Caller-chosen kind with the six arguments stored in slot order.
     */
    public StoreSetupWorker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * Kind 0 puts the list first and the scope second, followed by the two holders, the flow
     * source and the map.
     */
    public StoreSetupWorker(List list, SearchHints hints, CoroutineScope coroutineScope, StateHolder stateHolder, StateHolder stateHolder2, FlowSource flowSource, Map map) {
        this.kind = 0;
        this.first = list;
        this.second = coroutineScope;
        this.third = stateHolder;
        this.fourth = stateHolder2;
        this.fifth = flowSource;
        this.sixth = map;
    }
}
