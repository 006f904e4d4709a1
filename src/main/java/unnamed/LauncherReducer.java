/*
 * Central action reducer for the launcher UI: invoke takes one UiAction and walks an instanceof
 * and equals chain, writing the matching StateHolder fields, persisting some settings to
 * SharedPreferences, or handing launching and navigation to DateFormatter helpers. Every field
 * comes from the constructor and is shared with whoever created the holders, so state written here
 * is what the screens read. Checks run in a fixed order and the first matching branch returns, so
 * each action touches only its own branch. Handled actions return Unit; an unrecognised action
 * type is logged and yields null.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LauncherReducer implements Action1 {
    /**
     * Base app ordering; MoveAppOrder reorders a copy of this list and publishes the copy through
     * the order holder.
     */
    public final List appOrder;
    public final LauncherPreferences preferences;
    public final SharedPreferences prefs;
    /**
     * Row descriptors whose keys, in this list's order, are the starting point for MoveRowOrder.
     */
    public final List rows;
    /**
     * Looked up by package name for LaunchApp, AppMenu and app: targets; a missing key gives a
     * null selection or skips the launch.
     */
    public final Map appsByPackage;
    public final Context context;
    public final StateHolder screen;
    public final StateHolder query;
    public final StateHolder dialog;
    /**
     * Package currently being moved; when non-null it turns GoBack into move-cancel and OpenTile
     * into move-confirm.
     */
    public final StateHolder pendingPackage;
    /**
     * Snapshot of the order that GoBack restores when a pending move is cancelled.
     */
    public final StateHolder pendingList;
    public final StateHolder order;
    public final LongStateHolder router;
    public final StateHolder addAppDialog;
    public final StateHolder filter;
    public final StateHolder flags;
    public final StateHolder selectedTag;
    public final StateHolder themeMode;
    public final StateHolder showClock;
    public final StateHolder includeMobileApps;
    public final StateHolder hiddenChannels;
    public final ItemRepository channelMapper;
    public final StateHolder channelList;
    public final StateHolder rowOrder;
    public final LauncherFinder launcherHost;
    public final IntState counter;
    public final StateHolder selectedApp;
    public final StateHolder videos;
    public final StateHolder selectedVideo;
    public final StateHolder tvPrograms;
    public final IntentLauncher programLauncher;
    public final StateHolder appearanceDialog;
    public final StateHolder wallpaperState;
    public final StateHolder wallpaperDialog;
    public final StateHolder onlineWallpaper;
    public final StateHolder homeScreen;
    public final StateHolder hiddenState;
    public final StateHolder channelsState;
    public final StateHolder channelsVisible;
    /**
     * Incremented each time the channels setting is opened.
     */
    public final IntState channelsCounter;
    public final StateHolder torrentState;
    public final StateHolder temperatureState;
    public final StateHolder playerState;
    public final StateHolder catalogState;
    public final StateHolder trackersState;
    public final StateHolder aboutState;

    public LauncherReducer(List appOrder, LauncherPreferences preferences, SharedPreferences prefs, List rows, Map appsByPackage, Context context, StateHolder screen, StateHolder query, StateHolder dialog, StateHolder pendingPackage, StateHolder pendingList, StateHolder order,
            LongStateHolder router, StateHolder addAppDialog, StateHolder filter, StateHolder flags, StateHolder selectedTag, StateHolder themeMode, StateHolder showClock, StateHolder includeMobileApps, StateHolder hiddenChannels, ItemRepository channelMapper, StateHolder channelList, StateHolder rowOrder, LauncherFinder launcherHost, IntState counter,
            StateHolder selectedApp, StateHolder videos, StateHolder selectedVideo, StateHolder tvPrograms, IntentLauncher programLauncher, StateHolder appearanceDialog, StateHolder wallpaperState, StateHolder wallpaperDialog, StateHolder onlineWallpaper, StateHolder homeScreen, StateHolder hiddenState, StateHolder channelsState, StateHolder channelsVisible, IntState channelsCounter, StateHolder torrentState, StateHolder temperatureState, StateHolder playerState, StateHolder catalogState, StateHolder trackersState, StateHolder aboutState) {
        this.appOrder = appOrder;
        this.preferences = preferences;
        this.prefs = prefs;
        this.rows = rows;
        this.appsByPackage = appsByPackage;
        this.context = context;
        this.screen = screen;
        this.query = query;
        this.dialog = dialog;
        this.pendingPackage = pendingPackage;
        this.pendingList = pendingList;
        this.order = order;
        this.router = router;
        this.addAppDialog = addAppDialog;
        this.filter = filter;
        this.flags = flags;
        this.selectedTag = selectedTag;
        this.themeMode = themeMode;
        this.showClock = showClock;
        this.includeMobileApps = includeMobileApps;
        this.hiddenChannels = hiddenChannels;
        this.channelMapper = channelMapper;
        this.channelList = channelList;
        this.rowOrder = rowOrder;
        this.launcherHost = launcherHost;
        this.counter = counter;
        this.selectedApp = selectedApp;
        this.videos = videos;
        this.selectedVideo = selectedVideo;
        this.tvPrograms = tvPrograms;
        this.programLauncher = programLauncher;
        this.appearanceDialog = appearanceDialog;
        this.wallpaperState = wallpaperState;
        this.wallpaperDialog = wallpaperDialog;
        this.onlineWallpaper = onlineWallpaper;
        this.homeScreen = homeScreen;
        this.hiddenState = hiddenState;
        this.channelsState = channelsState;
        this.channelsVisible = channelsVisible;
        this.channelsCounter = channelsCounter;
        this.torrentState = torrentState;
        this.temperatureState = temperatureState;
        this.playerState = playerState;
        this.catalogState = catalogState;
        this.trackersState = trackersState;
        this.aboutState = aboutState;
    }

    /**
     * Dispatches one action: each branch tests one action type, updates only the holders it needs
     * and returns Unit at once, so branch order decides which handler wins.
     */
    @Override
    public final Object invoke(Object obj) {
        IntentLauncher tvProgramStarter = programLauncher;
        UiAction action = (UiAction) obj;
        // Throws NullPointerException on a null action before any state changes.
        action.getClass();
        boolean isSetScreen = action instanceof SetScreen;
        StateHolder screen = this.screen;
        StateHolder query = this.query;
        StateHolder dialog = this.dialog;
        Unit unit = Unit.INSTANCE;
        if (isSetScreen) {
            // Switching screens also clears the search query and any open dialog, so neither
            // carries over to the new screen.
            screen.setValue(((SetScreen) action).screen);
            query.setValue(null);
            dialog.setValue(null);
            return unit;
        }
        boolean isGoBack = action.equals(GoBack.INSTANCE);
        StateHolder pendingPackage = this.pendingPackage;
        StateHolder pendingList = this.pendingList;
        StateHolder order = this.order;
        // Back has three levels, checked in order: cancel a pending move by restoring the saved
        // order, else clear an active query, else return to the Home tab. Example: with a move
        // pending and a query set, the first GoBack only cancels the move and the second clears
        // the query.
        if (isGoBack) {
            if (((String) pendingPackage.getValue()) != null) {
                order.setValue((List) pendingList.getValue());
                pendingPackage.setValue(null);
                pendingList.setValue(null);
            } else if (((String) query.getValue()) != null) {
                query.setValue(null);
            } else {
                screen.setValue(ContentTab.Home);
            }
            return unit;
        }
        if (action instanceof FileInfoValue) {
            dialog.setValue(null);
            return unit;
        }
        boolean isNavigate = action instanceof Navigate;
        LongStateHolder router = this.router;
        if (isNavigate) {
            Navigate navigate = (Navigate) action;
            // Both the router and the dialog holder go to the helper, which decides how to update
            // them for this route and argument.
            DateFormatter.navigate(router, dialog, navigate.route, navigate.argument);
            return unit;
        }
        if (action instanceof DismissIcon) {
            IconRequest iconRequest = (IconRequest) dialog.getValue();
            // Closes the dialog only if it is the icon request with the same id, so a dismiss for
            // an older icon leaves a newer dialog open.
            if (iconRequest != null && iconRequest.id == ((DismissIcon) action).iconId) {
                dialog.setValue(null);
            }
            return unit;
        }
        boolean isOpenAddApp = action.equals(OpenAddApp.INSTANCE);
        StateHolder addAppDialog = this.addAppDialog;
        if (isOpenAddApp) {
            // Any open dialog is closed before the add-app dialog flag is raised.
            dialog.setValue(null);
            addAppDialog.setValue(Boolean.TRUE);
            return unit;
        }
        if (action instanceof MoveAppOrder) {
            List list = this.appOrder;
            list.getClass();
            ArrayList arrayList = new ArrayList(list);
            // Looks up the pending package in the copy; when it is null or absent, indexOf gives
            // -1 and the move is ignored.
            int index = arrayList.indexOf((String) pendingPackage.getValue());
            if (index < 0) {
                return unit;
            }
            // Java evaluates the clamp first, with size-1 taken before removal, which after
            // removal is the append position; the item is then removed and reinserted there.
            // Example: [a,b,c,d] with b pending and offset 5 clamps 6 to 3 and gives [a,c,d,b];
            // offset -5 clamps to 0 and gives [b,a,c,d].
            arrayList.add(MathUtils.coerceInInt(((MoveAppOrder) action).offset + index, 0, arrayList.size() - 1), arrayList.remove(index));
            // No preference write happens in this branch; the OpenTile branch is where order is
            // passed to saveAppOrder.
            order.setValue(arrayList);
            return unit;
        }
        if (action instanceof SetQuery) {
            query.setValue(((SetQuery) action).text);
            return unit;
        }
        if (action instanceof SetFilter) {
            String text = ((SetFilter) action).text;
            this.filter.setValue(text);
            return unit;
        }
        boolean isShowFlags = action.equals(ShowFlags.INSTANCE);
        StateHolder flags = this.flags;
        // The same flags holder is also raised by the tile-menu fallback and by the layout
        // setting.
        if (isShowFlags) {
            flags.setValue(Boolean.TRUE);
            return unit;
        }
        if (action.equals(HideFlags.INSTANCE)) {
            flags.setValue(Boolean.FALSE);
            return unit;
        }
        if (action instanceof SelectTag) {
            String tag = ((SelectTag) action).tag;
            this.selectedTag.setValue(tag);
            return unit;
        }
        boolean isSetThemeMode = action instanceof SetThemeMode;
        LauncherPreferences preferences = this.preferences;
        if (isSetThemeMode) {
            ThemeMode mode = ((SetThemeMode) action).mode;
            this.themeMode.setValue(mode);
            // Round-trips the mode through its upper-cased name; a name with no matching constant
            // would throw IllegalArgumentException after the in-memory holder was already set but
            // before anything is stored.
            ThemeMode themeMode = ThemeMode.valueOf(mode.name().toUpperCase(Locale.ROOT));
            preferences.getClass();
            themeMode.getClass();
            // apply() queues the write asynchronously, so the holder updated above shows the
            // change before the write completes.
            preferences.prefs.edit().putString("theme_mode_v1", themeMode.name()).apply();
            return unit;
        }
        // Like theme mode, each display toggle sets its holder first and then stores the value
        // under its own preference key.
        if (action instanceof SetShowClock) {
            boolean show = ((SetShowClock) action).show;
            this.showClock.setValue(Boolean.valueOf(show));
            preferences.getClass();
            preferences.prefs.edit().putBoolean("show_clock_v1", show).apply();
            return unit;
        }
        if (action instanceof SetMobileAppsVisible) {
            boolean visible = ((SetMobileAppsVisible) action).visible;
            this.includeMobileApps.setValue(Boolean.valueOf(visible));
            preferences.getClass();
            preferences.prefs.edit().putBoolean("include_mobile_apps_v1", visible).apply();
            return unit;
        }
        boolean isSetChannelHidden = action instanceof SetChannelHidden;
        SharedPreferences prefs = this.prefs;
        if (isSetChannelHidden) {
            SetChannelHidden setChannelHidden = (SetChannelHidden) action;
            boolean hidden = setChannelHidden.hidden;
            String entryId = setChannelHidden.key;
            // Keys with this prefix are channel ids kept in a persisted string set; the prefix is
            // stripped so the set holds bare ids. Because the value is a Set, hiding an id that is
            // already hidden cannot add a duplicate.
            if (StringPredicatesKt.startsWith(entryId, "smarttube:", false)) {
                String channelId = StringUtils.removePrefix(entryId, "smarttube:");
                StateHolder stateHolder = this.hiddenChannels;
                stateHolder.setValue(hidden ? CollectionUtils.plus((Set) stateHolder.getValue(), channelId) : CollectionUtils.minus((Set) stateHolder.getValue(), channelId));
                // Stores the set read back from the holder, so the saved set matches the state
                // just written.
                prefs.edit().putStringSet("hidden_channels", (Set) stateHolder.getValue()).apply();
                return unit;
            }
            ChannelSource.DEFAULT.getClass();
            // Other keys are resolved to a channel source; an unknown key returns without changing
            // anything.
            ChannelSource source = FileUtils.findSource(entryId);
            if (source == null) {
                return unit;
            }
            ItemRepository itemRepository = this.channelMapper;
            itemRepository.getClass();
            // The repository builds the channel list for that source and hidden flag, and the
            // result replaces the whole list state.
            this.channelList.setValue(itemRepository.mapChannels(source, hidden));
            return unit;
        }
        if (action instanceof MoveRowOrder) {
            Iterable iterable = this.rows;
            // Starts from the row keys in the current rows order, then applies the same
            // remove-and-reinsert move as MoveAppOrder, with the same clamping.
            ArrayList keys = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                keys.add(((HomePanelIcon) iterator.next()).key);
            }
            ArrayList newOrder = new ArrayList(keys);
            MoveRowOrder moveRowOrder = (MoveRowOrder) action;
            int rowIndex = newOrder.indexOf(moveRowOrder.rowId);
            if (rowIndex < 0) {
                return unit;
            }
            newOrder.add(MathUtils.coerceInInt(moveRowOrder.offset + rowIndex, 0, newOrder.size() - 1), newOrder.remove(rowIndex));
            rowOrder.setValue(newOrder);
            // Unlike the app order, the row order is saved at once, as the keys joined with a '|'
            // separator.
            prefs.edit().putString("all_row_order", CollectionUtils.joinToString(newOrder, "|", null, null, null, 62)).apply();
            return unit;
        }
        boolean isLaunchApp = action instanceof LaunchApp;
        Map map = this.appsByPackage;
        Context context = this.context;
        LauncherFinder launcherFinder = this.launcherHost;
        IntState intState = this.counter;
        if (isLaunchApp) {
            // Unknown packages are ignored; the launch itself, counter included, is done by
            // launchApp.
            AppEntry shortcutItem = (AppEntry) map.get(((LaunchApp) action).packageName);
            if (shortcutItem != null) {
                DateFormatter.launchApp(context, launcherFinder, intState, shortcutItem);
            }
            return unit;
        }
        if (action instanceof AppMenu) {
            dialog.setValue(null);
            // Closes any dialog and selects the entry, which is null when the package is not in
            // the map.
            selectedApp.setValue((AppEntry) map.get(((AppMenu) action).packageName));
            return unit;
        }
        if (action instanceof TileMenuKey) {
            dialog.setValue(null);
            String tileId = ((TileMenuKey) action).tileId;
            // Tile ids lead to three outcomes: the add-app tile opens its dialog, app: tiles
            // select that app (null if it is not in the map), and every other id shows the flags
            // view.
            if (Equality.areEqual(tileId, "add-app")) {
                addAppDialog.setValue(Boolean.TRUE);
            } else if (StringPredicatesKt.startsWith(tileId, "app:", false)) {
                selectedApp.setValue((AppEntry) map.get(StringUtils.removePrefix(tileId, "app:")));
            } else {
                flags.setValue(Boolean.TRUE);
            }
            return unit;
        }
        // Every action other than OpenTile is finished inside this block; OpenTile continues
        // below.
        if (!(action instanceof OpenTile)) {
            if (action instanceof ActivateSetting) {
                String itemId = ((ActivateSetting) action).itemId;
                // A Java string switch: the cases are hash codes of the listed ids, and each case
                // re-checks equals because different strings can share a hash. An id that matches
                // no case, or only shares a hash, breaks out and returns Unit with no change.
                switch (itemId.hashCode()) {
                    case -2109345973:
                        if (itemId.equals("nova.about")) {
                            aboutState.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case -1839818906:
                        if (itemId.equals("nova.appearance")) {
                            appearanceDialog.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case -1413559616:
                        if (itemId.equals("nova.wallpaper")) {
                            // Wallpaper state is synced from preferences before the dialog opens;
                            // the reset and online entries also sync first.
                            DateFormatter.syncWallpaper(preferences, this.wallpaperState);
                            wallpaperDialog.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case -899106463:
                        if (itemId.equals("nova.home")) {
                            homeScreen.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case -867371407:
                        if (itemId.equals("nova.donate")) {
                            // Opens the resolved URL with a view intent; if resolution returns
                            // null, control falls through to break and nothing happens.
                            String url = BitmapCanvasFactory.resolveUrl("https://donate.example/launcher?donate=open");
                            if (url != null) {
                                DateFormatter.startActivity(context, new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                return unit;
                            }
                        }
                        break;
                    case -758691412:
                        if (itemId.equals("nova.hidden")) {
                            // Empties the hidden set in memory and removes its stored key, so
                            // state and storage agree.
                            hiddenState.setValue(EmptySet.INSTANCE);
                            prefs.edit().remove("hidden").apply();
                            return unit;
                        }
                        break;
                    case -741782862:
                        if (itemId.equals("nova.temperature")) {
                            temperatureState.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case -650926292:
                        if (itemId.equals("nova.layout")) {
                            flags.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case -526956829:
                        if (itemId.equals("nova.player")) {
                            playerState.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case -208157763:
                        if (itemId.equals("nova.trackers")) {
                            trackersState.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case -46016686:
                        if (itemId.equals("nova.channels")) {
                            // Resets channel state, shows the view and bumps the counter, so each
                            // open produces a new counter value even when the other two holders
                            // already hold null and true.
                            channelsState.setValue(null);
                            channelsVisible.setValue(Boolean.TRUE);
                            IntState channelsCounterState = this.channelsCounter;
                            channelsCounterState.setIntValue(channelsCounterState.getIntValue() + 1);
                            return unit;
                        }
                        break;
                    case 200633678:
                        if (itemId.equals("nova.torrent")) {
                            torrentState.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case 295748769:
                        if (itemId.equals("nova.wallpaper.reset")) {
                            // Syncs wallpaper state, then turns off the online flag, clears every
                            // key in the local wallpaper file and removes the wallpaper key from
                            // the extra file; each write is applied asynchronously.
                            DateFormatter.syncWallpaper(preferences, this.wallpaperState);
                            context.getClass();
                            context.getSharedPreferences("nova_online_wallpaper", 0).edit().putBoolean("enabled", false).apply();
                            context.getSharedPreferences("nova_local_wallpaper", 0).edit().clear().apply();
                            context.getSharedPreferences("nova_launcher_extra", 0).edit().remove("wallpaper").apply();
                            return unit;
                        }
                        break;
                    case 500496705:
                        if (itemId.equals("nova.wallpaper.online")) {
                            DateFormatter.syncWallpaper(preferences, this.wallpaperState);
                            onlineWallpaper.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                    case 1893479511:
                        if (itemId.equals("nova.catalog")) {
                            catalogState.setValue(Boolean.TRUE);
                            return unit;
                        }
                        break;
                }
            } else if (!(action instanceof Noop)) {
                Logger2.logUnhandledCase();
                return null;
            }
            return unit;
        }
        // An OpenTile while a move is pending confirms the move whatever the target: the order is
        // saved, the applications route opens with an app: argument for that package, and the
        // pending fields are cleared last because that argument still reads the package.
        if (((String) pendingPackage.getValue()) != null) {
            DateFormatter.saveAppOrder(prefs, order, appOrder);
            DateFormatter.navigate(router, dialog, "applications", "app:" + ((String) pendingPackage.getValue()));
            pendingPackage.setValue(null);
            pendingList.setValue(null);
            return unit;
        }
        String target = ((OpenTile) action).target;
        // Targets are routed by prefix: app:, video:, tvprogram:, then a fixed set of plain names;
        // any other target does nothing.
        if (StringPredicatesKt.startsWith(target, "app:", false)) {
            AppEntry shortcutItem2 = (AppEntry) map.get(StringUtils.removePrefix(target, "app:"));
            if (shortcutItem2 != null) {
                DateFormatter.launchApp(context, launcherFinder, intState, shortcutItem2);
            }
        } else {
            if (StringPredicatesKt.startsWith(target, "video:", false)) {
                Object found;
                // Linear search for the first video whose id equals the target without its prefix;
                // no match leaves state unchanged.
                Iterator videoIterator = ((List) this.videos.getValue()).iterator();
                while (true) {
                    if (!videoIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = videoIterator.next();
                    if (Equality.areEqual(((Episode) found).id, StringUtils.removePrefix(target, "video:"))) {
                        break;
                    }
                }
                Episode episode = (Episode) found;
                if (episode != null) {
                    // External videos go to openExternalVideo; the others become the selected
                    // video.
                    if (episode.external) {
                        DateFormatter.openExternalVideo(context, episode);
                    } else {
                        this.selectedVideo.setValue(episode);
                    }
                }
                return unit;
            }
            if (!StringPredicatesKt.startsWith(target, "tvprogram:", false)) {
                // Plain names switch tabs or, for add-app, open the same dialog as OpenAddApp.
                if (target.equals("all-apps")) {
                    screen.setValue(ContentTab.Apps);
                } else if (target.equals("add-app")) {
                    dialog.setValue(null);
                    addAppDialog.setValue(Boolean.TRUE);
                } else if (target.equals("library")) {
                    screen.setValue(ContentTab.Library);
                } else if (target.equals("live")) {
                    screen.setValue(ContentTab.Live);
                } else if (target.equals("sources")) {
                    screen.setValue(ContentTab.Sources);
                }
            } else {
                // Flattens the programs of every channel into one list, then takes the first whose
                // id, turned into a string with String.valueOf, equals the target suffix. Example:
                // tvprogram:42 matches the first program whose id prints as 42.
                Iterable channels = ((PublicationsState) this.tvPrograms.getValue()).items;
                ArrayList programs = new ArrayList();
                Iterator<ChannelSnapshot> channelIterator = ((Iterable<ChannelSnapshot>) channels).iterator();
                while (channelIterator.hasNext()) {
                    CollectionUtils.addAll(programs, channelIterator.next().programs);
                }
                int size = programs.size();
                int i = 0;
                Object found = null;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    Object candidate = programs.get(i);
                    i++;
                    if (Equality.areEqual(String.valueOf(((TvProgramRecord) candidate).id), StringUtils.removePrefix(target, "tvprogram:"))) {
                        found = candidate;
                        break;
                    }
                }
                TvProgramRecord tvProgram = (TvProgramRecord) found;
                if (tvProgram != null) {
                    // Any Throwable from starting the program is caught and turned into an
                    // Result.Failure, so a failed launch shows a toast instead of propagating.
                    try {
                        tvProgramStarter.startIntent(tvProgram);
                        // found is reused to hold the outcome: Unit on success or a Result.Failure
                        // wrapping the thrown error.
                        found = unit;
                    } catch (Throwable throwable) {
                        found = new Result.Failure(throwable);
                    }
                    if (ResultUtils.exceptionOrNull(found) != null) {
                        DateFormatter.showToast(context, "Приложение не смогло открыть это видео");
                    }
                }
            }
        }
        return unit;
    }
}
