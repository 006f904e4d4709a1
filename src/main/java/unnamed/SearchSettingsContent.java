/*
 * Composable content, written as a three-argument function, that draws six buttons of equal
 * weight. The first shows the current match label and runs a SearchClickAction built from the
 * preferences, context, coroutine scope and many state holders. The next three show the category,
 * quality and tracker labels, each with a CancelAction2 over actionsState and its own number. The
 * last three have fixed labels and a CancelAction2 over sourcesLabel, progressLabel or
 * resultsLabel. Every click action is kept in the composer's remembered slots, so it survives
 * recomposition.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

public final class SearchSettingsContent implements Function3 {
    public final SharedPreferences prefs;
    public final StateHolder scope;
    public final Context context;
    public final CoroutineScope navigator;
    public final StateHolder searchParams;
    public final StateHolder filters;
    public final StateHolder sortOrder;
    public final StateHolder categories;
    public final StateHolder sources;
    public final StateHolder languages;
    public final StateHolder qualities;
    public final IntState maxResults;
    public final IntState pageSize;
    public final StateHolder providers;
    public final StateHolder trackers;
    public final StateHolder minSeeds;
    public final StateHolder sortBy;
    public final StateHolder sizes;
    public final StateHolder actionsState;
    public final StateHolder qualityLabel;
    public final StateHolder trackerLabel;
    public final StateHolder sourcesLabel;
    public final StateHolder progressLabel;
    public final StateHolder resultsLabel;

    /**
     * Keeps references to the holders themselves rather than their values, so the buttons and
     * click actions always read the holders' current state.
     */
    public SearchSettingsContent(SharedPreferences sharedPreferences, StateHolder stateHolder, Context context, CoroutineScope taskScope, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, IntState intValue, IntState intValue2, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13, StateHolder stateHolder14, StateHolder stateHolder15, StateHolder stateHolder16, StateHolder stateHolder17, StateHolder stateHolder18, StateHolder stateHolder19) {
        this.prefs = sharedPreferences;
        this.scope = stateHolder;
        this.context = context;
        this.navigator = taskScope;
        this.searchParams = stateHolder2;
        this.filters = stateHolder3;
        this.sortOrder = stateHolder4;
        this.categories = stateHolder5;
        this.sources = stateHolder6;
        this.languages = stateHolder7;
        this.qualities = stateHolder8;
        this.maxResults = intValue;
        this.pageSize = intValue2;
        this.providers = stateHolder9;
        this.trackers = stateHolder10;
        this.minSeeds = stateHolder11;
        this.sortBy = stateHolder12;
        this.sizes = stateHolder13;
        this.actionsState = stateHolder14;
        this.qualityLabel = stateHolder15;
        this.trackerLabel = stateHolder16;
        this.sourcesLabel = stateHolder17;
        this.progressLabel = stateHolder18;
        this.resultsLabel = stateHolder19;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // shouldExecute gets bit 0 of the flags and whether flags & 0x11 differs from 16. For
        // flags 16 that second value is false, and for 0 or 17 it is true.
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            StateHolder stateHolder = this.searchParams;
            String query = ((SearchParams) stateHolder.getValue()).match.label;
            SharedPreferences sharedPreferences = this.prefs;
            boolean prefsChanged = composer.changed(sharedPreferences);
            StateHolder stateHolder2 = this.scope;
            // The non-short-circuit | makes every changed call run on each pass, so the composer
            // reads the same slots every time. Any change, or an EMPTY slot on the first pass,
            // rebuilds the search action.
            boolean zChanged = prefsChanged | composer.changedInstance(stateHolder2);
            Context context = this.context;
            zChanged = zChanged | composer.changed(context);
            CoroutineScope taskScope = this.navigator;
            zChanged = zChanged | composer.changed(taskScope);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            ValueProvider paramsProvider;
            // Both branches leave paramsProvider pointing at the same searchParams holder.
            if (!zChanged && objRememberedValue != empty) {
                paramsProvider = stateHolder;
            } else {
                // The action is given the holders themselves rather than their values, so a later
                // click reads whatever state is current at that moment.
                SearchClickAction searchClickAction = new SearchClickAction(stateHolder, sharedPreferences, this.filters, context, taskScope, this.sortOrder, stateHolder2, this.categories, this.sources, this.languages, this.qualities, this.maxResults, this.pageSize, this.providers, this.trackers, this.minSeeds, this.sortBy, this.sizes);
                paramsProvider = stateHolder;
                composer.updateRememberedValue(searchClickAction);
                objRememberedValue = searchClickAction;
            }
            ClickAction clickAction = (ClickAction) objRememberedValue;
            ColumnSpec companion = ColumnSpec.INSTANCE;
            ActionButton.Button(query, clickAction, Sizing.weight(companion, 1.0f), composer, 384, 0);
            String secondaryLabel = ((SearchParams) paramsProvider.getValue()).category.label;
            Object secondaryAction = composer.rememberedValue();
            StateHolder actionsState = this.actionsState;
            // Each later action is created only on the first pass, when its slot is still EMPTY,
            // and is remembered after that. These rememberedValue calls read consecutive slots, so
            // their order must stay fixed.
            if (secondaryAction == empty) {
                secondaryAction = new CancelAction2(actionsState, 9);
                composer.updateRememberedValue(secondaryAction);
            }
            ActionButton.Button(secondaryLabel, (ClickAction) secondaryAction, Sizing.weight(companion, 1.0f), composer, 432, 0);
            String strA = (String) this.qualityLabel.getValue();
            // A blank quality label falls back to fixed default text, and the tracker label below
            // works the same way.
            String qualityText = StringUtils.isBlank(strA) ? "\u041b\u044e\u0431\u043e\u0435 \u043a\u0430\u0447\u0435\u0441\u0442\u0432\u043e"
                    : strA;
            Object qualityAction = composer.rememberedValue();
            if (qualityAction == empty) {
                qualityAction = new CancelAction2(actionsState, 10);
                composer.updateRememberedValue(qualityAction);
            }
            ActionButton.Button(qualityText, (ClickAction) qualityAction, Sizing.weight(companion, 1.0f), composer, 432, 0);
            String strA2 = (String) this.trackerLabel.getValue();
            String trackerText = StringUtils.isBlank(strA2) ? "\u0412\u0441\u0435 \u0442\u0440\u0435\u043a\u0435\u0440\u044b" : strA2;
            Object trackerAction = composer.rememberedValue();
            if (trackerAction == empty) {
                trackerAction = new CancelAction2(actionsState, 11);
                composer.updateRememberedValue(trackerAction);
            }
            ActionButton.Button(trackerText, (ClickAction) trackerAction, Sizing.weight(companion, 1.0f), composer, 432, 0);
            Object sourcesAction = composer.rememberedValue();
            if (sourcesAction == empty) {
                // The last three actions each wrap their own holder, with numbers 12 to 14
                // following the 9 to 11 used above.
                sourcesAction = new CancelAction2(this.sourcesLabel, 12);
                composer.updateRememberedValue(sourcesAction);
            }
            ActionButton.Button("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0438 \u043f\u043e\u0438\u0441\u043a\u0430",
                    (ClickAction) sourcesAction, Sizing.weight(companion, 1.0f), composer, 438, 0);
            Object progressAction = composer.rememberedValue();
            if (progressAction == empty) {
                progressAction = new CancelAction2(this.progressLabel, 13);
                composer.updateRememberedValue(progressAction);
            }
            ActionButton.Button("\u0425\u043e\u0434 \u043f\u043e\u0438\u0441\u043a\u0430", (ClickAction) progressAction, Sizing.weight(companion, 1.0f), composer, 438, 0);
            Object resultsAction = composer.rememberedValue();
            if (resultsAction == empty) {
                resultsAction = new CancelAction2(this.resultsLabel, 14);
                composer.updateRememberedValue(resultsAction);
            }
            ActionButton.Button("\u041a \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430\u043c", (ClickAction) resultsAction,
                    Sizing.weight(companion, 1.0f), composer, 438, 0);
        } else {
            // When the body is skipped, the composer keeps the previous output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
