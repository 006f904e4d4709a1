/*
 * Lays out the search results as a lazy column. invoke builds a full-width column capped at
 * listWidth and hands it items as its content builder. items adds one card per entry of visible,
 * keyed by release id, and, when the search can go on, one more item holding a button. Taps on a
 * card only write states: a long press fills the description pair and a click fills the actions
 * pair, and the screen reacts to those states. The continue button calls
 * SearchScreenKt.startSearch with every search state held here. None of them are owned here; all
 * come from the screen and are passed through unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search results: one card per visible result. OK on a card opens its actions and a long press
 * its description, each with the catalog video matched to the card; while sources still have
 * pages and no search runs, a last button continues the search over them.
 */
public final class ResultListContent implements Function3 {
    /** The focus enlargement of the cards, 0..0.03 of their size. */
    public final float scaleFraction;
    /** The list's width in dp, grown with the font scale. */
    public final float listWidth;
    /**
     * Its size gives the card count, and each card reads its release by index. The list passed in
     * must therefore keep its order and size while this content is in use.
     */
    public final List visible;
    /**
     * The same catalog video is handed to every card.
     */
    public final CatalogVideo video;
    public final ObservableState queryState;
    public final Context context;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final ObservableState lastQueryState;
    public final ObservableState descriptionTextState;
    public final ObservableState descriptionResultState;
    public final ObservableState actionsDetailsState;
    public final ObservableState actionsResultState;
    /**
     * Read as a Boolean, so it must never hold null. True once no source has more pages.
     */
    public final ObservableState exhaustedState;
    public final ObservableState searchingState;
    public final ObservableState paramsState;
    public final ObservableState errorState;
    public final ObservableState sourcesState;
    public final ObservableState pendingSourceIdsState;
    public final ObservableState searchJobState;
    /**
     * Neither counter is read here; both go only to startSearch.
     */
    public final IntState searchRequestCounter;
    public final IntState pageCounter;
    public final ObservableState searchedState;
    public final ObservableState resultsState;
    public final ObservableState progressState;
    public final ObservableState activeParamsState;

    public ResultListContent(float scaleFraction, float listWidth, List visible, CatalogVideo video, ObservableState queryState, Context context, SharedPreferences preferences, CoroutineScope scope, ObservableState lastQueryState, ObservableState descriptionTextState, ObservableState descriptionResultState, ObservableState actionsDetailsState, ObservableState actionsResultState, ObservableState exhaustedState, ObservableState searchingState, ObservableState paramsState, ObservableState errorState, ObservableState sourcesState, ObservableState pendingSourceIdsState, ObservableState searchJobState, IntState searchRequestCounter, IntState pageCounter, ObservableState searchedState, ObservableState resultsState, ObservableState progressState, ObservableState activeParamsState) {
        this.scaleFraction = scaleFraction;
        this.listWidth = listWidth;
        this.visible = visible;
        this.video = video;
        this.queryState = queryState;
        this.context = context;
        this.preferences = preferences;
        this.scope = scope;
        this.lastQueryState = lastQueryState;
        this.descriptionTextState = descriptionTextState;
        this.descriptionResultState = descriptionResultState;
        this.actionsDetailsState = actionsDetailsState;
        this.actionsResultState = actionsResultState;
        this.exhaustedState = exhaustedState;
        this.searchingState = searchingState;
        this.paramsState = paramsState;
        this.errorState = errorState;
        this.sourcesState = sourcesState;
        this.pendingSourceIdsState = pendingSourceIdsState;
        this.searchJobState = searchJobState;
        this.searchRequestCounter = searchRequestCounter;
        this.pageCounter = pageCounter;
        this.searchedState = searchedState;
        this.resultsState = resultsState;
        this.progressState = progressState;
        this.activeParamsState = activeParamsState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The width is first filled, then the widthIn element caps it at listWidth with no
            // lower bound. For example, with a listWidth of 600 on a wider screen, the list stays
            // 600 wide.
            Modifier2 listModifier = Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F).then(new Modifier2.Element("widthIn", 0.0F, listWidth));
            // 4 of padding top and bottom, 8 between items. The content is the items method below,
            // run when the list builds its items.
            LazyLists.column(listModifier, null, new PaddingInsets(0.0F, 4.0F, 0.0F, 4.0F), new SpacedArrangement(8.0F, new HorizontalAlignment(24)),
                    null, null, true, null, (Action1) this::items, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds the cards first and the optional continue item after them, so the button always sits
     * below the last result.
     */
    private Object items(Object listScope) {
        LazyListScope lazyScope = (LazyListScope) listScope;
        // Keying by id lets a card keep its remembered state, such as its catalog lookup, when
        // results before it are added or removed. ResultFilters.merge keeps one release per id.
        lazyScope.items(visible.size(), index -> ((TaskInfo) visible.get((Integer) index)).id, null, (itemScope, index, composerArg, changed) -> {
            TaskInfo taskInfo = (TaskInfo) visible.get((Integer) index);
            // Both callbacks capture this card's release and receive the matched video from the
            // card. Each writes a pair, the matched video and the release, so the dialog has both.
            Action1 onLongClick = matched -> {
                descriptionTextState.setValue(matched);
                descriptionResultState.setValue(taskInfo);
                return Unit.INSTANCE;
            };
            // Writes actionsResultState, the same slot ResultActionsHandler clears when a choice
            // is made.
            Action1 onClick = matched -> {
                actionsDetailsState.setValue(matched);
                actionsResultState.setValue(taskInfo);
                return Unit.INSTANCE;
            };
            // changed 0 lets the card check each argument itself.
            SearchScreenKt.resultCard(taskInfo, video, onLongClick, onClick, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        });
        // Shown only when sources still have pages, no search is running and at least one result
        // is visible. For example, after the last page exhaustedState turns true and the button
        // goes away. While a search runs, searchingState hides it, so it cannot start a second
        // search.
        if (!(Boolean) exhaustedState.getValue() && !(Boolean) searchingState.getValue() && !visible.isEmpty()) {
            // A single extra item under a fixed key, placed after every card.
            lazyScope.items(1, key -> "more", null, (itemScope, index, composerArg, changed) -> {
                // The click lambda captures the states, not their values, so startSearch sees them
                // as they are at click time.
                SettingsControls.button("\u0415\u0449\u0451 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b", () -> {
                    // Without 0x80000 the last query continues over the sources that still have
                    // pages; 0x40000 takes the params from paramsState.
                    SearchScreenKt.startSearch(context, preferences, scope, paramsState, lastQueryState, queryState, errorState,
                            sourcesState, pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState,
                            searchedState, resultsState, exhaustedState, progressState, activeParamsState, null, 0x40000);
                    return Unit.INSTANCE;
                }, Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), (Composer) composerArg, 0, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
