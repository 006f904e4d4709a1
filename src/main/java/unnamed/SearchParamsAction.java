/*
 * Carries, for each subclass, every search-screen state that applying new params touches, so a
 * subclass only needs params() and apply(). A subclass reads the current value with params() and
 * passes its changed copy to apply(). That call sends the fields by position, with the new params
 * last, so the call's argument order must keep matching applySearchParams.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the search screen's actions that change the search params (SortOptionAction,
 * CategoryOptionAction, SearchClickAction): they hold the screen's search states and hand the new
 * params to SearchScreenKt.applySearchParams, which saves them and searches again when needed.
 */
public abstract class SearchParamsAction implements ClickAction {
    /**
     * params() casts this state's value to SearchParams, so any other value type fails there with
     * a ClassCastException.
     */
    public final StateHolder paramsState;
    public final SharedPreferences preferences;
    public final StateHolder searchedState;
    public final Context context;
    public final CoroutineScope scope;
    public final StateHolder lastQueryState;
    public final StateHolder queryState;
    public final StateHolder errorState;
    public final StateHolder sourcesState;
    public final StateHolder pendingSourceIdsState;
    public final StateHolder searchJobState;
    public final IntState searchRequestCounter;
    public final IntState pageCounter;
    public final StateHolder searchingState;
    public final StateHolder resultsState;
    public final StateHolder exhaustedState;
    public final StateHolder progressState;
    public final StateHolder activeParamsState;

    /**
     * The constructor takes paramsState before preferences, but apply passes preferences first. A
     * new field has to be added to both lists in its own place.
     */
    protected SearchParamsAction(StateHolder paramsState, SharedPreferences preferences, StateHolder searchedState, Context context,
            CoroutineScope scope, StateHolder lastQueryState, StateHolder queryState, StateHolder errorState, StateHolder sourcesState,
            StateHolder pendingSourceIdsState, StateHolder searchJobState, IntState searchRequestCounter, IntState pageCounter,
            StateHolder searchingState, StateHolder resultsState, StateHolder exhaustedState, StateHolder progressState,
            StateHolder activeParamsState) {
        this.paramsState = paramsState;
        this.preferences = preferences;
        this.searchedState = searchedState;
        this.context = context;
        this.scope = scope;
        this.lastQueryState = lastQueryState;
        this.queryState = queryState;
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
    }

    /** The current params. */
    protected final SearchParams params() {
        // The state is read on each call, not cached, so the result is the state's value at that
        // moment.
        return (SearchParams) this.paramsState.getValue();
    }

    /**
     * Only newParams differs between calls, since every field goes along unchanged. This method
     * does not write paramsState itself.
     */
    protected final void apply(SearchParams newParams) {
        SearchScreenKt.applySearchParams(this.preferences, this.paramsState, this.searchedState, this.context, this.scope,
                this.lastQueryState, this.queryState, this.errorState, this.sourcesState, this.pendingSourceIdsState,
                this.searchJobState, this.searchRequestCounter, this.pageCounter, this.searchingState, this.resultsState,
                this.exhaustedState, this.progressState, this.activeParamsState, newParams);
    }
}
