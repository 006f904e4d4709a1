/*
 * Handles one video-type option in the filter sheet. On invoke it clears the sheet state, reads
 * the current search params from the superclass and changes only their category. It then passes
 * the result to the superclass's apply, which runs the search. The constructor hands every search
 * state holder to SearchParamsAction unchanged and keeps only the category and the sheet state for
 * itself.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A video type in the search filter sheet (TrackerFilterScreen): closes the sheet and searches
 * again with that category.
 */
public final class CategoryOptionAction extends SearchParamsAction {
    public final MediaCategory category;
    public final StateHolder sheetState;

    public CategoryOptionAction(MediaCategory category, StateHolder sheetState, StateHolder paramsState, SharedPreferences preferences,
            StateHolder searchedState, Context context, CoroutineScope scope, StateHolder lastQueryState, StateHolder queryState,
            StateHolder errorState, StateHolder sourcesState, StateHolder pendingSourceIdsState, StateHolder searchJobState,
            IntState searchRequestCounter, IntState pageCounter, StateHolder searchingState, StateHolder resultsState,
            StateHolder exhaustedState, StateHolder progressState, StateHolder activeParamsState) {
        super(paramsState, preferences, searchedState, context, scope, lastQueryState, queryState, errorState, sourcesState,
                pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, resultsState,
                exhaustedState, progressState, activeParamsState);
        // Each option row holds its own category, so the sheet needs one instance per video type.
        this.category = category;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // The sheet state is cleared before apply is called, so it already reads empty while the
        // new search starts.
        this.sheetState.setValue("");
        // Mask 7 keeps the sort field, its direction and the match mode.
        apply(SearchParams.copyWith$default(params(), null, false, null, this.category, 7));
        return Unit.INSTANCE;
    }
}
