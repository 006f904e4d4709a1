/*
 * Renders the main screen as a composable lambda: the constructor captures every dependency and
 * state holder, and invoke, given a Composer and change flags, either skips or draws the main
 * content through VideoParser.showContent and then a fixed sequence of optional dialogs. Each
 * dialog is gated by a state holder's value, either a Boolean flag or a nullable object, and is
 * wrapped in a replace group so the composer sees a matching group structure whichever branch
 * runs. Callbacks live in the composer's remembered slots; they are created on the first pass and
 * rebuilt only when composer.changed reports a change in the inputs checked for them. Slots are
 * read in call order, so reordering blocks or remembered reads changes which cached object each
 * read returns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import unnamed.ValueProvider;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields are only stored here; every read of a holder's current value happens inside invoke,
 * on each pass.
 */
public final class MainScreenContent implements Function2 {
    /**
     * Preferred icon loader; when it is null, invoke uses fallbackHandler instead, and passes null
     * on if both are null.
     */
    public final BitmapHolder primaryHandler;
    public final BitmapHolder fallbackHandler;
    public final TorrentInfo navigator;
    public final List sections;
    public final LauncherPreferences repository;
    public final SharedPreferences preferences;
    public final ItemRepository settings;
    /**
     * Must contain only HomePanelIcon elements, because invoke casts each one while searching for
     * the selected row id.
     */
    public final List items;
    public final Map extras;
    public final Context appContext;
    public final IntentLauncher scope;
    public final List channels;
    public final Set enabledIds;
    public final Map labels;
    public final ResultLauncher permissions;
    public final LauncherFinder router;
    public final StateHolder isLoading;
    public final StateHolder errorMessage;
    public final StateHolder isRefreshing;
    public final StateHolder isOffline;
    public final StateHolder hasUpdate;
    public final StateHolder isMenuOpen;
    public final LongStateHolder dialogState;
    public final StateHolder showSettings;
    /**
     * Holds a row id String or null; a non-null id opens the row dialog only if some element of
     * items has that id.
     */
    public final StateHolder selectedChannel;
    public final StateHolder showHomeBanner;
    public final StateHolder showRecent;
    public final StateHolder showFavorites;
    public final StateHolder showMenu;
    public final StateHolder showSearch;
    public final StateHolder showGuide;
    public final StateHolder showHelp;
    public final StateHolder showLogs;
    public final IntState listener;
    /**
     * Holds an AppEntry or null; a non-null value opens a details dialog for that entry, and that
     * dialog's dismiss action targets this holder.
     */
    public final StateHolder showAbout;
    public final StateHolder showFeedback;
    /**
     * Holds an Episode or null; a non-null value shows the search result item for that episode.
     */
    public final StateHolder currentUser;
    public final StateHolder currentSource;
    public final StateHolder showPlayer;
    /**
     * Its value is read as a LauncherSettings and handed to AppearanceSection.
     */
    public final StateHolder showTvSetup;
    public final StateHolder showNotifications;
    public final StateHolder showReleaseNotes;
    public final StateHolder showStatus;
    public final StateHolder showCategories;
    public final StateHolder packageNameState;
    public final StateHolder showTvHint;
    public final IntState onDismiss;
    /**
     * This holder and the other flags that invoke unboxes must hold non-null Booleans, or the
     * unboxing throws. Those flags are showPlayer, showStatus, showSettings,
     * showPermissionsStateHolder, showDrawer, showSnackbar, showTips, showReleaseNotes,
     * showNotifications, showPromoTvDialog, showTvHint and isHighlighted.
     */
    public final StateHolder showBanner;
    public final StateHolder showPermissionsStateHolder;
    public final StateHolder showDrawer;
    public final StateHolder showSnackbar;
    public final StateHolder showTips;
    public final StateHolder showPromoTvDialog;
    public final Map dialogs;
    public final StateHolder selectedTab;
    public final VideoLibrary notifier;
    public final IntState onItemClick;
    public final StateHolder pendingAction;
    public final StateHolder query;
    /**
     * Holds the AppEntry being renamed, or null; a non-null value opens the name dialog.
     */
    public final StateHolder title;
    public final StateHolder isHighlighted;
    public final StateHolder tvCommands;
    public final IntState onSelect;

