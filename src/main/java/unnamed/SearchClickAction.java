package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The match-mode button of the search filters (SearchSettingsContent), labelled with the current
 * mode: switches between all words and any word, then searches again.
 */
public final class SearchClickAction extends SearchParamsAction {
    public SearchClickAction(StateHolder paramsState, SharedPreferences preferences, StateHolder searchedState, Context context,
            CoroutineScope scope, StateHolder lastQueryState, StateHolder queryState, StateHolder errorState, StateHolder sourcesState,
            StateHolder pendingSourceIdsState, StateHolder searchJobState, IntState searchRequestCounter, IntState pageCounter,
            StateHolder searchingState, StateHolder resultsState, StateHolder exhaustedState, StateHolder progressState,
            StateHolder activeParamsState) {
        super(paramsState, preferences, searchedState, context, scope, lastQueryState, queryState, errorState, sourcesState,
                pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, resultsState,
                exhaustedState, progressState, activeParamsState);
    }

    @Override
    public final Object invoke() {
        SearchParams params = params();
        MatchMode next = params.match == MatchMode.AllWords ? MatchMode.AnyWord : MatchMode.AllWords;
        // Mask 11 keeps the sort field, its direction and the category.
        apply(SearchParams.copyWith$default(params, null, false, next, null, 11));
        return Unit.INSTANCE;
    }
}
