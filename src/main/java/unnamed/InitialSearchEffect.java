package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search screen's first effect, run again whenever the caller passes a new query: a query
 * handed in (from a catalog entry) is searched at once; an empty one waits for the user.
 */
public final class InitialSearchEffect extends SuspendBlock {
    public final String query;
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

    public InitialSearchEffect(String query, Context context, SharedPreferences preferences, CoroutineScope scope,
            ObservableState paramsState, ObservableState lastQueryState, ObservableState queryState, ObservableState errorState, ObservableState sourcesState, ObservableState pendingSourceIdsState, ObservableState searchJobState, IntCounter searchRequestCounter, IntCounter pageCounter, ObservableState searchingState, ObservableState searchedState, ObservableState resultsState, ObservableState exhaustedState, ObservableState progressState, ObservableState activeParamsState, Continuation completion) {
        super(2, completion);
        this.query = query;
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
    public Continuation create(Object value, Continuation completion) {
        return new InitialSearchEffect(query, context, preferences, scope, paramsState, lastQueryState, queryState, errorState, sourcesState, pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, searchedState, resultsState, exhaustedState, progressState, activeParamsState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (!TextOps.isBlank(query)) {
            // A fresh search (0x80000) with the params in paramsState (0x40000).
            SearchScreenKt.startSearch(context, preferences, scope, paramsState, lastQueryState, queryState, errorState, sourcesState, pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, searchedState, resultsState, exhaustedState, progressState, activeParamsState, null, 0xC0000);
        }
        return Unit.INSTANCE;
    }
}
