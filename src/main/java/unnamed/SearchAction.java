package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search screen's "Найти" button: a fresh search for the typed query with the current params.
 * The tracker filter is cleared first, since it picks among the trackers of the old results.
 */
public final class SearchAction implements ClickAction {
    public final ObservableState trackerFilterState;
    public final Context context;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final ObservableState paramsState;
    public final ObservableState lastQueryState;
    public final ObservableState queryState;
    public final ObservableState errorState;
    public final ObservableState sourcesState;
    public final ObservableState pendingSourceIdsState;
    public final ObservableState searchJobState;
    public final IntCounter searchRequestCounter;
    public final IntCounter pageCounter;
    public final ObservableState searchingState;
    public final ObservableState searchedState;
    public final ObservableState resultsState;
    public final ObservableState exhaustedState;
    public final ObservableState progressState;
    public final ObservableState activeParamsState;

    public SearchAction(ObservableState trackerFilterState, Context context, SharedPreferences preferences, CoroutineScope scope,
            ObservableState paramsState, ObservableState lastQueryState, ObservableState queryState, ObservableState errorState, ObservableState sourcesState, ObservableState pendingSourceIdsState, ObservableState searchJobState, IntCounter searchRequestCounter, IntCounter pageCounter, ObservableState searchingState, ObservableState searchedState, ObservableState resultsState, ObservableState exhaustedState, ObservableState progressState, ObservableState activeParamsState) {
        this.trackerFilterState = trackerFilterState;
        this.context = context;
        this.preferences = preferences;
        this.scope = scope;
        this.paramsState = paramsState;
        this.lastQueryState = lastQueryState;
        this.queryState = queryState;
        this.errorState = errorState;
        this.sourcesState = sourcesState;
        this.pendingSourceIdsState = pendingSourceIdsState;
        this.searchJobState = searchJobState;
        this.searchRequestCounter = searchRequestCounter;
        this.pageCounter = pageCounter;
        this.searchingState = searchingState;
        this.searchedState = searchedState;
        this.resultsState = resultsState;
        this.exhaustedState = exhaustedState;
        this.progressState = progressState;
        this.activeParamsState = activeParamsState;
    }

    @Override
    public final Object invoke() {
        trackerFilterState.setValue("");
        // 0x40000 takes the params from paramsState, 0x80000 starts afresh instead of continuing.
        SearchScreenKt.startSearch(context, preferences, scope, paramsState, lastQueryState, queryState, errorState, sourcesState, pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, searchedState, resultsState, exhaustedState, progressState, activeParamsState, null, 0xC0000);
        return Unit.INSTANCE;
    }
}
