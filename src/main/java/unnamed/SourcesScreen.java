package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * A library page of the launcher (the callers' UiHelpers.SourcesScreen): the tab's videos grouped
 * as the library shows them (the files of one torrent make one series card) under the library
 * toolbar (TemperatureSettingsContent kind 1: selection, favourites / watch-later filters, sort,
 * source filter). A card plays its video, or opens its series; in selection mode it is ticked
 * for deletion. The pending action "delete-selected" asks before the ticked videos are removed.
 * onChanged tells the home the library changed; onPlay gets the id of the video to play.
 */
public final class SourcesScreen {
    private SourcesScreen() {
    }

    public static void show(ContentTab tab, VideoLibrary library, List videos, ClickAction onChanged, Function1 onPlay,
            Composer composer, int changed) {
        composer.startRestartGroup(-1610443219);
        if (composer.shouldExecute(changed & 1, true)) {
            StateHolder selectionMode = state(composer, Boolean.FALSE);
            StateHolder selection = state(composer, EmptySet.INSTANCE);
            StateHolder pending = state(composer, "");
            StateHolder favoritesOnly = state(composer, Boolean.FALSE);
            StateHolder watchLater = state(composer, Boolean.FALSE);
            StateHolder sortByDate = state(composer, Boolean.FALSE);
            StateHolder sourceFilter = state(composer, null);
            StateHolder groupName = state(composer, "");
            StateHolder openGroup = state(composer, null);
            List groups = groups(tab, library, videos, (Boolean) favoritesOnly.getValue(),
                    (Boolean) watchLater.getValue(), (Boolean) sortByDate.getValue(), (String) sourceFilter.getValue());
            MediaSearchAction toolbar = new MediaSearchAction(groups, tab, selectionMode, selection, pending, favoritesOnly,
                    watchLater, sortByDate, sourceFilter, groupName);
            Action1 content = scope -> {
                toolbar.invoke(scope);
                ((LazyListScope) scope).items(groups.size(), index -> ((SeriesGroup) groups.get((Integer) index)).header.id,
                        null, (itemScope, index, c, flags) -> {
                            card((SeriesGroup) groups.get((Integer) index), selectionMode, selection, openGroup, onPlay,
                                    (Composer) c);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            };
            LazyLists.column(Sizing.fillMaxSize(ColumnSpec.INSTANCE, 1.0F), null, null,
                    new SpacedArrangement(10.0F, new HorizontalAlignment(24)), null, null, true, null, content, composer, 0, 0);
            SeriesGroup series = (SeriesGroup) openGroup.getValue();
            if (series != null) {
                composer.startReplaceGroup(-1610443220);
                ClickAction close = () -> {
                    openGroup.setValue(null);
                    return Unit.INSTANCE;
                };
                ActionButton.ItemCard(series, close, close, episode -> {
                    onPlay.invoke(((Episode) episode).id);
                    return close.invoke();
                }, composer, 0);
            } else {
                composer.startReplaceGroup(-1610443221);
            }
            composer.endReplaceGroup();
            if ("delete-selected".equals(pending.getValue())) {
                composer.startReplaceGroup(-1610443222);
                confirmDelete(library, onChanged, selectionMode, selection, pending, composer);
            } else {
                composer.startReplaceGroup(-1610443223);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                show(tab, library, videos, onChanged, onPlay, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The cards of the tab: live channels on the Live tab, the other videos elsewhere; the
     * toolbar's filters applied, then sorted by last use (date) or by name.
     */
    private static List groups(ContentTab tab, VideoLibrary library, List videos, boolean favoritesOnly,
            boolean watchLater, boolean sortByDate, String sourceFilter) {
        ArrayList<Episode> shown = new ArrayList<>();
        for (Object item : videos) {
            Episode episode = (Episode) item;
            if (episode.isLive == (tab == ContentTab.Live) && (!favoritesOnly || episode.favorite)
                    && (!watchLater || episode.watchLater)
                    && (sourceFilter == null || sourceFilter.equals(episode.sourceId))) {
                shown.add(episode);
            }
        }
        ArrayList<SeriesGroup> groups = TorrentDuplicateGrouper.buildDedupedTorrentEntries(shown, videos, library.getSources());
        groups.sort(sortByDate
                ? Comparator.comparingLong((SeriesGroup g) -> Math.max(g.header.lastPlayedAt, g.header.addedAt)).reversed()
                : Comparator.comparing((SeriesGroup g) -> g.name, String.CASE_INSENSITIVE_ORDER));
        return groups;
    }

    /** One card: its name (ticked while selected); a click ticks it, opens its series or plays it. */
    private static void card(SeriesGroup group, StateHolder selectionMode, StateHolder selection, StateHolder openGroup,
            Function1 onPlay, Composer composer) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object episode : group.episodes) {
            ids.add(((Episode) episode).id);
        }
        Set selected = (Set) selection.getValue();
        boolean ticked = selected.containsAll(ids);
        String label = (ticked ? "\u2713 " : "").concat(group.name);
        ClickAction click = () -> {
            if ((Boolean) selectionMode.getValue()) {
                Set current = (Set) selection.getValue();
                Set next = new java.util.LinkedHashSet(current);
                if (current.containsAll(ids)) {
                    next.removeAll(ids);
                } else {
                    next.addAll(ids);
                }
                selection.setValue(next);
            } else if (group.isSeries()) {
                openGroup.setValue(group);
            } else {
                onPlay.invoke(group.header.id);
            }
            return Unit.INSTANCE;
        };
        ActionButton.render(label, click, Sizing.fillWidth(ColumnSpec.INSTANCE, 1.0F), composer, 0, 0);
    }

    /** The question before the ticked videos leave the library. */
    private static void confirmDelete(VideoLibrary library, ClickAction onChanged, StateHolder selectionMode,
            StateHolder selection, StateHolder pending, Composer composer) {
        ClickAction cancel = () -> {
            pending.setValue("");
            return Unit.INSTANCE;
        };
        ClickAction remove = () -> {
            Set ids = (Set) selection.getValue();
            ArrayList<Episode> kept = new ArrayList<>();
            for (Episode episode : library.getVideos()) {
                if (!ids.contains(episode.id)) {
                    kept.add(episode);
                }
            }
            library.saveVideos(kept);
            selection.setValue(EmptySet.INSTANCE);
            selectionMode.setValue(Boolean.FALSE);
            pending.setValue("");
            return onChanged.invoke();
        };
        int count = ((Set) selection.getValue()).size();
        ActionButton.show("\u0423\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u043c\u0435\u0434\u0438\u0430\u0442\u0435\u043a\u0438", cancel,
                ComposableLambdas.rememberLambda(-1610443224, (kotlin.jvm.functions.Function3) (scope, c, flags) -> {
                    Composer body = (Composer) c;
                    NovaHelpers.renderTitledPanel(StringHelpers.joinParts("\u0412\u044b\u0431\u0440\u0430\u043d\u043e: ", count, ""),
                            null, ((LauncherPalette) body.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, body, 0, 0, 131066);
                    ActionButton.render("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", remove,
                            Sizing.fillWidth(ColumnSpec.INSTANCE, 1.0F), body, 390, 0);
                    ActionButton.render("\u041e\u0442\u043c\u0435\u043d\u0430", cancel,
                            Sizing.fillWidth(ColumnSpec.INSTANCE, 1.0F), body, 390, 0);
                    return Unit.INSTANCE;
                }, composer),
                composer, 438);
    }

    /** A mutable state remembered at this call position. */
    private static StateHolder state(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposeEmpty.EMPTY) {
            value = StateFactory.mutableState(initial);
            composer.updateRememberedValue(value);
        }
        return (StateHolder) value;
    }
}
