/*
 * Composable body for an options sheet. The runtime calls invoke with a composer and change flags,
 * and the string held by $state$delegate picks one of four option lists: tracker, sort, category
 * or quality. Each list is drawn as a column of full-width buttons. Every button's click action is
 * cached in the composer's remembered slots and rebuilt only when the inputs it depends on report
 * a change. The many captured fields are mostly forwarded into those action objects. Any other
 * state string just opens and closes an empty group.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Options sheet content; the value of {@code $state$delegate} selects which option list is shown.
 */
public final class TrackerFilterScreen implements Function3 {
    /**
     * Only $state$delegate, $results and $onUpdateSearchHandler have their values read here. The
     * branch string in $state$delegate is also handed to SetFilterAction, CategoryOptionAction and
     * PairedStateAction. The other fields travel into the action objects or into the change
     * checks.
     */
    public final StateHolder $state$delegate;
    public final SharedPreferences $sharedPreferences;
    public final StateHolder $categoryFilter;
    public final Context $context;
    public final CoroutineScope $damageEvent;
    public final StateHolder $onUpdateSearchHandler;
    public final StateHolder $appConfig;
    public final StateHolder $onTriggerEvent;
    public final StateHolder $onClearQuery;
    public final StateHolder $updateCommitCallback;
    public final StateHolder $willCommit;
    public final StateHolder $viewModel;
    public final IntState $uiState$delegate;
    public final IntState $settingsState$delegate;
    public final StateHolder $controller;
    public final StateHolder $results;
    public final StateHolder $listState;
    public final StateHolder $pageState;
    public final StateHolder $statusState;
    public final StateHolder $sheetVisible;
    public final StateHolder $qualityFilter;
    public final StateHolder $trackerFilter;

