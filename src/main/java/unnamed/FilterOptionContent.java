package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The choices of one search filter (filterOptionState: "sort", "quality", "tracker", else the video
 * type), the current one checked. Sort and video type go through SearchScreenKt.applySearchParams;
 * quality and tracker set their filter over the loaded results.
 */
public final class FilterOptionContent implements Function3 {
    public final ObservableState filterOptionState;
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
    public final ObservableState filtersDialogState;
    public final ObservableState qualityFilterState;
    public final ObservableState trackerFilterState;

    public FilterOptionContent(ObservableState filterOptionState, SharedPreferences preferences, ObservableState queryState, Context context, CoroutineScope scope, ObservableState paramsState, ObservableState searchedState, ObservableState lastQueryState, ObservableState errorState, ObservableState sourcesState, ObservableState pendingSourceIdsState, ObservableState searchJobState, IntState searchRequestCounter, IntState pageCounter, ObservableState searchingState, ObservableState resultsState, ObservableState exhaustedState, ObservableState progressState, ObservableState activeParamsState, ObservableState filtersDialogState, ObservableState qualityFilterState, ObservableState trackerFilterState) {
        this.filterOptionState = filterOptionState;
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
        this.filtersDialogState = filtersDialogState;
        this.qualityFilterState = qualityFilterState;
        this.trackerFilterState = trackerFilterState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SearchParams params = (SearchParams) paramsState.getValue();
            String option = (String) filterOptionState.getValue();
            composer.startReplaceGroup(option.hashCode());
            switch (option) {
                case "sort":
                    for (Object entry : SortField.ENTRIES) {
                        SortField sort = (SortField) entry;
                        // Choosing the current field again turns the direction round.
                        choice(sort.label + (sort == params.sort ? (params.descending ? " \u2193" : " \u2191") : ""), sort == params.sort,
                                () -> apply(SearchParams.copyWith$default(params, sort, sort == params.sort ? !params.descending : params.descending,
                                        null, null, 12)), composer);
                    }
                    break;
                case "quality": {
                    String current = (String) qualityFilterState.getValue();
                    choice(MediaCategory.All.label, TextOps.isBlank(current), () -> filter(qualityFilterState, ""), composer);
                    for (String quality : new String[]{"4K", "1080p", "720p", "\u0414\u0440\u0443\u0433\u043e\u0435"}) {
                        choice(quality, quality.equals(current), () -> filter(qualityFilterState, quality), composer);
                    }
                    break;
                }
                case "tracker": {
                    String current = (String) trackerFilterState.getValue();
                    choice(MediaCategory.All.label, TextOps.isBlank(current), () -> filter(trackerFilterState, ""), composer);
                    // The trackers of the loaded results, in the order they first appear.
                    LinkedHashSet<String> trackers = new LinkedHashSet<>();
                    for (Object item : (List) resultsState.getValue()) {
                        String tracker = ((TaskInfo) item).tracker;
                        if (tracker != null && !TextOps.isBlank(tracker)) {
                            trackers.add(tracker);
                        }
                    }
                    for (String tracker : trackers) {
                        choice(tracker, tracker.equals(current), () -> filter(trackerFilterState, tracker), composer);
                    }
                    break;
                }
                default:
                    for (MediaCategory category : MediaCategory.ENTRIES) {
                        choice(category.label, category == params.category,
                                () -> apply(SearchParams.copyWith$default(params, null, false, null, category, 7)), composer);
                    }
                    break;
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void choice(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        composer.startReplaceGroup(label.hashCode());
        SettingsControls.button((selected ? "\u2713 " : "") + label, onClick, Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** New search params: saved, and searched again when the category or match mode changed. */
    private Object apply(SearchParams params) {
        filterOptionState.setValue("");
        SearchScreenKt.applySearchParams(preferences, paramsState, searchedState, context, scope, lastQueryState, queryState, errorState, sourcesState, pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, resultsState, exhaustedState, progressState, activeParamsState, params);
        return Unit.INSTANCE;
    }

    private Object filter(ObservableState state, String value) {
        filterOptionState.setValue("");
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
