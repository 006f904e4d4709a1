package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import uz.vidda.novamedia.launcher.LauncherActivity;

/**
 * Composable blocks the shrunk build merged under one name; kind picks the meaning:
 * 6 restarts SettingsSectionsKt.ItemCard, 8 is the launcher activity's root composable (the home
 * and its dialogs, MainScreenContent, in the launcher theme), 15 is the save half of the saver of a
 * remembered mutable state (the state's value goes through the inner saver held in first).
 */
public final class HostTask implements Function2 {
    // Row ids the row-settings dialog knows by name (LauncherSettingsLambda).
    private static final String FAVORITES_ROW = "favorites";
    private static final String APPS_ROW = "applications";

    public final int kind;
    public final Object first;
    public final int changed;

    public HostTask(int kind, Object first) {
        this.kind = kind;
        this.first = first;
        this.changed = 0;
    }

    public HostTask(Object first, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 6:
                // Bit 0 forces the card to run again with the arguments it had.
                SettingsSectionsKt.ItemCard((LauncherSettings) first, (Composer) arg1, changed | 1);
                return Unit.INSTANCE;
            case 8:
                launcherRoot((LauncherActivity) first, (Composer) arg1, (Integer) arg2);
                return Unit.INSTANCE;
            case 15: {
                // Saves the state's value with the inner saver; nothing saveable gives null, so
                // the state is not saved at all.
                Object saved = ((RequestKey) first).save(arg1, ((StateHolder) arg2).getValue());
                return saved == null ? null : StateFactory.createState(saved);
            }
            default:
                throw new IllegalStateException("Unknown host task kind " + kind);
        }
    }

    /** A state remembered at this call position, holding initial's value from the first time. */
    private static ObservableState rememberState(Composer composer, Function0 initial) {
        return (ObservableState) composer.cache(false, () -> StateFactory.createState(initial.invoke()));
    }

    /**
     * Runs a load off the main thread and hands its result to the state on the activity's thread,
     * so the composition reading the state runs again.
     */
    private static Function2 loadInto(LauncherActivity activity, StateHolder target, Callable load) {
        return (scope, continuation) -> {
            ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
                try {
                    Object result = load.call();
                    activity.runOnUiThread(() -> target.setValue(result));
                } catch (Exception e) {
                    android.util.Log.w("NovaLauncher", "Launcher load failed: " + e.getClass().getSimpleName());
                }
            });
            return Unit.INSTANCE;
        };
    }

    private static Set storedSet(SharedPreferences prefs, String key) {
        Set stored = prefs.getStringSet(key, null);
        // The returned set belongs to SharedPreferences, so a copy is kept.
        return stored == null ? EmptySet.INSTANCE : new LinkedHashSet(stored);
    }

    /**
     * The launcher home: its collaborators and state holders are remembered once; the apps, the
     * library videos, the TV publications and the wallpaper are loaded by effects keyed on their
     * counters; the section the activity was opened with picks the tab (P5ConversionTask stage 1).
     */
    private static void launcherRoot(LauncherActivity activity, Composer composer, int flags) {
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        Context context = activity;
        LauncherFinder finder = (LauncherFinder) composer.cache(false, () -> new LauncherFinder(context));
        LauncherPreferences launcherPrefs = (LauncherPreferences) composer.cache(false, () -> new LauncherPreferences(context));
        SharedPreferences prefs = (SharedPreferences) composer.cache(false, () -> context.getSharedPreferences("nova_launcher_extra", 0));
        IntentLauncher programLauncher = (IntentLauncher) composer.cache(false, () -> new IntentLauncher(context));
        VideoLibrary library = (VideoLibrary) composer.cache(false, () -> new VideoLibrary(context));
        ItemRepository channelMapper = (ItemRepository) composer.cache(false, () -> new ItemRepository(context));

        // The holders in LauncherReducer's order; the names are what the reducer does with them.
        ObservableState screen = rememberState(composer, () -> ContentTab.Home);
        ObservableState query = rememberState(composer, () -> null);
        ObservableState dialog = rememberState(composer, () -> null);
        ObservableState pendingPackage = rememberState(composer, () -> null);
        ObservableState pendingList = rememberState(composer, () -> null);
        // The order the user moved the apps into, stored by DateFormatter.saveAppOrder.
        ObservableState order = rememberState(composer, () -> {
            String stored = prefs.getString("app_order", null);
            return stored == null || stored.isEmpty() ? null : new ArrayList(Arrays.asList(stored.split("\\|")));
        });
        LongStateHolder dialogIds = (LongStateHolder) composer.cache(false, () -> new LongStateHolder(0L));
        ObservableState addAppDialog = rememberState(composer, () -> Boolean.FALSE);
        ObservableState rowDialog = rememberState(composer, () -> null);
        ObservableState flags2 = rememberState(composer, () -> Boolean.FALSE);
        ObservableState selectedTag = rememberState(composer, () -> null);
        ObservableState themeMode = rememberState(composer, launcherPrefs::getThemeMode);
        ObservableState showClock = rememberState(composer, launcherPrefs::isShowClock);
        ObservableState includeMobileApps = rememberState(composer, launcherPrefs::isIncludeMobileApps);
        ObservableState hiddenChannels = rememberState(composer, () -> storedSet(prefs, "hidden_channels"));
        ObservableState channelList = rememberState(composer, channelMapper::hiddenSources);
        ObservableState rowOrder = rememberState(composer, () -> {
            String stored = prefs.getString("all_row_order", null);
            return stored == null || stored.isEmpty() ? EmptyList.INSTANCE : Arrays.asList(stored.split("\\|"));
        });
        IntState appsVersion = (IntState) composer.cache(false, () -> new IntState(0));
        ObservableState selectedApp = rememberState(composer, () -> null);
        ObservableState videos = rememberState(composer, () -> EmptyList.INSTANCE);
        ObservableState selectedVideo = rememberState(composer, () -> null);
        ObservableState tvPrograms = rememberState(composer, () -> null);
        ObservableState appearanceDialog = rememberState(composer, () -> Boolean.FALSE);
        ObservableState settings = rememberState(composer, launcherPrefs::loadSettings);
        ObservableState wallpaperDialog = rememberState(composer, () -> Boolean.FALSE);
        ObservableState onlineWallpaper = rememberState(composer, () -> Boolean.FALSE);
        ObservableState homeScreen = rememberState(composer, () -> Boolean.FALSE);
        ObservableState hiddenApps = rememberState(composer, () -> storedSet(prefs, "hidden"));
        ObservableState channelsPackage = rememberState(composer, () -> null);
        ObservableState channelsVisible = rememberState(composer, () -> Boolean.FALSE);
        IntState channelsVersion = (IntState) composer.cache(false, () -> new IntState(0));
        ObservableState torrentDialog = rememberState(composer, () -> Boolean.FALSE);
        ObservableState temperatureDialog = rememberState(composer, () -> Boolean.FALSE);
        ObservableState playerDialog = rememberState(composer, () -> Boolean.FALSE);
        ObservableState catalogDialog = rememberState(composer, () -> Boolean.FALSE);
        ObservableState trackersDialog = rememberState(composer, () -> Boolean.FALSE);
        ObservableState aboutDialog = rememberState(composer, () -> Boolean.FALSE);
        // Holders only MainScreenContent reads.
        ObservableState apps = rememberState(composer, () -> EmptyList.INSTANCE);
        ObservableState wallpaper = rememberState(composer, () -> null);
        ObservableState slotState = rememberState(composer, () -> null);
        IntState rowsVersion = (IntState) composer.cache(false, () -> new IntState(0));
        // The favourite packages; the app dialog's favourite button (CoroutineTask kind 1) sets them.
        ObservableState favorites = rememberState(composer,
                () -> storedSet(launcherPrefs.prefs, "favorite_packages_v1"));
        ObservableState renameText = rememberState(composer, () -> null);
        ObservableState renamedApp = rememberState(composer, () -> null);
        ObservableState highlighted = rememberState(composer, () -> Boolean.FALSE);
        ObservableState tvCommands = rememberState(composer, () -> null);
        IntState labelsVersion = (IntState) composer.cache(false, () -> new IntState(0));

        // A granted (or refused) listings permission reads the publications again.
        ResultLauncher permissions = ScanChecks.rememberLauncher(new ThrottleSpec(2), granted -> {
            channelsVersion.setIntValue(channelsVersion.getIntValue() + 1);
            return Unit.INSTANCE;
        }, composer, 0);

        // The section the activity was opened with picks the tab; a repeated intent applies it again.
        String section = (String) activity.sectionState.getValue();
        EffectRunner.launchedEffect(section, activity.intentCounter.getIntValue(),
                new P5ConversionTask(section, screen, temperatureDialog, flags2, pendingPackage, null), composer);
        EffectRunner.launchedEffect(appsVersion.getIntValue(),
                loadInto(activity, apps, () -> new TvChannelLoader(finder, null, 2).invokeSuspend(Unit.INSTANCE)),
                composer);
        EffectRunner.launchedEffect(channelsVersion.getIntValue(),
                loadInto(activity, tvPrograms,
                        () -> new TvChannelLoader(programLauncher, null, 0).invokeSuspend(Unit.INSTANCE)),
                composer);
        EffectRunner.launchedEffect(appsVersion.getIntValue(), loadInto(activity, videos, library::getVideos),
                composer);
        // The local folder rotation runs while the selection holds: the image last shown for it
        // (LoadPlaylistBlock kind 3) comes back first, then WallpaperRefresher changes it on the
        // interval or a refresh request; wallpaper holds the WallpaperImage the home shows.
        FolderSelection selection = LocalWallpaperManager.loadSelection(context);
        EffectRunner.launchedEffect(selection, (scope, continuation) -> {
            wallpaper.setValue(selection == null ? null
                    : new LoadPlaylistBlock(context, selection, null, 3).invokeSuspend(Unit.INSTANCE));
            return selection == null ? Unit.INSTANCE : new WallpaperRefresher(
                    context.getSharedPreferences("nova_local_wallpaper", 0), selection,
                    context.getSharedPreferences("nova_online_wallpaper", 0), context, wallpaper)
                    .refresh((CoroutineScope) scope, (Continuation) continuation);
        }, composer);

        // Apps by package; the home shows those not hidden, and phone apps only when asked to.
        List allApps = (List) apps.getValue();
        LinkedHashMap appsByPackage = new LinkedHashMap();
        for (Object element : allApps) {
            appsByPackage.put(((AppEntry) element).packageName, element);
        }
        Set hidden = (Set) hiddenApps.getValue();
        boolean withMobile = (Boolean) includeMobileApps.getValue();
        // Apps put on the home from the add-app dialog (ArgsLambda) show even as phone apps.
        Set added = storedSet(prefs, "added");
        LinkedHashSet shownPackages = new LinkedHashSet();
        for (Object element : allApps) {
            AppEntry app = (AppEntry) element;
            if ((app.leanback || withMobile || added.contains(app.packageName)) && !hidden.contains(app.packageName)) {
                shownPackages.add(app.packageName);
            }
        }
        // The user's order first (packages still shown), then the rest in label order.
        ArrayList appOrder = new ArrayList();
        List savedOrder = (List) order.getValue();
        if (savedOrder != null) {
            for (Object packageName : savedOrder) {
                if (shownPackages.contains(packageName)) {
                    appOrder.add(packageName);
                }
            }
        }
        for (Object packageName : shownPackages) {
            if (!appOrder.contains(packageName)) {
                appOrder.add(packageName);
            }
        }
        // The user's names for apps, stored as "label:<package>"; the rename counter is read so a
        // rename reads them again.
        labelsVersion.getIntValue();
        LinkedHashMap labels = new LinkedHashMap();
        for (Map.Entry entry : prefs.getAll().entrySet()) {
            String key = (String) entry.getKey();
            if (key.startsWith("label:") && entry.getValue() instanceof String) {
                labels.put(key.substring(6), entry.getValue());
            }
        }
        // Reading the row-settings counter builds the rows again when a row's settings change.
        rowsVersion.getIntValue();
        List rows = homeRows((Set) favorites.getValue(), appOrder, appsByPackage, labels, (List) rowOrder.getValue(),
                (List) channelList.getValue(), prefs, (PublicationsState) tvPrograms.getValue(),
                (Set) hiddenChannels.getValue());
        TorrentInfo home = new TorrentInfo(rows, (ContentTab) screen.getValue(), (String) selectedTag.getValue(),
                EmptyList.INSTANCE);

        WallpaperImage shown = (WallpaperImage) wallpaper.getValue();
        MainScreenContent content = new MainScreenContent(shown == null ? null : new BitmapHolder(shown.bitmap), null, home,
                appOrder, launcherPrefs, prefs, channelMapper, rows, appsByPackage, context, programLauncher, allApps,
                shownPackages, labels, permissions, finder, screen, query, dialog, pendingPackage, pendingList, order,
                dialogIds, addAppDialog, rowDialog, flags2, selectedTag, themeMode, showClock, includeMobileApps,
                hiddenChannels, channelList, rowOrder, appsVersion, selectedApp, videos, selectedVideo, tvPrograms,
                appearanceDialog, settings, wallpaperDialog, onlineWallpaper, homeScreen, hiddenApps, channelsPackage,
                channelsVisible, channelsVersion, torrentDialog, temperatureDialog, playerDialog, catalogDialog,
                trackersDialog, aboutDialog, (Map) composer.cache(false, LinkedHashMap::new), slotState, library,
                rowsVersion, favorites, renameText, renamedApp, highlighted, tvCommands, labelsVersion);
        LauncherTheme.applyLauncherTheme((ThemeMode) themeMode.getValue(), (LauncherSettings) settings.getValue(),
                StateFactory.composableLambda(1561412069, content, composer), composer, 0);
    }

    /**
     * The home rows: favourites (the apps marked in LauncherPreferences), all shown apps (each tile
     * "app:<package>") and the Android TV channels, in the stored row order.
     */
    private static List homeRows(Set favorites, List appOrder, Map appsByPackage, Map labels,
            List rowOrder, List hiddenSources, SharedPreferences prefs, PublicationsState publications,
            Set hiddenChannels) {
        ArrayList favoriteTiles = new ArrayList();
        ArrayList appTiles = new ArrayList();
        for (Object packageName : appOrder) {
            AppEntry app = (AppEntry) appsByPackage.get(packageName);
            String label = (String) labels.get(packageName);
            HomePanelEntry tile = new HomePanelEntry("app:" + packageName, label != null ? label : app.label,
                    (String) packageName, null);
            if (favorites.contains(packageName)) {
                favoriteTiles.add(tile);
            }
            appTiles.add(tile);
        }
        ArrayList rows = new ArrayList();
        // A row whose source the user hid (SetChannelHidden) stays in the list but is not shown. Scroll
        // step, tile and icon size come from the row's settings dialog (PreferenceSlider).
        rows.add(new HomePanelIcon(FAVORITES_ROW, "Избранное", favoriteTiles,
                !favoriteTiles.isEmpty() && !hiddenSources.contains(FAVORITES_ROW), 0, PreferenceSlider.read(prefs, FAVORITES_ROW, 1, 1),
                PreferenceSlider.read(prefs, FAVORITES_ROW, 2, 100), PreferenceSlider.read(prefs, FAVORITES_ROW, 3, 100)));
        rows.add(new HomePanelIcon(APPS_ROW, "Приложения", appTiles, !hiddenSources.contains(APPS_ROW), 0,
                PreferenceSlider.read(prefs, APPS_ROW, 1, 1), PreferenceSlider.read(prefs, APPS_ROW, 2, 100),
                PreferenceSlider.read(prefs, APPS_ROW, 3, 100)));
        // The Android TV channel rows (TvChannelLoader), "smarttube:<channel id>" as SetChannelHidden
        // names them; each card is a tile "tvprogram:<id>" that the reducer opens. A channel the
        // publications dialog took off the home (hidden_channels), or the whole publications
        // source, is not shown; the row's settings give how many cards it shows.
        if (publications != null) {
            for (Object element : publications.items) {
                ChannelSnapshot channel = (ChannelSnapshot) element;
                String rowId = "smarttube:" + channel.channel.id;
                int perRow = PreferenceSlider.read(prefs, rowId, 0, 20);
                ArrayList tiles = new ArrayList();
                for (Object program : channel.programs) {
                    TvProgramRecord record = (TvProgramRecord) program;
                    if (tiles.size() < perRow) {
                        tiles.add(new HomePanelEntry("tvprogram:" + record.id, record.title, record.artwork, null));
                    }
                }
                rows.add(new HomePanelIcon(rowId, channel.channel.displayName, tiles,
                        !hiddenSources.contains(ChannelSource.PUBLICATIONS.key)
                                && !hiddenChannels.contains(String.valueOf(channel.channel.id)),
                        perRow, PreferenceSlider.read(prefs, rowId, 1, 1), PreferenceSlider.read(prefs, rowId, 2, 100),
                        PreferenceSlider.read(prefs, rowId, 3, 100)));
            }
        }
        // Rows named in the stored order come first, in that order.
        ArrayList ordered = new ArrayList();
        for (Object key : rowOrder) {
            for (Object row : rows) {
                if (((HomePanelIcon) row).key.equals(key)) {
                    ordered.add(row);
                }
            }
        }
        for (Object row : rows) {
            if (!ordered.contains(row)) {
                ordered.add(row);
            }
        }
        return ordered;
    }
}
