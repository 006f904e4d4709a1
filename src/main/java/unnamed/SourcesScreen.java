package unnamed;

import android.content.Context;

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
 * for deletion. The pending action "delete-selected" asks before the ticked videos are removed;
 * on the Live tab "groups" and "playlists" open the toolbar's channel group and playlist menus,
 * and TRUE (the playlists menu's "Добавить плейлист") the add-source dialog.
 * onChanged tells the home the library changed; onPlay gets the id of the video to play.
 */
public final class SourcesScreen {
    private SourcesScreen() {
    }

    public static void show(ContentTab tab, VideoLibrary library, List videos, ClickAction onChanged, Function1 onPlay,
            Composer composer, int changed) {
        composer.startRestartGroup(-1610443219);
        boolean execute = composer.shouldExecute(changed & 1, true);
        if (execute && tab == ContentTab.Sources) {
            composer.startReplaceGroup(-1610443240);
            sourcesPage(library, onChanged, composer);
            composer.endReplaceGroup();
        } else if (execute) {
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
                    (Boolean) watchLater.getValue(), (Boolean) sortByDate.getValue(), (String) sourceFilter.getValue(),
                    (String) groupName.getValue());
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
            if ("groups".equals(pending.getValue()) || "playlists".equals(pending.getValue())) {
                composer.startReplaceGroup("groups".equals(pending.getValue()) ? -1610443225 : -1610443226);
                menu(library, videos, pending, groupName, sourceFilter, composer);
            } else {
                composer.startReplaceGroup(-1610443227);
            }
            composer.endReplaceGroup();
            // The playlists menu's "Добавить плейлист" (StateAction 13) leaves TRUE: the add-source dialog.
            if (Boolean.TRUE.equals(pending.getValue())) {
                composer.startReplaceGroup(-1610443229);
                connectDialog(library, () -> {
                    pending.setValue("");
                    return onChanged.invoke();
                }, composer);
            } else {
                composer.startReplaceGroup(-1610443230);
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
     * The Sources tab: "＋ Подключить источник" and the library's sources (StateUpdater kind 2). The
     * button opens the add-source dialog; a new source from its form is stored and read
     * (TaskLambda 21: a playlist imported, other sources counted). A source's row opens its
     * dialog, whose "Отключить источник" removes it (StoreSetupWorker kind 3).
     */
    private static void sourcesPage(VideoLibrary library, ClickAction onChanged, Composer composer) {
        StateHolder mode = state(composer, "");
        StateHolder sources = state(composer, library.getSources());
        StateHolder selected = state(composer, null);
        LazyLists.column(Sizing.fillMaxSize(ColumnSpec.INSTANCE, 1.0F), null, null,
                new SpacedArrangement(10.0F, new HorizontalAlignment(24)), null, null, true, null,
                new StateUpdater(mode, sources, selected, 2), composer, 0, 0);
        ClickAction close = () -> {
            sources.setValue(library.getSources());
            mode.setValue("");
            return onChanged.invoke();
        };
        Object current = mode.getValue();
        if ("add".equals(current)) {
            composer.startReplaceGroup(-1610443241);
            connectDialog(library, close, composer);
        } else if ("source".equals(current) && selected.getValue() != null) {
            composer.startReplaceGroup(-1610443242);
            MediaSource source = (MediaSource) selected.getValue();
            ClickAction cancel = new SourceFormStateSetter(mode, 7);
            ClickAction remove = new StoreSetupWorker(onChanged, library, source, sources, selected, mode);
            ActionButton.show(source.title, cancel,
                    ComposableLambdas.rememberLambda(-1610443243, (kotlin.jvm.functions.Function3) (scope, c, flags) -> {
                        ActionButton.render("\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a",
                                remove, Sizing.fillWidth(ColumnSpec.INSTANCE, 1.0F), (Composer) c, 390, 0);
                        ActionButton.render("\u041e\u0442\u043c\u0435\u043d\u0430", cancel,
                                Sizing.fillWidth(ColumnSpec.INSTANCE, 1.0F), (Composer) c, 390, 0);
                        return Unit.INSTANCE;
                    }, composer),
                    composer, 438);
        } else {
            composer.startReplaceGroup(-1610443244);
        }
        composer.endReplaceGroup();
    }

    /** The add-source dialog: a new source is stored and read (TaskLambda 21), then close runs. */
    private static void connectDialog(VideoLibrary library, ClickAction close, Composer composer) {
        Context context = (Context) composer.consume(LocalContextProvider.CONTEXT);
        UiHelpers.ConnectSourceDialog("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a", close, source -> {
            library.saveSource((MediaSource) source);
            ConnectSourceDialog.runAndTell(context, new TaskLambda(21, source, library), close);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * The cards of the tab: live channels on the Live tab, the other videos elsewhere; the
     * toolbar's filters applied (a blank group name: all channel groups), then sorted by last use
     * (date) or by name.
     */
    private static List groups(ContentTab tab, VideoLibrary library, List videos, boolean favoritesOnly,
            boolean watchLater, boolean sortByDate, String sourceFilter, String groupName) {
        ArrayList<Episode> shown = new ArrayList<>();
        for (Object item : videos) {
            Episode episode = (Episode) item;
            if (episode.isLive == (tab == ContentTab.Live) && (!favoritesOnly || episode.favorite)
                    && (!watchLater || episode.watchLater)
                    && (sourceFilter == null || sourceFilter.equals(episode.sourceId))
                    && (StringUtils.isBlank(groupName) || groupName.equals(group(episode)))) {
                shown.add(episode);
            }
        }
        // The grouper names a torrent's card by the opened torrents (HistorySource), not all sources.
        ArrayList<SeriesGroup> groups = TorrentDuplicateGrouper.buildDedupedTorrentEntries(shown, videos,
                CatalogWidgetsKt.links(library));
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

    /** A channel's group-title: its groupKey after "source id:" (VideoLibrary.parseM3u), else blank. */
    private static String group(Episode episode) {
        String prefix = episode.sourceId + ":";
        return episode.groupKey.startsWith(prefix) ? episode.groupKey.substring(prefix.length()) : "";
    }

    /**
     * The Live toolbar's menus (ClickAction2 kinds 11 and 12): the groups of the shown playlist's
     * channels, which set the group filter, or the playlists, which set the source filter. A choice
     * leaves another value in pending, which closes the menu.
     */
    private static void menu(VideoLibrary library, List videos, StateHolder pending, StateHolder groupName,
            StateHolder sourceFilter, Composer composer) {
        boolean groups = "groups".equals(pending.getValue());
        SettingsPageContent content;
        if (groups) {
            String source = (String) sourceFilter.getValue();
            ArrayList<IptvChannelEntry> channels = new ArrayList<>();
            for (Object item : videos) {
                Episode episode = (Episode) item;
                if (episode.isLive && (source == null || source.equals(episode.sourceId))) {
                    channels.add(new IptvChannelEntry(group(episode), true));
                }
            }
            content = new SettingsPageContent(channels, groupName, pending, 2);
        } else {
            content = new SettingsPageContent(StateFactory.mutableState(library.getSources()), sourceFilter, pending, 3);
        }
        ClickAction close = () -> {
            pending.setValue("");
            return Unit.INSTANCE;
        };
        ActionButton.show(groups ? "\u0413\u0440\u0443\u043f\u043f\u044b" : "\u041f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u044b",
                close, ComposableLambdas.rememberLambda(-1610443228, content, composer), composer, 438);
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
