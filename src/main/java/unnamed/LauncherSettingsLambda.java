/*
 * Renders the body of one of six dialogs as a composable Function3, picked by the kind field set
 * in the constructors: launcher selection (0), per-panel layout sliders (1), renaming an entry
 * (2), network scan results (3), an episode list (4) and, for any other kind, a torrent link form.
 * The five generic fields hold different objects per kind, and each case casts them back to the
 * types its constructor stored. Every case either composes its body or calls skipToGroupEnd. Each
 * click or change handler is cached in the composer and rebuilt only when its inputs changed or
 * the slot still holds the EMPTY marker.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Result;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class LauncherSettingsLambda implements Function3 {
    /**
     * Chooses the branch of invoke. The constructor that takes kind as an argument lays its fields
     * out the way cases 3 and 4 read them, while the others set 0, 1, 2 or 5 themselves.
     */
    public final int kind;
    /**
     * These slots are untyped and their contents depend on kind: value0 is the Context in kinds 0
     * and 5, the panel key in kind 1 and the SharedPreferences in kind 2. A cast in the wrong case
     * fails with ClassCastException.
     */
    public final Object value0;
    public final Object value1;
    public final Object value2;
    /**
     * Despite their names, these two holders carry whatever each kind needs: the package name and
     * message in kind 0, the dialog state and an IntState counter in kind 1, the scan result and a
     * Boolean flag in kind 3, and the episode list in kind 4.
     */
    public final StateHolder titleState;
    public final StateHolder errorState;

    /**
     * Builds the torrent link form as kind 5, which the default branch handles. The link text goes
     * to titleState and the second holder to errorState.
     */
    public LauncherSettingsLambda(StateHolder linkState, StateHolder secondState, StateHolder dialogState,
            StateHolder pendingState, Context context) {
        this.kind = 5;
        this.value0 = context;
        this.titleState = linkState;
        this.errorState = secondState;
        this.value1 = dialogState;
        this.value2 = pendingState;
    }

    /**
     * Only kind 0 reads p1, as its content scope. p2 is the Composer, and p3 is the changed-bit
     * mask that every case tests before composing.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        StateHolder errorState = this.errorState;
        StateHolder titleState = this.titleState;
        Unit unitResult = Unit.INSTANCE;
        ColumnSpec safeColumn = ColumnSpec.INSTANCE;
        ComposeEmpty marker = ComposerKeys.EMPTY;
        Object value2 = this.value2;
        Object value1 = this.value1;
        Object value0 = this.value0;
        switch (this.kind) {
            case 0: {
                // Default launcher dialog
                Context context = (Context) value0;
                ResultLauncher launcher = (ResultLauncher) value1;
                ClickAction onDone = (ClickAction) value2;
                ComposeScope content = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When both bits of mask 6 are clear, the composer compares content itself and ORs
                // in 4 if it changed or 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(content) ? 4 : 2;
                }
                // The second argument is false only when changed & 0x13 equals 18. For example,
                // changed = 18 gives 18 and so false, while changed = 20 gives 16 and so true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    String appLabel;
                    // Compares the stored package name with this app's own package. On a match,
                    // the first branch reports that this app is already the one selected.
                    if (Equality.areEqual((String) titleState.getValue(), context.getPackageName())) {
                        appLabel = "Vidda Nova Launcher уже выбран по умолчанию.";
                    } else {
                        Object currentAppName;
                        // Any failure, for example a package that is no longer installed, turns
                        // into a Result.Failure, and the raw package name is shown in place of the
                        // label.
                        try {
                            currentAppName = context.getPackageManager()
                                    .getApplicationLabel(context.getPackageManager()
                                    .getApplicationInfo((String) titleState.getValue(), 0)).toString();
                        } catch (Throwable error) {
                            currentAppName = new Result.Failure(error);
                        }
                        String packageName = (String) titleState.getValue();
                        // String.valueOf receives either the label or, if the lookup failed, the
                        // raw package name. For example, a missing package "com.example.x" yields
                        // "Сейчас выбран: com.example.x".
                        appLabel = "Сейчас выбран: "
                                + String.valueOf(currentAppName instanceof Result.Failure ? packageName : currentAppName);
                    }
                    TextStyleKey textStyleKey = LauncherTheme.shapes;
                    TextComposables.text(appLabel, null, ((LauncherPalette) composer.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    TextComposables.text("Системный выбор определяет действие кнопки «Домой» и домашний экран после загрузки. Отключать или удалять другие лаунчеры не требуется.", null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // The message line is composed only when it is not blank. Each branch opens a
                    // replaceable group under its own key, and that group is closed right after,
                    // so the composer can tell the two shapes apart.
                    if (!StringUtils.isBlank((String) errorState.getValue())) {
                        composer.startReplaceableGroup(-1606368250);
                        TextComposables.text((String) errorState.getValue(), null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(1739889806);
                    }
                    composer.endReplaceableGroup(false);
                    // The select button is offered only while some other package is the current
                    // choice.
                    if (!Equality.areEqual((String) titleState.getValue(), context.getPackageName())) {
                        composer.startReplaceableGroup(-1606365149);
                        // The select action captures context and launcher, so it is rebuilt when
                        // either instance changes. errorState is handed over as the holder itself
                        // and is not compared.
                        boolean selectChanged = composer.changedInstance(context) | composer.changedInstance(launcher);
                        Object selectAction = composer.rememberedValue();
                        if (selectChanged || selectAction == marker) {
                            selectAction = new WallpaperLoader(context, launcher, errorState, 8);
                            composer.updateRememberedValue(selectAction);
                        }
                        ActionButton.button("Выбрать Vidda Nova Launcher", (ClickAction) selectAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 390, 0);
                    } else {
                        composer.startReplaceableGroup(1739889806);
                    }
                    composer.endReplaceableGroup(false);
                    // The two settings buttons both use LauncherSettingsAction and differ only in
                    // the last argument, 0 or 1. Each depends on nothing but the launcher
                    // instance.
                    boolean homeListChanged = composer.changedInstance(launcher);
                    Object homeListAction = composer.rememberedValue();
                    if (homeListChanged || homeListAction == marker) {
                        homeListAction = new LauncherSettingsAction(launcher, errorState, 0);
                        composer.updateRememberedValue(homeListAction);
                    }
                    ActionButton.button("Системный список домашних экранов", (ClickAction) homeListAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 390, 0);
                    boolean defaultAppsChanged = composer.changedInstance(launcher);
                    Object defaultAppsAction = composer.rememberedValue();
                    if (defaultAppsChanged || defaultAppsAction == marker) {
                        defaultAppsAction = new LauncherSettingsAction(launcher, errorState, 1);
                        composer.updateRememberedValue(defaultAppsAction);
                    }
                    ActionButton.button("Приложения по умолчанию", (ClickAction) defaultAppsAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 390, 0);
                    TextComposables.text("Если прошивка блокирует выбор: назначение через ADB выполняется один раз. После обычного обновления APK оно сохраняется; удаление приложения сбрасывает выбор.", null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // onDone is passed through unchanged, so it needs no remembered slot.
                    ActionButton.button("Готово", onDone, Sizing.fillWidth(safeColumn, 1.0F), composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            case 1: {
                // Panel layout settings
                String panelKey = (String) value0;
                HomePanelIcon panel = (HomePanelIcon) value1;
                SharedPreferences preferences = (SharedPreferences) value2;
                // In kind 1, errorState holds the IntState counter given to the constructor, and
                // titleState holds the dialog state used by the done action.
                IntState counter = (IntState) errorState;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The applications and favorites panels have no per-row limit, so they show a
                    // note instead of the items-per-row slider. Any other key gets the slider.
                    if (!panelKey.equals("applications") && !panelKey.equals("favorites")) {
                        composer.startReplaceableGroup(608510073);
                        TextComposables.text(StringHelpers.withNumber(panel.itemsPerRow, "Элементов в ряду: "), null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        int itemsPerRow = panel.itemsPerRow;
                        // Every slider handler is keyed on the preferences instance and panelKey,
                        // so switching to another panel rebuilds all four.
                        boolean itemsChanged = composer.changedInstance(preferences) | composer.changed(panelKey);
                        Object onItemsChange = composer.rememberedValue();
                        if (itemsChanged || onItemsChange == marker) {
                            // Each PreferenceSlider receives preferences, panelKey and counter.
                            // The last argument runs 0 to 3 over the four sliders, in the order
                            // items per row, scroll step, tile size, icon size.
                            onItemsChange = new PreferenceSlider(preferences, panelKey, counter, 0);
                            composer.updateRememberedValue(onItemsChange);
                        }
                        ActionButton.slider(itemsPerRow, 4, 100, 1, (Function1) onItemsChange, composer, 3504);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-118921320);
                        TextComposables.text("Все добавленные приложения · без лимита", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        composer.endReplaceableGroup(false);
                    }
                    String scrollLabel = StringHelpers.withNumber(panel.scrollStep, "Шаг прокрутки: ");
                    TextStyleKey textStyleKey = LauncherTheme.shapes;
                    TextComposables.text(scrollLabel, null, ((LauncherPalette) composer.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    int scrollStep = panel.scrollStep;
                    boolean scrollChanged = composer.changedInstance(preferences) | composer.changed(panelKey);
                    Object onScrollChange = composer.rememberedValue();
                    if (scrollChanged || onScrollChange == marker) {
                        onScrollChange = new PreferenceSlider(preferences, panelKey, counter, 1);
                        composer.updateRememberedValue(onScrollChange);
                    }
                    ActionButton.slider(scrollStep, 1, 10, 1, (Function1) onScrollChange, composer, 3504);
                    TextComposables.text(StringHelpers.wrapNumber("Размер плиток: ", panel.tileSize, "%"), null, ((LauncherPalette) composer.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    int tileSize = panel.tileSize;
                    boolean tileChanged = composer.changedInstance(preferences) | composer.changed(panelKey);
                    Object onTileChange = composer.rememberedValue();
                    if (tileChanged || onTileChange == marker) {
                        onTileChange = new PreferenceSlider(preferences, panelKey, counter, 2);
                        composer.updateRememberedValue(onTileChange);
                    }
                    ActionButton.slider(tileSize, 70, 150, 5, (Function1) onTileChange, composer, 3504);
                    TextComposables.text(StringHelpers.wrapNumber("Размер значков: ", panel.iconSize, "%"), null, ((LauncherPalette) composer.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    int iconSize = panel.iconSize;
                    boolean iconChanged = composer.changedInstance(preferences) | composer.changed(panelKey);
                    Object onIconChange = composer.rememberedValue();
                    if (iconChanged || onIconChange == marker) {
                        onIconChange = new PreferenceSlider(preferences, panelKey, counter, 3);
                        composer.updateRememberedValue(onIconChange);
                    }
                    ActionButton.slider(iconSize, 50, 150, 5, (Function1) onIconChange, composer, 3504);
                    TextComposables.text("В «Открыть список» всегда показаны все элементы.", null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    Object doneAction = composer.rememberedValue();
                    if (doneAction == marker) {
                        // This action depends on nothing that can change, so it is built once and
                        // then reused from its slot.
                        doneAction = new NavigateAction(titleState, 23);
                        composer.updateRememberedValue(doneAction);
                    }
                    ActionButton.button("Готово", (ClickAction) doneAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            case 2: {
                // Rename dialog
                SharedPreferences preferences = (SharedPreferences) value0;
                AppEntry entry = (AppEntry) value1;
                IntState counter = (IntState) value2;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The title field edits titleState through a StateSetter created once. The
                    // save action is rebuilt only when preferences or entry changes.
                    StateHolder titleStateHolder = this.titleState;
                    String currentTitle = (String) titleStateHolder.getValue();
                    Object onTitleChange = composer.rememberedValue();
                    if (onTitleChange == marker) {
                        onTitleChange = new StateSetter(titleStateHolder, 14);
                        composer.updateRememberedValue(onTitleChange);
                    }
                    NovaUiHelpers.SearchField(currentTitle, (Function1) onTitleChange, "Название", Sizing.fillWidth(safeColumn, 1.0F), false, false, composer, 3504, 48);
                    boolean saveChanged = composer.changedInstance(preferences) | composer.changed(entry);
                    Object saveAction = composer.rememberedValue();
                    StateHolder dialogState = this.errorState;
                    if (saveChanged || saveAction == marker) {
                        // Save captures the edited title holder, the dialog state held in
                        // errorState, counter, preferences and entry.
                        ToggleAction toggleAction = new ToggleAction(0, titleStateHolder, dialogState, counter, preferences, entry);
                        composer.updateRememberedValue(toggleAction);
                        saveAction = toggleAction;
                    }
                    ActionButton.button("Сохранить", (ClickAction) saveAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 390, 0);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelAction == marker) {
                        // Cancel needs only the dialog state, so it is created once.
                        cancelAction = new NavigateAction(dialogState, 29);
                        composer.updateRememberedValue(cancelAction);
                    }
                    ActionButton.button("Отмена", (ClickAction) cancelAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            case 3: {
                // Network scan results
                ClickAction manualAction = (ClickAction) value2;
                IntState counter = (IntState) value0;
                Function1 onHostSelected = (Function1) value1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    // In kind 3, titleState holds the ScanResult and errorState holds a Boolean
                    // flag. The message, the counts and the server list are each read through
                    // getValue().
                    String sectionTitle = ((ScanResult) titleState.getValue()).message;
                    TextStyleKey textStyleKey = LauncherTheme.shapes;
                    TextComposables.text(sectionTitle, null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                    int checked = ((ScanResult) titleState.getValue()).scannedTargets;
                    int total = ((ScanResult) titleState.getValue()).totalTargets;
                    int found = ((ScanResult) titleState.getValue()).servers.size();
                    // For example, 40 of 254 targets checked with 2 servers found reads
                    // "Проверено: 40 / 254 · Найдено: 2".
                    TextComposables.text(LayoutUtils.concat("Проверено: ", checked, " / ", total, " · Найдено: ").append(found).toString(), null, ((LauncherPalette) composer.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // The progress indicator and stop button appear only while the scan is in
                    // progress and the flag is false. Otherwise, including once the flag is set,
                    // the search-again button is shown instead.
                    if (((ScanResult) titleState.getValue()).isInProgress && !(Boolean) errorState.getValue()) {
                        composer.startReplaceableGroup(-1670467495);
                        ib2.c(Sizing.fillWidth(safeColumn, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        Object onStop = composer.rememberedValue();
                        if (onStop == marker) {
                            onStop = new UiStateAction(errorState, titleState, 9);
                            composer.updateRememberedValue(onStop);
                        }
                        ActionButton.button("Остановить поиск", (ClickAction) onStop, Sizing.fillWidth(safeColumn, 1.0F), composer, 438, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1331595861);
                        Object searchAction = composer.rememberedValue();
                        if (searchAction == marker) {
                            searchAction = new SearchAgainAction(errorState, counter, 3);
                            composer.updateRememberedValue(searchAction);
                        }
                        ActionButton.button("Искать снова", (ClickAction) searchAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 438, 0);
                        composer.endReplaceableGroup(false);
                    }
                    ActionButton.button("Ввести адрес вручную", manualAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 390, 0);
                    // The group around the loop lets the number of host buttons, and the
                    // remembered slots each one uses, vary between compositions.
                    composer.startReplaceableGroup(1331601876);
                    for (HostEntry currentHost : (List<HostEntry>) ((ScanResult) titleState.getValue()).servers) {
                        String hostLabel = currentHost.title;
                        String hostSubtitle = currentHost.subtitle;
                        // A non-blank subtitle is joined in front of the title with " · ".
                        if (!StringUtils.isBlank(hostSubtitle)) {
                            hostLabel = ScanWorker.concat(hostSubtitle, " · ", hostLabel);
                        }
                        // Each host's selector sits in its own slot. It is rebuilt when
                        // onHostSelected or that HostEntry changes, and it is bound to that host.
                        boolean hostChanged = composer.changed(onHostSelected) | composer.changed(currentHost);
                        Object hostSelector = composer.rememberedValue();
                        if (hostChanged || hostSelector == marker) {
                            hostSelector = new TaskLambda(29, onHostSelected, currentHost);
                            composer.updateRememberedValue(hostSelector);
                        }
                        ActionButton.button(hostLabel, (ClickAction) hostSelector, Sizing.fillWidth(safeColumn, 1.0F), composer, 384, 0);
                    }
                    composer.endReplaceableGroup(false);
                    TextComposables.text("Поиск не передаёт пароли. Открытый порт ещё не означает, что сервер разрешит доступ к файлам.", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 6, 0, 130554);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            case 4: {
                // Episode picker
                ClickAction onCancel = (ClickAction) value2;
                StateHolder selectedState = (StateHolder) value0;
                Function1 onEpisodeSelected = (Function1) value1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    composer.startReplaceableGroup(-1877632225);
                    // In kind 4, titleState holds the list of Episode, and each episode gets a
                    // button labelled with its title.
                    for (Episode currentEpisode : (List<Episode>) titleState.getValue()) {
                        String episodeTitle = currentEpisode.title;
                        StateHolder secondState = this.errorState;
                        // All five captured values are compared, so a change in any one of them
                        // rebuilds that episode's selector.
                        boolean episodeChanged = composer.changed(secondState) | composer.changed(selectedState) | composer.changed(onEpisodeSelected) | composer.changed(onCancel) | composer.changedInstance(currentEpisode);
                        Object episodeSelector = composer.rememberedValue();
                        if (episodeChanged || episodeSelector == marker) {
                            episodeSelector = new ToggleAction(currentEpisode, onEpisodeSelected, onCancel, secondState, selectedState, 6);
                            composer.updateRememberedValue(episodeSelector);
                        }
                        ActionButton.button(episodeTitle, (ClickAction) episodeSelector, Sizing.fillWidth(safeColumn, 1.0F), composer, 384, 0);
                    }
                    composer.endReplaceableGroup(false);
                    // onCancel reaches each episode's selector as well as this button.
                    ActionButton.button("Отмена", onCancel, Sizing.fillWidth(safeColumn, 1.0F), composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            default: {
                // Torrent link dialog
                Context context = (Context) value0;
                StateHolder dialogState = (StateHolder) value1;
                StateHolder pendingState = (StateHolder) value2;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // In the default kind, titleState holds the link text. It is typed into the
                    // search field and updated by a StateSetter that is built once.
                    StateHolder linkState = this.titleState;
                    String link = (String) linkState.getValue();
                    Object onLinkChange = composer.rememberedValue();
                    if (onLinkChange == marker) {
                        onLinkChange = new StateSetter(linkState, 14);
                        composer.updateRememberedValue(onLinkChange);
                    }
                    NovaUiHelpers.SearchField(link, (Function1) onLinkChange, "Magnet или HTTPS-ссылка на .torrent", Sizing.fillWidth(safeColumn, 1.0F), false, false, composer, 3504, 48);
                    boolean contextChanged = composer.changedInstance(context);
                    Object continueAction = composer.rememberedValue();
                    // The continue action is rebuilt only when the context instance changes. The
                    // four holders it also captures are passed as holders rather than compared.
                    if (contextChanged || continueAction == marker) {
                        continueAction = new ToggleAction(linkState, this.errorState, dialogState, pendingState, context);
                        composer.updateRememberedValue(continueAction);
                    }
                    ActionButton.button("Продолжить", (ClickAction) continueAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 390, 0);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelAction == marker) {
                        // Cancel needs only dialogState, so it is built once.
                        cancelAction = new DismissAction(dialogState, 25);
                        composer.updateRememberedValue(cancelAction);
                    }
                    ActionButton.button("Отмена", (ClickAction) cancelAction, Sizing.fillWidth(safeColumn, 1.0F), composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
        }
    }

    /**
     * Stores kind as given. onCancel goes to value2, selectionState to value0 and onSelect to
     * value1, which is the layout that cases 3 and 4 cast back.
     */
    public LauncherSettingsLambda(ClickAction onCancel, StateHolder listState, StateHolder secondState,
            StateHolder selectionState, Function1 onSelect, int kind) {
        this.kind = kind;
        this.value2 = onCancel;
        this.titleState = listState;
        this.errorState = secondState;
        this.value0 = selectionState;
        this.value1 = onSelect;
    }

    /**
     * Kind 0 layout: value0 is the Context, value1 the ResultLauncher, value2 the done action,
     * titleState the package name and errorState the message line.
     */
    public LauncherSettingsLambda(Context context, ResultLauncher launcher, ClickAction onDone,
            StateHolder packageState, StateHolder messageState) {
        this.kind = 0;
        this.value0 = context;
        this.value1 = launcher;
        this.value2 = onDone;
        this.titleState = packageState;
        this.errorState = messageState;
    }

    /**
     * Kind 2 layout: errorState is the dialog state that both the save and cancel actions receive.
     */
    public LauncherSettingsLambda(SharedPreferences preferences, AppEntry entry, StateHolder titleState,
            StateHolder dialogState, IntState counter) {
        this.kind = 2;
        this.value0 = preferences;
        this.value1 = entry;
        this.titleState = titleState;
        this.errorState = dialogState;
        this.value2 = counter;
    }

    /**
     * Kind 1 stores counter in errorState and dialogState in titleState, and case 1 reads them
     * back in that arrangement.
     */
    public LauncherSettingsLambda(String panelKey, HomePanelIcon panel, SharedPreferences preferences,
            IntState counter, StateHolder dialogState) {
        this.kind = 1;
        this.value0 = panelKey;
        this.value1 = panel;
        this.value2 = preferences;
        this.errorState = counter;
        this.titleState = dialogState;
    }
}