    /**
     * Each argument is stored in the field at the same position in the list. The parameter names
     * do not match the fields, so callers must pass values by order, with the two IntState values
     * thirteenth and fourteenth.
     */
    public TrackerFilterScreen(StateHolder downloadStateFlow, SharedPreferences sharedPreferences, StateHolder downloadStateFlow2, Context context, CoroutineScope taskScope, StateHolder downloadStateFlow3, StateHolder downloadStateFlow4, StateHolder downloadStateFlow5, StateHolder downloadStateFlow6, StateHolder downloadStateFlow7, StateHolder downloadStateFlow8, StateHolder downloadStateFlow9, IntState intState, IntState intState2, StateHolder downloadStateFlow10, StateHolder downloadStateFlow11, StateHolder downloadStateFlow12, StateHolder downloadStateFlow13, StateHolder downloadStateFlow14, StateHolder downloadStateFlow15, StateHolder downloadStateFlow16, StateHolder downloadStateFlow17) {
        this.$state$delegate = downloadStateFlow;
        this.$sharedPreferences = sharedPreferences;
        this.$categoryFilter = downloadStateFlow2;
        this.$context = context;
        this.$damageEvent = taskScope;
        this.$onUpdateSearchHandler = downloadStateFlow3;
        this.$appConfig = downloadStateFlow4;
        this.$onTriggerEvent = downloadStateFlow5;
        this.$onClearQuery = downloadStateFlow6;
        this.$updateCommitCallback = downloadStateFlow7;
        this.$willCommit = downloadStateFlow8;
        this.$viewModel = downloadStateFlow9;
        this.$uiState$delegate = intState;
        this.$settingsState$delegate = intState2;
        this.$controller = downloadStateFlow10;
        this.$results = downloadStateFlow11;
        this.$listState = downloadStateFlow12;
        this.$pageState = downloadStateFlow13;
        this.$statusState = downloadStateFlow14;
        this.$sheetVisible = downloadStateFlow15;
        this.$qualityFilter = downloadStateFlow16;
        this.$trackerFilter = downloadStateFlow17;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The low bit and the 0x11 mask of the change flags decide whether the body must run.
        // Flags 16 give (16 & 0x11) == 16, so the second argument is false; flags 17 make it true.
        // When shouldExecute returns false, skipToGroupEnd keeps the earlier output instead of
        // redrawing.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            String str = (String) this.$state$delegate.getValue();
            ColumnSpec modifier = ColumnSpec.INSTANCE;
            EmptyMarker empty = ComposeEmpty.EMPTY;
            // The state string must not be null, since a Java switch on a String throws
            // NullPointerException for null; unmatched values fall to the default branch. Each
            // branch opens a replace group with its own key, so switching lists discards the
            // previous branch's slots rather than reusing them.
            switch (str) {
                case "tracker": {
                    composer.startReplaceGroup(1502969243);
                    // Tracker options put the blank string first, then each distinct tracker from
                    // the current results in sorted order. For example, results with trackers B,
                    // A, B give the options blank, A, B.
                    List first = CollectionUtils.listOf("");
                    List results = (List) this.$results.getValue();
                    ArrayList trackers = new ArrayList<>(CollectionUtils.sizeOrDefault(results));
                    for (TaskInfo result : (Iterable<TaskInfo>) results) {
                        trackers.add(result.tracker);
                    }
                    // blank entry first, then the distinct trackers sorted
                    ArrayList options = CollectionUtils.plus(first, CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toMutableSet(trackers))));
                    int size = options.size();
                    for (int i = 0; i < size; i++) {
                        String tracker = (String) options.get(i);
                        // A blank option, such as the leading empty string, shows a fixed caption
                        // instead of empty text.
                        String label = StringUtils.isBlank(tracker) ? "\u0412\u0441\u0435 \u0442\u0440\u0435\u043a\u0435\u0440\u044b" : tracker;
                        // The action lives in the composer's remembered slot for this button. It
                        // is reused across recompositions and rebuilt only when this tracker
                        // string changes or the slot still holds the empty marker, so the action
                        // object is not recreated on every pass.
                        boolean changed = composer.changed(tracker);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new SetFilterAction(tracker, this.$trackerFilter, this.$state$delegate, 2);
                            composer.updateRememberedValue(action);
                        }
                        SettingsControls.button(label, (ClickAction) action, SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 384, 0);
                    }
                    composer.end(false);
                    break;
                }
                case "sort": {
                    composer.startReplaceGroup(1501305070);
                    // An inner group wraps just the loop over sort fields and is closed by the
                    // first end(false) after the loop; the outer group closes after the back
                    // button.
                    composer.startReplaceGroup(325524666);
                    for (SortField field : (Iterable<SortField>) SortField.ENTRIES) {
                        // At most one field is selected: the one equal to the current sort in the
                        // search parameters.
                        boolean selected = ((SearchParams) this.$onUpdateSearchHandler.getValue()).sort == field;
                        String direction;
                        // DATE gets its own pair of direction texts and every other field shares a
                        // second pair; within each pair, the descending flag of the current search
                        // parameters picks the text.
                        switch (field) {
                            case DATE:
                                direction = ((SearchParams) this.$onUpdateSearchHandler.getValue()).descending
                                        ? "\u043d\u043e\u0432\u044b\u0435 \u2192 \u0441\u0442\u0430\u0440\u044b\u0435"
                                        : "\u0441\u0442\u0430\u0440\u044b\u0435 \u2192 \u043d\u043e\u0432\u044b\u0435";
                                break;
                            default:
                                direction = ((SearchParams) this.$onUpdateSearchHandler.getValue()).descending
                                        ? "\u0431\u043e\u043b\u044c\u0448\u0435 \u2192 \u043c\u0435\u043d\u044c\u0448\u0435"
                                        : "\u043c\u0435\u043d\u044c\u0448\u0435 \u2192 \u0431\u043e\u043b\u044c\u0448\u0435";
                                break;
                        }
                        String title;
                        switch (field) {
                            case SEEDERS:
                                title = "\u041f\u043e \u0441\u0438\u0434\u0435\u0440\u0430\u043c";
                                break;
                            case LEECHERS:
                                title = "\u041f\u043e \u043b\u0438\u0447\u0435\u0440\u0430\u043c";
                                break;
                            case SIZE:
                                title = "\u041f\u043e \u0440\u0430\u0437\u043c\u0435\u0440\u0443";
                                break;
                            case DATE:
                                title = "\u041f\u043e \u043d\u043e\u0432\u0438\u0437\u043d\u0435";
                                break;
                            default:
                                // A field outside the four handled cases calls noWhenBranchMatched
                                // and returns null, so adding a SortField entry requires a
                                // matching title case here.
                                Checks.noWhenBranchMatched();
                                return null;
                        }
                        String suffix;
                        // Only the selected field gets a suffix: a separator, its direction text
                        // and an arrow picked by descending. Other fields show the bare title, so
                        // an unselected SIZE shows only its title.
                        if (selected) {
                            suffix = " \u00b7 " + direction + " " + (((SearchParams) this.$onUpdateSearchHandler.getValue()).descending ? "\u2193" : "\u2191");
                        } else {
                            suffix = "";
                        }
                        String label = title.concat(suffix);
                        // Bitwise | instead of || makes every changed() call run on each pass, so
                        // each one compares and records its input even after an earlier one has
                        // reported a change. The action is rebuilt when the field, the selection,
                        // the preferences, the category filter, the context or the scope changes.
                        boolean changed = composer.changed(field.ordinal()) | composer.changedInstance(this.$sharedPreferences)
                                | composer.changed(this.$categoryFilter) | composer.changedInstance(this.$context)
                                | composer.changedInstance(this.$damageEvent) | composer.changed(selected);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new SortOptionAction(field, selected, this.$onUpdateSearchHandler, this.$sharedPreferences,
                                    this.$appConfig, this.$context, this.$damageEvent, this.$onTriggerEvent, this.$categoryFilter,
                                    this.$onClearQuery, this.$updateCommitCallback, this.$willCommit, this.$viewModel,
                                    this.$uiState$delegate, this.$settingsState$delegate, this.$controller, this.$results,
                                    this.$listState, this.$pageState, this.$statusState);
                            composer.updateRememberedValue(action);
                        }
                        SettingsControls.button(label, (ClickAction) action, SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 384, 0);
                    }
                    composer.end(false);
                    // A muted hint text follows the sort buttons, coloured from the palette read
                    // through composer.consume of LauncherTheme.shapes.
                    TextComposables.text("\u0420\u0430\u0437\u043c\u0435\u0440 \u0438 \u043d\u043e\u0432\u0438\u0437\u043d\u0430: \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e\u0435 \u043d\u0430\u0436\u0430\u0442\u0438\u0435 \u043c\u0435\u043d\u044f\u0435\u0442 \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435. \u0421\u0438\u0434\u0435\u0440\u044b \u0438 \u043b\u0438\u0447\u0435\u0440\u044b: \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0431\u043e\u043b\u044c\u0448\u0435. \u041d\u043e\u0432\u0438\u0437\u043d\u0430 \u2014 \u043f\u043e \u0434\u0430\u0442\u0435, \u043a\u043e\u0442\u043e\u0440\u0443\u044e \u0441\u043e\u043e\u0431\u0449\u0438\u043b \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a; \u0440\u0430\u0437\u0434\u0430\u0447\u0438 \u0431\u0435\u0437 \u0434\u0430\u0442\u044b \u2014 \u0432 \u043a\u043e\u043d\u0446\u0435.",
                            null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, TextUnitValues.sp(12), null, 0L,
                            new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 3078, 0, 130546);
                    Object backAction = composer.rememberedValue();
                    // The back action checks only for the empty marker, so it is built once with
                    // $state$delegate and $sheetVisible and then reused for as long as this slot
                    // stays in the composition.
                    if (backAction == empty) {
                        backAction = new PairedStateAction(this.$state$delegate, this.$sheetVisible, 11);
                        composer.updateRememberedValue(backAction);
                    }
                    SettingsControls.button("\u041a \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430\u043c", (ClickAction) backAction,
                            SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 438, 0);
                    composer.end(false);
                    break;
                }
                case "category": {
                    composer.startReplaceGroup(1502609333);
                    for (MediaCategory category : (Iterable<MediaCategory>) MediaCategory.ENTRIES) {
                        String label = category.label;
                        // Category actions are rebuilt when the preferences, category filter,
                        // context, scope or the ordinal of this category change; again, | keeps
                        // every check running on each pass.
                        boolean changed = composer.changedInstance(this.$sharedPreferences) | composer.changed(this.$categoryFilter)
                                | composer.changedInstance(this.$context) | composer.changedInstance(this.$damageEvent)
                                | composer.changed(category.ordinal());
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new CategoryOptionAction(category, this.$state$delegate, this.$onUpdateSearchHandler,
                                    this.$sharedPreferences, this.$appConfig, this.$context, this.$damageEvent,
                                    this.$onTriggerEvent, this.$categoryFilter, this.$onClearQuery, this.$updateCommitCallback,
                                    this.$willCommit, this.$viewModel, this.$uiState$delegate, this.$settingsState$delegate,
                                    this.$controller, this.$results, this.$listState, this.$pageState, this.$statusState);
                            composer.updateRememberedValue(action);
                        }
                        SettingsControls.button(label, (ClickAction) action, SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 384, 0);
                    }
                    composer.end(false);
                    break;
                }
                case "quality": {
                    composer.startReplaceGroup(1502783832);
                    // Quality options are a fixed list of five strings with a blank entry first;
                    // the blank entry shows a fixed caption and passes the empty string to
                    // SetFilterAction.
                    for (String quality : (List<String>) CollectionUtils.listOf(new String[]{"", "4K", "1080p", "720p",
                            "\u0414\u0440\u0443\u0433\u043e\u0435"})) {
                        String label = StringUtils.isBlank(quality)
                                ? "\u041b\u044e\u0431\u043e\u0435 \u043a\u0430\u0447\u0435\u0441\u0442\u0432\u043e" : quality;
                        boolean changed = composer.changed(quality);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new SetFilterAction(quality, this.$qualityFilter, this.$state$delegate, 1);
                            composer.updateRememberedValue(action);
                        }
                        SettingsControls.button(label, (ClickAction) action, SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 384, 0);
                    }
                    composer.end(false);
                    break;
                }
                default:
                    // Any other state string still opens and closes a group with its own key, so
                    // the composition keeps a consistent group at this position while showing
                    // nothing.
                    composer.startReplaceGroup(1481442533);
                    composer.end(false);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
