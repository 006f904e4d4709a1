/*
 * Function1 that takes a LazyListScope and adds one item to it. The item's content is a
 * TemperatureSettingsContent built from the source list, the repository and eight StateHolders:
 * query, results, loading, error, page, selection, filter and sort. Those holders are passed along
 * unchanged, so the item reads and writes the same state as its caller. invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class MediaSearchAction implements Function1 {
    public final List sources;
    public final ContentTab repository;
    public final StateHolder queryState;
    public final StateHolder resultsState;
    public final StateHolder loadingState;
    public final StateHolder errorState;
    public final StateHolder pageState;
    public final StateHolder selectedState;
    public final StateHolder filterState;
    public final StateHolder sortState;

    public MediaSearchAction(List sources, ContentTab screenRepository, StateHolder query, StateHolder results, StateHolder isLoading, StateHolder error, StateHolder page, StateHolder selectedVideo, StateHolder filter, StateHolder sort) {
        this.sources = sources;
        this.repository = screenRepository;
        this.queryState = query;
        this.resultsState = results;
        this.loadingState = isLoading;
        this.errorState = error;
        this.pageState = page;
        this.selectedState = selectedVideo;
        this.filterState = filter;
        this.sortState = sort;
    }

    @Override
    public final Object invoke(Object object) {
        final LazyListScope $this$LazyColumn = (LazyListScope) object;
        // Throws a NullPointerException when the scope is null.
        $this$LazyColumn.getClass();
        final TemperatureSettingsContent itemsIndexed = new TemperatureSettingsContent(this.sources, this.repository, this.queryState, this.resultsState, this.loadingState, this.errorState, this.pageState, this.selectedState, this.filterState, this.sortState);
        // The content is wrapped in a ComposableLambda2 with a fixed numeric key and added as a
        // single item.
        LayoutUtils.item($this$LazyColumn, null, new ComposableLambda2(-1087920452, true, itemsIndexed), 3);
        return Unit.INSTANCE;
    }
}
