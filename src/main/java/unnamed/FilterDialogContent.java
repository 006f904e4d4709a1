package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search filters dialog: each filter with its current value, opening its choices (video type
 * and sort start a new search through SearchScreenKt.applySearchParams; quality and tracker only
 * filter the loaded results), and the search sources and search progress dialogs.
 */
public final class FilterDialogContent implements Function3 {
    public final SharedPreferences preferences;
    public final ObservableState queryState;
    public final Context context;
    public final CoroutineScope scope;
    public final ObservableState paramsState;
    public final ObservableState searchedState;
    public final ObservableState lastQueryState;
    public final ObservableState errorState;
    public final ObservableState sourcesState;
    public final ObservableState pendingSourceIdsState;
    public final ObservableState searchJobState;
    public final IntState searchRequestCounter;
    public final IntState pageCounter;
    public final ObservableState searchingState;
    public final ObservableState resultsState;
    public final ObservableState exhaustedState;
    public final ObservableState progressState;
    public final ObservableState activeParamsState;
    public final ObservableState filterOptionState;
    public final ObservableState qualityFilterState;
    public final ObservableState trackerFilterState;
    public final ObservableState sourcesDialogState;
    public final ObservableState progressDialogState;
    public final ObservableState filtersDialogState;

    public FilterDialogContent(SharedPreferences preferences, ObservableState queryState, Context context, CoroutineScope scope, ObservableState paramsState, ObservableState searchedState, ObservableState lastQueryState, ObservableState errorState, ObservableState sourcesState, ObservableState pendingSourceIdsState, ObservableState searchJobState, IntState searchRequestCounter, IntState pageCounter, ObservableState searchingState, ObservableState resultsState, ObservableState exhaustedState, ObservableState progressState, ObservableState activeParamsState, ObservableState filterOptionState, ObservableState qualityFilterState, ObservableState trackerFilterState, ObservableState sourcesDialogState, ObservableState progressDialogState, ObservableState filtersDialogState) {
        this.preferences = preferences;
        this.queryState = queryState;
        this.context = context;
        this.scope = scope;
        this.paramsState = paramsState;
        this.searchedState = searchedState;
        this.lastQueryState = lastQueryState;
        this.errorState = errorState;
        this.sourcesState = sourcesState;
        this.pendingSourceIdsState = pendingSourceIdsState;
        this.searchJobState = searchJobState;
        this.searchRequestCounter = searchRequestCounter;
        this.pageCounter = pageCounter;
        this.searchingState = searchingState;
        this.resultsState = resultsState;
        this.exhaustedState = exhaustedState;
        this.progressState = progressState;
        this.activeParamsState = activeParamsState;
        this.filterOptionState = filterOptionState;
        this.qualityFilterState = qualityFilterState;
        this.trackerFilterState = trackerFilterState;
        this.sourcesDialogState = sourcesDialogState;
        this.progressDialogState = progressDialogState;
        this.filtersDialogState = filtersDialogState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SearchParams params = (SearchParams) paramsState.getValue();
            Modifier2 rowModifier = Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F);
            SettingsControls.button("\u0422\u0438\u043f \u0432\u0438\u0434\u0435\u043e: " + params.category.label,
                    () -> open("category"), rowModifier, composer, 0, 0);
            SettingsControls.button("\u0421\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u043a\u0430 \u0440\u0430\u0437\u0434\u0430\u0447: " + params.sort.label
                    + (params.descending ? " \u2193" : " \u2191"), () -> open("sort"), rowModifier, composer, 0, 0);
            String quality = (String) qualityFilterState.getValue();
            SettingsControls.button("\u041a\u0430\u0447\u0435\u0441\u0442\u0432\u043e \u0432 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043d\u044b\u0445 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430\u0445: "
                    + (TextOps.isBlank(quality) ? MediaCategory.All.label : quality), () -> open("quality"), rowModifier, composer, 0, 0);
            String tracker = (String) trackerFilterState.getValue();
            SettingsControls.button("\u0422\u0440\u0435\u043a\u0435\u0440 \u0432 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043d\u044b\u0445 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430\u0445: "
                    + (TextOps.isBlank(tracker) ? MediaCategory.All.label : tracker), () -> open("tracker"), rowModifier, composer, 0, 0);
            SettingsControls.button("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0438 \u043f\u043e\u0438\u0441\u043a\u0430", () -> {
                filtersDialogState.setValue(Boolean.FALSE);
                sourcesDialogState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, rowModifier, composer, 0, 0);
            SettingsControls.button("\u0425\u043e\u0434 \u043f\u043e\u0438\u0441\u043a\u0430", () -> {
                filtersDialogState.setValue(Boolean.FALSE);
                progressDialogState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, rowModifier, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Closes the filters and opens the choices of one of them. */
    private Object open(String option) {
        filtersDialogState.setValue(Boolean.FALSE);
        filterOptionState.setValue(option);
        return Unit.INSTANCE;
    }
}
