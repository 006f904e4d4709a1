package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A sort field in the search filter sheet (TrackerFilterScreen). As the sheet's hint says, size
 * and date turn their direction round when chosen again; seeders and leechers, and any newly
 * chosen field, sort largest (newest) first. The sheet stays open to show the new direction.
 */
public final class SortOptionAction extends SearchParamsAction {
    public final SortField field;
    public final boolean selected;

    public SortOptionAction(SortField field, boolean selected, StateHolder paramsState, SharedPreferences preferences,
            StateHolder searchedState, Context context, CoroutineScope scope, StateHolder lastQueryState, StateHolder queryState,
            StateHolder errorState, StateHolder sourcesState, StateHolder pendingSourceIdsState, StateHolder searchJobState,
            IntState searchRequestCounter, IntState pageCounter, StateHolder searchingState, StateHolder resultsState,
            StateHolder exhaustedState, StateHolder progressState, StateHolder activeParamsState) {
        super(paramsState, preferences, searchedState, context, scope, lastQueryState, queryState, errorState, sourcesState,
                pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, resultsState,
                exhaustedState, progressState, activeParamsState);
        this.field = field;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        SearchParams params = params();
        boolean toggles = this.selected && (this.field == SortField.SIZE || this.field == SortField.DATE);
        // Mask 12 keeps the match mode and the category.
        apply(SearchParams.copyWith$default(params, this.field, toggles ? !params.descending : true, null, null, 12));
        return Unit.INSTANCE;
    }
}