    /**
     * Stores every argument as given, with no null checks, so the collections and holders stay
     * shared with the caller.
     */
    public MainScreenContent(BitmapHolder primaryHandler, BitmapHolder fallbackHandler, TorrentInfo navigator,
            List sections, LauncherPreferences repository, SharedPreferences preferences, ItemRepository settings, List items,
            Map extras, Context appContext, IntentLauncher scope, List channels, Set enabledIds, Map labels,
            ResultLauncher permissions, LauncherFinder router, StateHolder isLoading, StateHolder errorMessage,
            StateHolder isRefreshing, StateHolder isOffline, StateHolder hasUpdate, StateHolder isMenuOpen,
            LongStateHolder dialogState, StateHolder showSettings, StateHolder selectedChannel,
            StateHolder showHomeBanner, StateHolder showRecent, StateHolder showFavorites, StateHolder showMenu,
            StateHolder showSearch, StateHolder showGuide, StateHolder showHelp, StateHolder showLogs, IntState listener,
            StateHolder showAbout, StateHolder showFeedback, StateHolder currentUser, StateHolder currentSource,
            StateHolder showPlayer, StateHolder showTvSetup, StateHolder showNotifications, StateHolder showReleaseNotes,
            StateHolder showStatus, StateHolder showCategories, StateHolder packageNameState, StateHolder showTvHint,
            IntState onDismiss, StateHolder showBanner, StateHolder showPermissionsStateHolder, StateHolder showDrawer,
            StateHolder showSnackbar, StateHolder showTips, StateHolder showPromoTvDialog, Map dialogs,
            StateHolder selectedTab, VideoLibrary notifier, IntState onItemClick, StateHolder pendingAction,
            StateHolder query, StateHolder title, StateHolder isHighlighted, StateHolder tvCommands, IntState onSelect) {
        this.primaryHandler = primaryHandler;
        this.fallbackHandler = fallbackHandler;
        this.navigator = navigator;
        this.sections = sections;
        this.repository = repository;
        this.preferences = preferences;
        this.settings = settings;
        this.items = items;
        this.extras = extras;
        this.appContext = appContext;
        this.scope = scope;
        this.channels = channels;
        this.enabledIds = enabledIds;
        this.labels = labels;
        this.permissions = permissions;
        this.router = router;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.isRefreshing = isRefreshing;
        this.isOffline = isOffline;
        this.hasUpdate = hasUpdate;
        this.isMenuOpen = isMenuOpen;
        this.dialogState = dialogState;
        this.showSettings = showSettings;
        this.selectedChannel = selectedChannel;
        this.showHomeBanner = showHomeBanner;
        this.showRecent = showRecent;
        this.showFavorites = showFavorites;
        this.showMenu = showMenu;
        this.showSearch = showSearch;
        this.showGuide = showGuide;
        this.showHelp = showHelp;
        this.showLogs = showLogs;
        this.listener = listener;
        this.showAbout = showAbout;
        this.showFeedback = showFeedback;
        this.currentUser = currentUser;
        this.currentSource = currentSource;
        this.showPlayer = showPlayer;
        this.showTvSetup = showTvSetup;
        this.showNotifications = showNotifications;
        this.showReleaseNotes = showReleaseNotes;
        this.showStatus = showStatus;
        this.showCategories = showCategories;
        this.packageNameState = packageNameState;
        this.showTvHint = showTvHint;
        this.onDismiss = onDismiss;
        this.showBanner = showBanner;
        this.showPermissionsStateHolder = showPermissionsStateHolder;
        this.showDrawer = showDrawer;
        this.showSnackbar = showSnackbar;
        this.showTips = showTips;
        this.showPromoTvDialog = showPromoTvDialog;
        this.dialogs = dialogs;
        this.selectedTab = selectedTab;
        this.notifier = notifier;
        this.onItemClick = onItemClick;
        this.pendingAction = pendingAction;
        this.query = query;
        this.title = title;
        this.isHighlighted = isHighlighted;
        this.tvCommands = tvCommands;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        Composer composer = (Composer) value;
        int flags = (Integer) changedFlags;
        // Passes bit 0 of the flags and whether the low two bits differ from 2. For example, flags
        // 2 gives (0, false), which lets the composer take the skipToGroupEnd path, while flags 3
        // gives (1, true).
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Falls back to fallbackHandler only when primaryHandler is null.
            BitmapHolder iconLoader = primaryHandler == null ? fallbackHandler : primaryHandler;
            // The non-short-circuit | makes each changed() call run on every pass, so all eight
            // inputs are checked in the same order each time. The state holders given to
            // LauncherReducer are not checked, so a new holder instance alone does not rebuild it.
            boolean changed = composer.changed(sections);
            changed = changed | composer.changed(repository);
            changed = changed | composer.changed(preferences);
            changed = changed | composer.changed(settings);
            changed = changed | composer.changed(items);
            changed = changed | composer.changed(extras);
            changed = changed | composer.changed(appContext);
            changed = changed | composer.changed(scope);
            // The first remembered slot here holds the reducer. Remembered reads are matched by
            // position, so this read must stay ahead of the dialog reads below.
            Object rememberedValue = composer.rememberedValue();
            // EMPTY marks a slot that has never been written; each remembered check below compares
            // against it to detect the first composition.
            EmptyMarker empty = ComposeEmpty.EMPTY;
            // Local alias of showGuide, used by the TV hint block further down.
            ValueProvider guideState = showGuide;
            if (changed || rememberedValue == empty) {
                // The argument order differs from the field order: settings comes after showGuide,
                // router after showLogs and scope after currentSource. Keep it matched to
                // LauncherReducer's parameters when adding inputs.
                rememberedValue = new LauncherReducer(sections, repository, preferences, items, extras, appContext,
                        isLoading, errorMessage, isRefreshing, isOffline, hasUpdate, isMenuOpen, dialogState,
                        showSettings, selectedChannel, showHomeBanner, showRecent, showFavorites, showMenu, showSearch,
                        showGuide, settings, showHelp, showLogs, router, listener, showAbout, showFeedback, currentUser,
                        currentSource, scope, showPlayer, showTvSetup, showNotifications, showReleaseNotes, showStatus,
                        showCategories, packageNameState, showTvHint, onDismiss, showBanner, showPermissionsStateHolder,
                        showDrawer, showSnackbar, showTips, showPromoTvDialog);
                composer.updateRememberedValue(rememberedValue);
            }
            // The reducer is handed to showContent as its second argument.
            Action1 handleBundleAndState = (Action1) rememberedValue;
            // The categories content is built from dialogs and selectedTab, and the tabs row from
            // selectedTab alone. These lambdas are made through StateFactory on each pass, not
            // through the EMPTY and changed checks used for the callbacks.
            ComposableLambda2 categoriesContent = StateFactory.composableLambda(-83829482,
                    new DialogSelector(0, dialogs, selectedTab), composer);
            ComposableLambda2 tabsRowContent = StateFactory.composableLambda(223726648, new TabSelector(selectedTab, 0),
                    composer);
            // showFeedback is cast to MutableState here, so the holder passed in must be one at
            // runtime or the cast throws.
            ComposableLambda2 drawerContent = StateFactory.composableLambda(-107283091,
                    new SettingsContentLambda(notifier, appContext, (MutableState) showFeedback, listener, 5), composer);
            // Draws the main content before any dialog, so every dialog below is emitted after it.
            VideoParser.showContent(navigator, handleBundleAndState, null, iconLoader, categoriesContent, tabsRowContent,
                    drawerContent, composer, 1794056);

            // Each dialog below is shown while its flag is set and clears the flag on dismiss.
            if ((Boolean) showBanner.getValue()) {
                // The showing branch opens a group with this dialog's own key, while the hidden
                // branch opens the shared 1023603534 group. The end(false) after the if/else
                // closes whichever group was opened.
                composer.startReplaceGroup(-797409956);
                // Dismiss callbacks like this one are created only on the first pass, with no
                // changed() check. They capture just the flag holder, so a different holder
                // instance passed later is not picked up. NavigateAction's integer argument
                // differs for each dialog.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showBanner, 26);
                    composer.updateRememberedValue(dismiss);
                }
                TorrServerDialog.show((ClickAction) dismiss, composer, 6);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showPlayer.getValue()) {
                composer.startReplaceGroup(-797407687);
                // This group reads two slots, the select callback first and then dismiss; keeping
                // that order keeps each read matched to its object.
                LauncherSettings launcherSettings = (LauncherSettings) showTvSetup.getValue();
                boolean repositoryChanged = composer.changed(repository);
                Object onSelectSetting = composer.rememberedValue();
                // Rebuilt when repository changes, so the callback uses the current repository; it
                // also captures showTvSetup.
                if (repositoryChanged || onSelectSetting == empty) {
                    onSelectSetting = new DispatchFunction(16, repository, showTvSetup);
                    composer.updateRememberedValue(onSelectSetting);
                }
                Action1 selectSetting = (Action1) onSelectSetting;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showPlayer, 27);
                    composer.updateRememberedValue(dismiss);
                }
                SettingsSectionsKt.AppearanceSection(launcherSettings, selectSetting, (ClickAction) dismiss, composer, 384);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showStatus.getValue()) {
                composer.startReplaceGroup(-797403554);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showStatus, 28);
                    composer.updateRememberedValue(dismiss);
                }
                ConfirmDialog.show((ClickAction) dismiss, composer, 6);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showSettings.getValue()) {
                composer.startReplaceGroup(-797401170);
                // The apply callback is rebuilt if any of these six inputs changed; the many state
                // holders it also captures are not checked.
                boolean settingsChanged = composer.changed(extras) | composer.changed(appContext)
                        | composer.changed(preferences) | composer.changed(sections) | composer.changed(settings)
                        | composer.changed(labels);
                Object onApply = composer.rememberedValue();
                if (settingsChanged || onApply == empty) {
                    onApply = new ArgsLambda(extras, sections, preferences, settings, appContext, isMenuOpen,
                            showCategories, showHelp, showSettings, showAbout, errorMessage, isLoading, dialogState,
                            isRefreshing, labels);
                    composer.updateRememberedValue(onApply);
                }
                // The apply callback is cast through ReferenceFunction before Action1, so the
                // remembered object must implement both.
                Action1 applySettings = (Action1) (ReferenceFunction) onApply;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // This panel is the add-app picker (showSettings holds its flag): dismissing it
                    // also asks the home to focus the "add-app" tile (dialogState counts the
                    // requests, isRefreshing holds the request), so it is not a plain NavigateAction.
                    dismiss = new WallpaperLoader(showSettings, dialogState, isRefreshing, 9);
                    composer.updateRememberedValue(dismiss);
                }
                ClickAction close = (ClickAction) dismiss;
                // The footer uses the same TabSelector class as the tabs row, with 1 in place of 0
                // as its second argument.
                ComposableLambda2 footer = StateFactory.composableLambda(-1249996803, new TabSelector(selectedTab, 1),
                        composer);
                ListPanel.show(channels, enabledIds, applySettings, close, footer, composer, 27648);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showPermissionsStateHolder.getValue()) {
                composer.startReplaceGroup(-797392410);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showPermissionsStateHolder, 15);
                    composer.updateRememberedValue(dismiss);
                }
                TemperatureCard.show((ClickAction) dismiss, composer, 6);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showDrawer.getValue()) {
                composer.startReplaceGroup(-797389954);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showDrawer, 16);
                    composer.updateRememberedValue(dismiss);
                }
                ResultKt.PlayerSettingsScreen((ClickAction) dismiss, composer, 6);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showSnackbar.getValue()) {
                composer.startReplaceGroup(-797387714);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showSnackbar, 17);
                    composer.updateRememberedValue(dismiss);
                }
                CatalogScreens.INSTANCE.SettingsSection((ClickAction) dismiss);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showTips.getValue()) {
                composer.startReplaceGroup(-797385472);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showTips, 18);
                    composer.updateRememberedValue(dismiss);
                }
                ViewTagsCompat.SearchSourcesPage((ClickAction) dismiss, composer, 6);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showReleaseNotes.getValue()) {
                composer.startReplaceGroup(-797382904);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showReleaseNotes, 19);
                    composer.updateRememberedValue(dismiss);
                }
                ChipViewKt.WallpaperListScreen((ClickAction) dismiss, composer, 6);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            Episode episode = (Episode) currentUser.getValue();
            // The null and non-null branches use adjacent keys, and each branch closes its own
            // group, unlike the flag blocks, which share one end(false).
            if (episode == null) {
                composer.startReplaceGroup(1051008556);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1051008557);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(currentUser, 20);
                    composer.updateRememberedValue(dismiss);
                }
                ClickAction close = (ClickAction) dismiss;
                // Created once and captures listener, so it keeps the listener holder from the
                // first pass.
                Object itemAction = composer.rememberedValue();
                if (itemAction == empty) {
                    itemAction = new ItemAction(0, listener);
                    composer.updateRememberedValue(itemAction);
                }
                ClickAction onItem = (ClickAction) itemAction;
                // Only the request callback is rebuilt when the context changes; close and onItem
                // are created once.
                boolean contextChanged = composer.changed(appContext);
                Object request = composer.rememberedValue();
                if (contextChanged || request == empty) {
                    request = new RequestAction(appContext, 0);
                    composer.updateRememberedValue(request);
                }
                // The request callback goes through ReferenceFunction before Action1, so
                // RequestAction must implement both.
                CatalogScreens.INSTANCE.SearchResultItem(episode, close, onItem, (Action1) (ReferenceFunction) request);
                composer.end(false);
            }
            if ((Boolean) showNotifications.getValue()) {
                composer.startReplaceGroup(-797377603);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showNotifications, 21);
                    composer.updateRememberedValue(dismiss);
                }
                VideoParser.showFooter((ClickAction) dismiss, composer, 6);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            if ((Boolean) showPromoTvDialog.getValue()) {
                composer.startReplaceGroup(-797374868);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showPromoTvDialog, 22);
                    composer.updateRememberedValue(dismiss);
                }
                // The title is a fixed string, and the body lambda receives showPromoTvDialog as
                // well.
                ActionButton.show("Vidda Nova Launcher", (ClickAction) dismiss,
                        StateFactory.composableLambda(-1889498937, new ActionLambda(showPromoTvDialog, 0), composer),
                        composer, 438);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            String rowId = (String) selectedChannel.getValue();
            if (rowId != null) {
                // The outer group wraps an inner group that depends on whether the row exists; the
                // two end(false) calls close the inner group and then the outer one.
                composer.startReplaceGroup(1052100284);
                // Linear search for the first item whose id equals rowId. With items [a, b] and
                // rowId equal to b's id, the loop checks a, then b, and stops with match b; if no
                // id is equal, the iterator runs out and match is null.
                Iterator iterator = items.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Equality.areEqual(((HomePanelIcon) match).id, rowId));
                HomePanelIcon homePanelIcon = (HomePanelIcon) match;
                // If no item has the id, nothing is shown, and nothing here clears
                // selectedChannel.
                if (homePanelIcon != null) {
                    composer.startReplaceGroup(2081077271);
                    // The title is a fixed prefix followed by the row's name.
                    String dialogTitle = StringUtil.concat("\u0420\u044f\u0434: ", homePanelIcon.name);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new NavigateAction(selectedChannel, 23);
                        composer.updateRememberedValue(dismiss);
                    }
                    // The body receives the row id, the found icon, preferences, onItemClick and
                    // selectedChannel.
                    ActionButton.show(dialogTitle, (ClickAction) dismiss,
                            StateFactory.composableLambda(-1662691735,
                                    new LauncherSettingsLambda(rowId, homePanelIcon, preferences, onItemClick,
                                            selectedChannel),
                                    composer),
                            composer, 432);
                } else {
                    composer.startReplaceGroup(60316487);
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1052100283);
                composer.end(false);
            }
            AppEntry appEntry = (AppEntry) showAbout.getValue();
            if (appEntry == null) {
                composer.startReplaceGroup(1053446489);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1053446490);
                // The title is formatted from labels and the entry on every pass.
                String dialogTitle = DateFormatter.format(labels, appEntry);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(showAbout, 24);
                    composer.updateRememberedValue(dismiss);
                }
                ClickAction close = (ClickAction) dismiss;
                // Built anew on every pass rather than remembered, capturing 25 values, so each
                // pass hands a new body object to composableLambda.
                FavoritesScreenContent details = new FavoritesScreenContent(appContext, router, appEntry, enabledIds,
                        preferences, sections, extras, settings, labels, repository, showAbout, listener, isMenuOpen,
                        isLoading, errorMessage, dialogState, isRefreshing, showCategories, showHelp, showSettings,
                        hasUpdate, isOffline, pendingAction, query, title);
                ActionButton.show(dialogTitle, close, StateFactory.composableLambda(1756749401, details, composer),
                        composer, 432);
                composer.end(false);
            }
            if ((Boolean) showTvHint.getValue()) {
                composer.startReplaceGroup(-797249964);
                PublicationsState publicationsState = (PublicationsState) currentSource.getValue();
                boolean highlighted = (Boolean) isHighlighted.getValue();
                // Reads this app's own package name from the context, which is separate from the
                // value stored in packageNameState.
                String packageName = appContext.getPackageName();
                String packageNameValue = (String) packageNameState.getValue();
                // This block reads six remembered slots in a fixed order: the package-name setter,
                // guide saver, permission request, hint dismiss, launch and close.
                Object setPackageName = composer.rememberedValue();
                if (setPackageName == empty) {
                    setPackageName = new StateSetter(packageNameState, 13);
                    composer.updateRememberedValue(setPackageName);
                }
                Action1 onPackageName = (Action1) setPackageName;
                // guideState, which is showGuide, must hold a Set, because its value is cast here.
                Set guideIds = (Set) guideState.getValue();
                boolean preferencesChanged = composer.changed(preferences);
                Object saveGuide = composer.rememberedValue();
                // Rebuilt when preferences change; it also captures guideState.
                if (preferencesChanged || saveGuide == empty) {
                    saveGuide = new DispatchFunction(15, preferences, guideState);
                    composer.updateRememberedValue(saveGuide);
                }
                Action1 onGuideChange = (Action1) saveGuide;
                boolean canReadListings;
                // 0 is PackageManager.PERMISSION_GRANTED. The check runs on every pass, so a
                // permission granted later is seen on the next recomposition.
                if (appContext.checkSelfPermission("android.permission.READ_TV_LISTINGS") == 0) {
                    canReadListings = true;
                } else {
                    canReadListings = false;
                }
                ResultLauncher permissions = this.permissions;
                boolean permissionsChanged = composer.changed(permissions);
                Object requestPermission = composer.rememberedValue();
                // Rebuilt when the permissions launcher object changes.
                if (permissionsChanged || requestPermission == empty) {
                    requestPermission = new ResultAction(9, permissions);
                    composer.updateRememberedValue(requestPermission);
                }
                ClickAction onRequestPermission = (ClickAction) requestPermission;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    // Uses the same ItemAction class as the search item's callback, but with 1 and
                    // onDismiss in place of 0 and listener; it is created once.
                    dismissAction = new ItemAction(1, onDismiss);
                    composer.updateRememberedValue(dismissAction);
                }
                ClickAction onDismissHint = (ClickAction) dismissAction;
                // Launch is rebuilt only when appContext or router changes; tvCommands,
                // showTvHint, packageNameState and listener are captured but not checked.
                boolean launchChanged = composer.changed(appContext) | composer.changed(router);
                Object launchAction = composer.rememberedValue();
                if (launchChanged || launchAction == empty) {
                    launchAction = new ArgsAction(tvCommands, showTvHint, packageNameState, appContext, router,
                            listener, 1);
                    composer.updateRememberedValue(launchAction);
                }
                Action1 onLaunch = (Action1) launchAction;
                Object closeAction = composer.rememberedValue();
                if (closeAction == empty) {
                    // Created once; captures showTvHint and packageNameState.
                    closeAction = new UiStateAction(showTvHint, packageNameState, 1);
                    composer.updateRememberedValue(closeAction);
                }
                PublicationsDialog.show(publicationsState, highlighted, packageName, packageNameValue, onPackageName,
                        guideIds, onGuideChange, canReadListings, onRequestPermission, onDismissHint, onLaunch,
                        (ClickAction) closeAction, composer, 805330952);
            } else {
                composer.startReplaceGroup(1023603534);
            }
            composer.end(false);
            AppEntry renamedEntry = (AppEntry) title.getValue();
            if (renamedEntry == null) {
                // The null and non-null branches open different groups, which the end(false) after
                // the if/else closes.
                composer.startReplaceGroup(1055883895);
            } else {
                composer.startReplaceGroup(1055883896);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new NavigateAction(title, 25);
                    composer.updateRememberedValue(dismiss);
                }
                // The title is a fixed string. The body reads preferences, the entry, query, title
                // and onSelect through a different LauncherSettingsLambda constructor from the row
                // dialog's.
                ActionButton.show(
                        "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                        (ClickAction) dismiss,
                        StateFactory.composableLambda(1095159928,
                                new LauncherSettingsLambda(preferences, renamedEntry, query, title, onSelect), composer),
                        composer, 438);
            }
            composer.end(false);
        } else {
            // On a skipped pass no holder is read and no callback is built or rebuilt.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths to satisfy Function2's Object result.
        return Unit.INSTANCE;
    }
}
