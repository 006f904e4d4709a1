/*
 * Builds a torrent search screen and its parts. `searchScreen` keeps its screen state in
 * remembered observable holders. It derives the visible result list by filtering on tracker and
 * quality and then sorting. It wires the query field, the buttons, the result list and several
 * conditional dialogs to those holders. `startSearch` and `applySearchParams` start or restart a
 * search coroutine and save sort, direction and match mode to shared preferences. `openTorrent`
 * and `cancelTorrentOpening` manage one opening job together with a request counter that each of
 * them increments. `resultCard`, `releaseDetails` and `searchDialog` render one result, its
 * release lines and a dialog around the search content, and the holders are passed by reference to
 * every helper that changes them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import unnamed.ObservableState;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class SearchScreenKt {
    public static final ListFactory LIST_FACTORY;
    public static final ViewStateFactory VIEW_STATE_FACTORY;

    static {
        int registryId = LambdaRegistry.ID;
        LIST_FACTORY = new ListFactory(2);
        VIEW_STATE_FACTORY = new ViewStateFactory(19);
    }

    /**
     * Card for one search result. The video state is rebuilt when the passed video or the result
     * link changes, and the catalog lookup effect restarts for each new link and video pair.
     */
    public static final void resultCard(TaskInfo taskInfo, CatalogVideo video, Action1 onLongClick, Action1 onClick,
            Composer composer, int changed) {
        // The group key is a fixed constant, so the composer can match this call's slots across
        // recompositions; changing it discards the remembered values below.
        composer.startRestartGroup(602723900);
        // Each parameter gets its own pair of bits: the lower value means "unchanged" and the
        // higher means "changed". With four parameters the pairs are 2/4, 16/32, 128/256 and
        // 1024/2048. For example, if only `video` changed, the result is 2|32|128|1024 = 1186 plus
        // whatever the caller passed in `changed`.
        int dirty = changed | (composer.changedInstance(taskInfo) ? 4 : 2) | (composer.changed(video) ? 32 : 16)
                | (composer.changedInstance(onLongClick) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 is 1171, the four "unchanged" bits (2+16+128+1024 = 1170) plus bit 0. Work may be
        // skipped only when the masked value equals exactly 1170. That happens when every
        // parameter reports unchanged and bit 0 is clear, as in the example 1186 & 0x493 = 1170 +
        // 16? No: 1186 & 1171 = 1154, which differs from 1170, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(LocalContextProvider.context);
            String link = taskInfo.link;
            String title = taskInfo.title;
            // The video bits equal 32 only when `video` changed. In that case, or when the link
            // changed, a fresh state is created from the passed video. Any value the loader wrote
            // into the old state is dropped.
            boolean videoChanged = (dirty & 0x70) == 32 | composer.changed(link);
            Object videoValue = composer.rememberedValue();
            EmptyMarker empty = ComposeEmpty.EMPTY;
            // A remembered slot holding the `EMPTY` marker has never been filled. That happens on
            // the first composition, so each slot is always initialised once before its cast
            // below.
            if (videoChanged || videoValue == empty) {
                videoValue = StateFactory.mutableState(video);
                composer.updateRememberedValue(videoValue);
            }
            ObservableState videoState = (ObservableState) videoValue;
            String effectKey = taskInfo.link;
            // The loader captures the video state, the task info and the context. It is rebuilt
            // whenever any of them changes, so it never writes into a state object the card no
            // longer reads.
            boolean loaderChanged = composer.changed(videoState)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(taskInfo)) | composer.changedInstance(context);
            Object loaderValue = composer.rememberedValue();
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new ResultVideoLoader(videoState, taskInfo, context, null);
                composer.updateRememberedValue(loaderValue);
            }
            // The remembered loader object itself is the suspend block. The effect keys are only
            // link and video, so a loader rebuilt for another reason is not picked up until one of
            // those keys changes.
            EffectRunner.launchedEffect(effectKey, video, (SuspendBlock) loaderValue, composer);
            boolean titleChanged = composer.changed(title);
            Object labelsValue = composer.rememberedValue();
            // Labels depend only on the title text. Parsing runs once per distinct title rather
            // than on every recomposition.
            if (titleChanged || labelsValue == empty) {
                List labelDefaults = VideoLabels.resolutions;
                labelsValue = LabelParser.parse(title);
                composer.updateRememberedValue(labelsValue);
            }
            VideoLabels videoLabels = (VideoLabels) labelsValue;
            Modifier2 cardModifier = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The click adapter is rebuilt when the `onClick` bits read 2048 (changed) or the
            // video state object was replaced. The adapter always holds the callback and state the
            // card currently uses.
            boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changed(videoState);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new CallbackAdapter(onClick, videoState, 3);
                composer.updateRememberedValue(clickValue);
            }
            ClickAction hn = (ClickAction) clickValue;
            // The masked value 256 is the "changed" marker of `onLongClick`'s pair (128/256).
            boolean longClickBits = (dirty & 0x380) == 256;
            boolean longClickChanged = composer.changed(videoState) | longClickBits;
            Object longClickValue = composer.rememberedValue();
            if (longClickChanged || longClickValue == empty) {
                longClickValue = new CallbackAdapter(onLongClick, videoState, 4);
                composer.updateRememberedValue(longClickValue);
            }
            // The card body is a remembered lambda wrapping `ResultCardContent`, which receives
            // the task, the video state and the parsed labels. The trailing integers are bit flags
            // passed through to `ClickableCard.show`.
            ClickableCard.show(hn, cardModifier, false, (ClickAction) longClickValue, null, 0L, 0L, 0.0F, true, null, null,
                    ComposableLambdas.create(1182163943, new ResultCardContent(taskInfo, videoState, videoLabels, 0), composer),
                    composer, 100663344, 48, 1780);
        } else {
            // Every input is unchanged and bit 0 allowed skipping, so the composer reuses the
            // previous output of this group.
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing in this group was read in a way that needs a restart.
        // Otherwise the restarter re-invokes the function with the same arguments and the caller's
        // original `changed` bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestarter(taskInfo, video, onLongClick, onClick, changed, 6);
        }
    }

    /**
     * Renders up to three text lines for a release: the season headline, a "published" line with a
     * pluralised episode count, and the voice-over list. The bit handling mirrors `resultCard`
     * with two parameter pairs, 2/4 for the task and 16/32 for the flag.
     */
    public static final void releaseDetails(TaskInfo taskInfo, boolean showAlways, Composer composer, int changed) {
        composer.startRestartGroup(1475973402);
        int dirty = changed | (composer.changedInstance(taskInfo) ? 4 : 2) | (composer.changedBoolean(showAlways) ? 32 : 16);
        // 0x13 is 19 and 18 is 2+16, so skipping is allowed only when both parameters report
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The release info is read from the task's holder on each execution. The fields below
            // are copied out so each branch tests the same snapshot.
            TorrentReleaseInfo value = (TorrentReleaseInfo) taskInfo.releaseInfo.getValue();
            String headline = value.seasons;
            boolean fullSeason = value.complete;
            Integer episodeCount = value.availableEpisodes;
            String releaseNumber = value.episodeNumbers;
            // The two branches open replace groups with different keys (…921 vs …920), so the
            // composer treats showing and hiding the headline as different content instead of
            // reusing slots.
            if (headline == null) {
                composer.startReplaceGroup(-1151407921);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1151407920);
                TextComposables.text(headline, null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).accent, TextUnitValues.sp(12),
                        null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                composer.end(false);
            }
            // The published line is omitted only when no seasons, no episode numbers, no count, no
            // full-season flag, a category other than `Series` and `showAlways` false all hold
            // together. Any single one of them brings the line back.
            if (value.seasons == null && releaseNumber == null && episodeCount == null && !fullSeason
                    && taskInfo.category != MediaCategory.Series && !showAlways) {
                // This empty branch opens a group that is closed by the shared `end` call after
                // the if/else, as is the group of the other branch.
                composer.startReplaceGroup(-1155794296);
            } else {
                composer.startReplaceGroup(1071242059);
                String published;
                // Without a count, the text depends only on the full-season flag: either "full
                // season · count not given" or just "count not given".
                if (episodeCount == null) {
                    published = fullSeason ? "полный сезон · количество не указано" : "количество не указано";
                } else {
                    // Russian plural form of "episode" for the count
                    int lastTwoDigits = episodeCount.intValue() % 100;
                    String noun = "серий";
                    // The test is true unless the last two digits are 11, 12, 13 or 14. Those
                    // teens always take the default form.
                    if (11 > lastTwoDigits || lastTwoDigits >= 15) {
                        if (episodeCount.intValue() % 10 == 1) {
                            noun = "серия";
                        } else {
                            int lastDigit = episodeCount.intValue() % 10;
                            if (2 <= lastDigit && lastDigit < 5) {
                                noun = "серии";
                            }
                        }
                    }
                    Number totalEpisodes = value.totalEpisodes;
                    // The " of N" part is appended only when a total is known. Otherwise it adds
                    // nothing, so a count of 3 with episode number "5" and no total reads "3 серии
                    // · № 5".
                    String totalText = totalEpisodes != null ? TextFormat.prefixed(totalEpisodes.intValue(), " из ") : "";
                    String numberText = releaseNumber != null ? " · № ".concat(releaseNumber) : "";
                    published = episodeCount + " " + noun + totalText + numberText;
                }
                // The same 12sp, muted, aligned text call is used for each line of this block, so
                // the three lines share one style.
                TextComposables.text("Выложено: ".concat(published), null,
                        ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, TextUnitValues.sp(12), null, 0L,
                        new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
            }
            // Closes whichever replace group the published-line if/else opened. Both branches open
            // exactly one group, so one `end` balances them.
            composer.end(false);
            // Voices are joined with " · ". A blank result, for example when the list yields no
            // text, is replaced by "не указана", so the line is never empty after its label.
            String joined = CollectionUtils.joinToString(value.voices, " · ", null, null, null, 62);
            TextComposables.text("Озвучка: " + String.valueOf(TextOps.isBlank(joined) ? "не указана" : joined), null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, TextUnitValues.sp(12), null, 0L,
                    new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
        } else {
            // Nothing changed, so the previously emitted lines are kept as they are.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes `releaseDetails` with the same task, flag and original bits when this
            // scope is invalidated.
            scope.updateBlock = new DetailsRestarter(taskInfo, showAlways, changed, 2);
        }
    }

    /**
     * Shows the search content inside a dialog. Unlike the other functions here, it computes a
     * parameter's change bits only when the caller has not already supplied them in `changed`.
     */
    public static final void searchDialog(String query, CatalogVideo video, ClickAction onDismiss, ClickAction onFinished,
            Action1 onVideoChosen, Composer composer, int changed) {
        composer.startRestartGroup(996479456);
        int dirty;
        // If either bit of the low pair (mask 6) is set, the caller already decided whether
        // `query` changed, and those bits are kept. Only when both are zero does the composer
        // compare the value itself.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(video) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFinished) ? 2048 : 1024;
        }
        // The fifth parameter uses the pair 8192/16384. It is handled the same way as the four
        // above, only written as a single expression.
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onVideoChosen) ? 16384 : 8192) : dirty;
        // 0x2493 is 9363; 9362 is 2+16+128+1024+8192, meaning all five parameters report
        // unchanged. Any "changed" bit or a set bit 0 makes the masked value differ and the dialog
        // is emitted.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            // The shift moves `onDismiss`'s pair (0x180) down to the first-parameter position: a
            // changed `onDismiss` gives 256 >> 6 = 4, and `& 0xe` keeps only that pair's bits.
            // 0x1b0 adds fixed bits for the other two dialog arguments.
            DialogHost.dialog(onDismiss, new DialogOptions(1),
                    ComposableLambdas.create(988542249,
                            new SearchDialogContent(query, video, onFinished, onVideoChosen, onDismiss), composer),
                    composer, fullDirty >> 6 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same five arguments and the caller's original bits.
            scope.updateBlock = new DialogRestarter(query, video, onDismiss, onFinished, onVideoChosen, changed);
        }
    }

    /**
     * Composes the whole search screen. It remembers every piece of state as a holder in a fixed
     * slot order, derives the visible list, launches the initial-search and open-status effects,
     * and emits a column. The column holds a query row with three buttons, a status line, an
     * optional error or empty message, and the result list, followed by conditional dialogs for
     * filters, progress, actions, playback, filter options, description, video choice, opening and
     * sources.
     */
    public static final void searchScreen(String query, CatalogVideo video, ClickAction onFinished, Action1 onVideoChosen,
            Composer composer, int changed) {
        composer.startRestartGroup(1050183299);
        // The same 2/4, 16/32, 128/256, 1024/2048 pairs as in `resultCard`, for query, video,
        // `onFinished` and `onVideoChosen`.
        int baseDirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(video) ? 32 : 16)
                | (composer.changedInstance(onFinished) ? 256 : 128);
        int dirty = (composer.changedInstance(onVideoChosen) ? 2048 : 1024) | baseDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The application context is the one given to preferences, searches, open tasks and
            // effects below. The locally provided context is used only to reach it.
            Context applicationContext = ((Context) composer.consume(LocalContextProvider.context)).getApplicationContext();
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposeEmpty.EMPTY;
            // The coroutine scope is remembered once, so search and open jobs launched into it
            // survive recompositions of this screen.
            if (scopeValue == empty) {
                scopeValue = RuntimeHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object preferencesValue = composer.rememberedValue();
            if (preferencesValue == empty) {
                // The preferences file is opened once and then reused. Mode 0 is the private mode
                // of `Context`.
                preferencesValue = applicationContext.getSharedPreferences("nova_torrent_search", 0);
                composer.updateRememberedValue(preferencesValue);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesValue;
            // `queryBits` is also tested later for the initial-search effect. A value of 4 means
            // the `query` parameter changed, in which case the holder is replaced and any text the
            // user typed gives way to the new query.
            int queryBits = dirty & 0xe;
            boolean queryChanged = queryBits == 4;
            Object queryValue = composer.rememberedValue();
            if (queryChanged || queryValue == empty) {
                queryValue = StateFactory.mutableState(query);
                composer.updateRememberedValue(queryValue);
            }
            ObservableState queryState = (ObservableState) queryValue;
            Object lastQueryValue = composer.rememberedValue();
            // The last searched query starts empty. A fresh search stores its trimmed text here,
            // and continuing searches read it back.
            if (lastQueryValue == empty) {
                lastQueryValue = StateFactory.mutableState("");
                composer.updateRememberedValue(lastQueryValue);
            }
            ObservableState lastQueryState = (ObservableState) lastQueryValue;
            Object paramsValue = composer.rememberedValue();
            // Search parameters are restored from preferences only the first time. Later changes
            // go through `startSearch` or `applySearchParams`, which also write them back.
            if (paramsValue == empty) {
                // restore the saved sort field, direction and match mode
                EntryList sortEntries = SortField.ENTRIES;
                // A linear scan for the entry whose name equals the stored "sort" string. An empty
                // or unknown stored value matches nothing, so the loop ends with null and
                // `Seeders` is used.
                EntryIterator sortIterator = new EntryIterator(0, sortEntries);
                Object sortEntry;
                do {
                    if (!sortIterator.hasNext()) {
                        sortEntry = null;
                        break;
                    }
                    sortEntry = sortIterator.next();
                } while (!Equality.areEqual(((SortField) sortEntry).name(), preferences.getString("sort", "")));
                SortField sort = (SortField) sortEntry;
                if (sort == null) {
                    sort = SortField.Seeders;
                }
                // Descending order is the default when nothing is stored.
                boolean descending = preferences.getBoolean("descending", true);
                EntryList matchEntries = MatchMode.ENTRIES;
                EntryIterator matchIterator = new EntryIterator(0, matchEntries);
                Object matchEntry;
                do {
                    if (!matchIterator.hasNext()) {
                        matchEntry = null;
                        break;
                    }
                    matchEntry = matchIterator.next();
                } while (!Equality.areEqual(((MatchMode) matchEntry).name(), preferences.getString("match", "")));
                MatchMode savedMatch = (MatchMode) matchEntry;
                MatchMode match = savedMatch == null ? MatchMode.AllWords : savedMatch;
                // The category is not persisted, so every new screen starts with
                // `MediaCategory.All`.
                paramsValue = StateFactory.mutableState(new SearchParams(sort, descending, match, MediaCategory.All));
                composer.updateRememberedValue(paramsValue);
            }
            ObservableState paramsState = (ObservableState) paramsValue;
            Object resultsValue = composer.rememberedValue();
            EmptyList noItems = EmptyList.INSTANCE;
            if (resultsValue == empty) {
                // The full result list as loaded. Filtering and sorting produce a separate derived
                // list, so this one keeps the loading order.
                resultsValue = StateFactory.mutableState(noItems);
                composer.updateRememberedValue(resultsValue);
            }
            ObservableState resultsState = (ObservableState) resultsValue;
            Object descriptionResultValue = composer.rememberedValue();
            // The next two holders back the description dialog: the result it is for and the
            // loaded text. Both start as null, meaning nothing is shown.
            if (descriptionResultValue == empty) {
                descriptionResultValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(descriptionResultValue);
            }
            ObservableState descriptionResultState = (ObservableState) descriptionResultValue;
            Object descriptionTextValue = composer.rememberedValue();
            if (descriptionTextValue == empty) {
                descriptionTextValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(descriptionTextValue);
            }
            ObservableState descriptionTextState = (ObservableState) descriptionTextValue;
            Object videoFilesValue = composer.rememberedValue();
            if (videoFilesValue == empty) {
                // Files offered for choosing after a torrent is opened. The choice dialog appears
                // only while this list is non-empty.
                videoFilesValue = StateFactory.mutableState(noItems);
                composer.updateRememberedValue(videoFilesValue);
            }
            ObservableState videoFilesState = (ObservableState) videoFilesValue;
            Object actionsResultValue = composer.rememberedValue();
            // The result whose actions dialog is open, or null, and the details shown with it.
            if (actionsResultValue == empty) {
                actionsResultValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(actionsResultValue);
            }
            ObservableState actionsResultState = (ObservableState) actionsResultValue;
            Object actionsDetailsValue = composer.rememberedValue();
            if (actionsDetailsValue == empty) {
                actionsDetailsValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(actionsDetailsValue);
            }
            ObservableState actionsDetailsState = (ObservableState) actionsDetailsValue;
            Object videoActionValue = composer.rememberedValue();
            // Both the chosen video action and the pending action start as `Play`. The choice
            // dialog title compares against this same constant.
            PlayMode play = PlayMode.Play;
            if (videoActionValue == empty) {
                videoActionValue = StateFactory.mutableState(play);
                composer.updateRememberedValue(videoActionValue);
            }
            ObservableState videoActionState = (ObservableState) videoActionValue;
            Object pendingActionValue = composer.rememberedValue();
            if (pendingActionValue == empty) {
                pendingActionValue = StateFactory.mutableState(play);
                composer.updateRememberedValue(pendingActionValue);
            }
            ObservableState pendingActionState = (ObservableState) pendingActionValue;
            Object playbackValue = composer.rememberedValue();
            if (playbackValue == empty) {
                // A non-null playback request opens the playback dialog until it is reset.
                playbackValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(playbackValue);
            }
            ObservableState playbackState = (ObservableState) playbackValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                // An empty error string means "no error". Display and later checks use blankness,
                // not null.
                errorValue = StateFactory.mutableState("");
                composer.updateRememberedValue(errorValue);
            }
            ObservableState errorState = (ObservableState) errorValue;
            Object searchingValue = composer.rememberedValue();
            if (searchingValue == empty) {
                // `searching` is true while a search job runs. `searched` becomes true on the
                // first started search and stays true, which enables the empty-results message and
                // re-searching in `applySearchParams`.
                searchingValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(searchingValue);
            }
            ObservableState searchingState = (ObservableState) searchingValue;
            Object searchedValue = composer.rememberedValue();
            if (searchedValue == empty) {
                searchedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(searchedValue);
            }
            ObservableState searchedState = (ObservableState) searchedValue;
            Object openingResultValue = composer.rememberedValue();
            // The following holders describe one torrent being opened: the result, the opened
            // file, status, details, error, progress and its job. `openTorrent` resets them and
            // `cancelTorrentOpening` clears part of them.
            if (openingResultValue == empty) {
                openingResultValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(openingResultValue);
            }
            ObservableState openingResultState = (ObservableState) openingResultValue;
            Object openedFileValue = composer.rememberedValue();
            if (openedFileValue == empty) {
                openedFileValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(openedFileValue);
            }
            ObservableState openedFileState = (ObservableState) openedFileValue;
            Object openStatusValue = composer.rememberedValue();
            if (openStatusValue == empty) {
                openStatusValue = StateFactory.mutableState("");
                composer.updateRememberedValue(openStatusValue);
            }
            ObservableState openStatusState = (ObservableState) openStatusValue;
            Object openDetailsValue = composer.rememberedValue();
            if (openDetailsValue == empty) {
                openDetailsValue = StateFactory.mutableState("");
                composer.updateRememberedValue(openDetailsValue);
            }
            ObservableState openDetailsState = (ObservableState) openDetailsValue;
            Object openErrorValue = composer.rememberedValue();
            if (openErrorValue == empty) {
                openErrorValue = StateFactory.mutableState("");
                composer.updateRememberedValue(openErrorValue);
            }
            ObservableState openErrorState = (ObservableState) openErrorValue;
            Object openProgressValue = composer.rememberedValue();
            if (openProgressValue == empty) {
                openProgressValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(openProgressValue);
            }
            ObservableState openProgressState = (ObservableState) openProgressValue;
            Object openJobValue = composer.rememberedValue();
            if (openJobValue == empty) {
                openJobValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(openJobValue);
            }
            ObservableState openJobState = (ObservableState) openJobValue;
            Object openCounterValue = composer.rememberedValue();
            if (openCounterValue == empty) {
                // Counters are integer holders. The open and search counters are incremented on
                // every start, and the new value is handed to the launched task as its request id.
                openCounterValue = UiKit.intState();
                composer.updateRememberedValue(openCounterValue);
            }
            IntState openRequestCounter = (IntState) openCounterValue;
            Object pageCounterValue = composer.rememberedValue();
            if (pageCounterValue == empty) {
                // The page counter is reset to 0 by a fresh search. A continuing search reads it
                // as the page to request.
                pageCounterValue = UiKit.intState();
                composer.updateRememberedValue(pageCounterValue);
            }
            IntState pageCounter = (IntState) pageCounterValue;
            Object exhaustedValue = composer.rememberedValue();
            if (exhaustedValue == empty) {
                // Set to false by a fresh search; it is passed to the search task and the list
                // content.
                exhaustedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(exhaustedValue);
            }
            ObservableState exhaustedState = (ObservableState) exhaustedValue;
            Object sourcesDialogValue = composer.rememberedValue();
            if (sourcesDialogValue == empty) {
                sourcesDialogValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(sourcesDialogValue);
            }
            ObservableState sourcesDialogState = (ObservableState) sourcesDialogValue;
            Object progressValue = composer.rememberedValue();
            // Progress is a map keyed by source id. It starts as an empty immutable map and is
            // replaced as a whole, never mutated in place.
            Map emptyMap = EmptyMap.INSTANCE;
            if (progressValue == empty) {
                progressValue = StateFactory.mutableState(emptyMap);
                composer.updateRememberedValue(progressValue);
            }
            ObservableState progressState = (ObservableState) progressValue;
            Object pendingSourceIdsValue = composer.rememberedValue();
            if (pendingSourceIdsValue == empty) {
                // Ids of sources that still have more to load. A continuing search restricts
                // itself to the known sources whose ids appear here.
                pendingSourceIdsValue = StateFactory.mutableState(EmptySet.INSTANCE);
                composer.updateRememberedValue(pendingSourceIdsValue);
            }
            ObservableState pendingSourceIdsState = (ObservableState) pendingSourceIdsValue;
            Object sourcesValue = composer.rememberedValue();
            if (sourcesValue == empty) {
                sourcesValue = StateFactory.mutableState(noItems);
                composer.updateRememberedValue(sourcesValue);
            }
            ObservableState sourcesState = (ObservableState) sourcesValue;
            Object activeParamsValue = composer.rememberedValue();
            if (activeParamsValue == empty) {
                // Active parameters start equal to the restored parameters. Afterwards they change
                // only on a fresh search, so a continuing page uses the parameters of the search
                // it extends.
                activeParamsValue = StateFactory.mutableState((SearchParams) paramsState.getValue());
                composer.updateRememberedValue(activeParamsValue);
            }
            ObservableState activeParamsState = (ObservableState) activeParamsValue;
            Object trackerFilterValue = composer.rememberedValue();
            if (trackerFilterValue == empty) {
                // Blank tracker and quality filters mean "no filter". The filter option string
                // selects which option dialog, if any, is open.
                trackerFilterValue = StateFactory.mutableState("");
                composer.updateRememberedValue(trackerFilterValue);
            }
            ObservableState trackerFilterState = (ObservableState) trackerFilterValue;
            Object qualityFilterValue = composer.rememberedValue();
            if (qualityFilterValue == empty) {
                qualityFilterValue = StateFactory.mutableState("");
                composer.updateRememberedValue(qualityFilterValue);
            }
            ObservableState qualityFilterState = (ObservableState) qualityFilterValue;
            Object filterOptionValue = composer.rememberedValue();
            if (filterOptionValue == empty) {
                filterOptionValue = StateFactory.mutableState("");
                composer.updateRememberedValue(filterOptionValue);
            }
            ObservableState filterOptionState = (ObservableState) filterOptionValue;
            Object filtersDialogValue = composer.rememberedValue();
            if (filtersDialogValue == empty) {
                filtersDialogValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(filtersDialogValue);
            }
            ObservableState filtersDialogState = (ObservableState) filtersDialogValue;
            Object progressDialogValue = composer.rememberedValue();
            if (progressDialogValue == empty) {
                progressDialogValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(progressDialogValue);
            }
            ObservableState progressDialogState = (ObservableState) progressDialogValue;
            Object searchJobValue = composer.rememberedValue();
            if (searchJobValue == empty) {
                searchJobValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(searchJobValue);
            }
            ObservableState searchJobState = (ObservableState) searchJobValue;
            Object searchCounterValue = composer.rememberedValue();
            if (searchCounterValue == empty) {
                searchCounterValue = UiKit.intState();
                composer.updateRememberedValue(searchCounterValue);
            }
            IntState searchRequestCounter = (IntState) searchCounterValue;
            List currentResults = (List) resultsState.getValue();
            SearchParams currentParams = (SearchParams) paramsState.getValue();
            String currentTracker = (String) trackerFilterState.getValue();
            String currentQuality = (String) qualityFilterState.getValue();
            // The visible list is recomputed only when the results, the parameters or either
            // filter string changed since the last composition. Otherwise the remembered sorted
            // list is reused.
            boolean visibleChanged = composer.changed(currentResults) | composer.changed(currentParams)
                    | composer.changed(currentTracker) | composer.changed(currentQuality);
            Object visibleValue = composer.rememberedValue();
            if (visibleChanged || visibleValue == empty) {
                CompiledRegex customFormat = DateParsing.CUSTOM_FORMAT;
                Iterable allResults = (List) resultsState.getValue();
                SearchParams params = (SearchParams) paramsState.getValue();
                String trackerFilter = (String) trackerFilterState.getValue();
                String qualityFilter = (String) qualityFilterState.getValue();
                ArrayList filtered = new ArrayList<>();
                for (Object item : allResults) {
                    TaskInfo taskInfo = (TaskInfo) item;
                    // A blank tracker filter lets every result through. Otherwise the tracker must
                    // equal the filter text exactly.
                    if (TextOps.isBlank(trackerFilter) || Equality.areEqual(taskInfo.tracker, trackerFilter)) {
                        if (!TextOps.isBlank(qualityFilter)) {
                            String title = taskInfo.title;
                            // Quality is classified from the title in priority order 4K, 1080p,
                            // 720p, otherwise "Другое", all case-insensitive and on word
                            // boundaries. A title containing both "2160p" and "1080p" counts as
                            // 4K. "1080i" also counts as 1080p, and "x720p" does not match because
                            // of the word boundary.
                            Pattern pattern = Pattern.compile("(?i)\\b(2160p|4k|uhd)\\b");
                            String quality;
                            if (pattern.matcher(title).find()) {
                                quality = "4K";
                            } else {
                                Pattern pattern1 = Pattern.compile("(?i)\\b1080[pi]\\b");
                                if (pattern1.matcher(title).find()) {
                                    quality = "1080p";
                                } else {
                                    Pattern pattern2 = Pattern.compile("(?i)\\b720p\\b");
                                    quality = pattern2.matcher(title).find() ? "720p" : "Другое";
                                }
                            }
                            // The filter holds one of the four labels above. A result is dropped
                            // unless its classified label is exactly equal to it.
                            if (!quality.equals(qualityFilter)) {
                                continue;
                            }
                        }
                        filtered.add(item);
                    }
                }
                Map publishTimes = emptyMap;
                // Publish times are parsed only for the `Newest` sort. Every other sort passes the
                // empty map to the ordering.
                if (params.sort == SortField.Newest) {
                    int capacity;
                    // The map is presized from the filtered count and never smaller than 16.
                    publishTimes = new LinkedHashMap<>(
                            (capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(filtered))) < 16 ? 16 : capacity);
                    int count = filtered.size();
                    int index = 0;
                    while (index < count) {
                        Object item = filtered.get(index);
                        index++;
                        String publishedAt = ((TaskInfo) item).publishedAt;
                        // Non-breaking spaces become ordinary spaces before trimming, so the
                        // position test below also sees a real space there.
                        String normalized = publishedAt.replace('\u00a0', ' ');
                        String trimmed = TextOps.trim(normalized).toString();
                        // tries ISO offset, ISO local, ISO date, the RFC formatter and finally the custom "day month year" form
                        Long publishedMillis;
                        // Empty strings and strings longer than 128 characters are not parsed at
                        // all and get a null time.
                        if (trimmed.length() != 0 && trimmed.length() <= 128) {
                            String isoText;
                            // A space at index 10, right after a ten-character date prefix, is
                            // turned into 'T'. A "date time" string can then pass the ISO
                            // date-time parsers, while other strings are left alone.
                            if (trimmed.length() > 10 && trimmed.charAt(10) == ' ') {
                                isoText = TextOps.replaceRange(trimmed, 10, 11, "T").toString();
                            } else {
                                isoText = trimmed;
                            }
                            Object offsetResult;
                            try {
                                // First attempt: an ISO date-time with an offset, converted to
                                // epoch milliseconds of that instant.
                                offsetResult = OffsetDateTime.parse(isoText, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant()
                                        .toEpochMilli();
                            } catch (Throwable e) {
                                // Any parse error is captured as a failure and then turned into
                                // null. Each format simply falls through to the next attempt
                                // instead of throwing.
                                offsetResult = new Result.Failure(e);
                            }
                            if (offsetResult instanceof Result.Failure) {
                                offsetResult = null;
                            }
                            Number offsetMillis = (Long) offsetResult;
                            if (offsetMillis != null) {
                                publishedMillis = offsetMillis.longValue();
                            } else {
                                Object localResult;
                                try {
                                    // Second attempt: an ISO local date-time without an offset,
                                    // interpreted as UTC.
                                    localResult = LocalDateTime.parse(isoText, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                                            .toInstant(ZoneOffset.UTC).toEpochMilli();
                                } catch (Throwable e) {
                                    localResult = new Result.Failure(e);
                                }
                                if (localResult instanceof Result.Failure) {
                                    localResult = null;
                                }
                                Number localMillis = (Long) localResult;
                                if (localMillis != null) {
                                    publishedMillis = localMillis.longValue();
                                } else {
                                    Object dateResult;
                                    try {
                                        // Third attempt: a bare ISO date on the trimmed text,
                                        // taken as midnight UTC. A string with a time part never
                                        // matches here, so this only catches pure dates.
                                        dateResult = LocalDate.parse(trimmed, DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay()
                                                .toInstant(ZoneOffset.UTC).toEpochMilli();
                                    } catch (Throwable e) {
                                        dateResult = new Result.Failure(e);
                                    }
                                    if (dateResult instanceof Result.Failure) {
                                        dateResult = null;
                                    }
                                    Number dateMillis = (Long) dateResult;
                                    if (dateMillis != null) {
                                        publishedMillis = dateMillis.longValue();
                                    } else {
                                        Object zonedResult;
                                        try {
                                            // Fourth attempt: the shared RFC-style zoned formatter
                                            // on the trimmed text.
                                            zonedResult = ZonedDateTime.parse(trimmed, DateParsing.RFC_FORMATTER).toInstant()
                                                    .toEpochMilli();
                                        } catch (Throwable e) {
                                            zonedResult = new Result.Failure(e);
                                        }
                                        if (zonedResult instanceof Result.Failure) {
                                            zonedResult = null;
                                        }
                                        Number zonedMillis = (Long) zonedResult;
                                        if (zonedMillis == null) {
                                            // Last attempt: the custom pattern must match the
                                            // whole string. Group 1 is the day, 2 the month name,
                                            // 3 the year, and 4–6 the optional hour, minute and
                                            // second.
                                            Matcher matcher = DateParsing.CUSTOM_FORMAT.nativePattern.matcher(trimmed);
                                            MatchResultImpl match;
                                            if (!matcher.matches()) {
                                                match = null;
                                            } else {
                                                match = new MatchResultImpl(matcher, trimmed);
                                            }
                                            if (match == null) {
                                                publishedMillis = null;
                                            } else {
                                                Map months = DateParsing.MONTHS;
                                                String monthName = (String) ((GroupValueList) match.getGroupValues()).get(2);
                                                Locale locale = Locale.ROOT;
                                                // Month names are lowercased with the root locale
                                                // before lookup, so the lookup is case-insensitive.
                                                // A name missing from `MONTHS` gives a null time.
                                                String monthKey = monthName.toLowerCase(locale);
                                                Integer month = (Integer) months.get(monthKey);
                                                if (month != null) {
                                                    int monthNumber = month;
                                                    Object customResult;
                                                    try {
                                                        String year = (String) ((GroupValueList) match.getGroupValues()).get(3);
                                                        // A two-digit year yy is read as 20yy, and any other
                                                        // length is used as is.
                                                        LocalDate date = LocalDate.of(Integer.parseInt(year)
                                                                + (year.length() == 2 ? 2000 : 0), monthNumber,
                                                                Integer.parseInt((String) ((GroupValueList) match.getGroupValues()).get(1)));
                                                        LocalTime time;
                                                        // A blank hour group means no time, so midnight is
                                                        // used. When the hour is present, a blank seconds
                                                        // group defaults to 0.
                                                        if (TextOps.isBlank((CharSequence) ((GroupValueList) match.getGroupValues()).get(4))) {
                                                            time = LocalTime.MIDNIGHT;
                                                        } else {
                                                            int hour = Integer.parseInt((String) ((GroupValueList) match.getGroupValues())
                                                                    .get(4));
                                                            int minute = Integer.parseInt((String) ((GroupValueList) match.getGroupValues())
                                                                    .get(5));
                                                            CharSequence seconds = (CharSequence) ((GroupValueList) match.getGroupValues())
                                                                    .get(6);
                                                            if (TextOps.isBlank(seconds)) {
                                                                seconds = "0";
                                                            }
                                                            time = LocalTime.of(hour, minute, Integer.parseInt((String) seconds));
                                                        }
                                                        // The custom form carries no zone and is interpreted
                                                        // as UTC, like the local ISO form.
                                                        customResult = date.atTime(time).toInstant(ZoneOffset.UTC).toEpochMilli();
                                                    } catch (Throwable e) {
                                                        customResult = new Result.Failure(e);
                                                    }
                                                    if (customResult instanceof Result.Failure) {
                                                        customResult = null;
                                                    }
                                                    publishedMillis = (Long) customResult;
                                                } else {
                                                    publishedMillis = null;
                                                }
                                            }
                                        } else {
                                            publishedMillis = zonedMillis.longValue();
                                        }
                                    }
                                }
                            }
                        } else {
                            publishedMillis = null;
                        }
                        // Every filtered item gets an entry, including ones whose time is null.
                        // How nulls rank is left to `ResultOrdering`.
                        publishTimes.put(item, publishedMillis);
                    }
                }
                // The comparator is built from the sort parameters and the parsed times.
                // `sortedWith` returns a sorted list of the filtered items, which is what gets
                // remembered as the visible list.
                ResultOrdering ordering = new ResultOrdering(19, params, publishTimes);
                visibleValue = CollectionUtils.sortedWith(filtered, new KeyComparator(3, ordering));
                composer.updateRememberedValue(visibleValue);
            }
            List visible = (List) visibleValue;
            // The initial-search block is rebuilt when the `query` argument changed (`queryBits`
            // is 4) or when the query holder, context, preferences or scope are new objects.
            boolean initialSearchChanged = queryBits == 4 | composer.changed(queryState) | composer.changedInstance(applicationContext)
                    | composer.changedInstance(preferences) | composer.changedInstance(scope);
            Object initialSearchValue = composer.rememberedValue();
            if (initialSearchChanged || initialSearchValue == empty) {
                initialSearchValue = new WidgetPreferencesSync(query, applicationContext, preferences, scope, paramsState,
                        lastQueryState, queryState, errorState, sourcesState, pendingSourceIdsState, searchJobState,
                        searchRequestCounter, pageCounter, searchingState, searchedState, resultsState, exhaustedState,
                        progressState, activeParamsState, null);
                composer.updateRememberedValue(initialSearchValue);
            }
            // The effect is keyed only on the `query` argument. It runs once on entry and again
            // each time a different query is passed in, but not for text typed into the field.
            EffectRunner.launchedEffect(query, (Function2) initialSearchValue, composer);
            String openStatus = (String) openStatusState.getValue();
            String openError = (String) openErrorState.getValue();
            // The status effect block holds only holders that never change, so it is created once.
            Object openEffectValue = composer.rememberedValue();
            if (openEffectValue == empty) {
                openEffectValue = new OpenStatusEffect(openStatusState, openErrorState, openProgressState, null);
                composer.updateRememberedValue(openEffectValue);
            }
            // The effect restarts whenever the open status or the open error text changes.
            EffectRunner.launchedEffect(openStatus, openError, (SuspendBlock) openEffectValue, composer);
            ColumnSpec modifierBase = EmptyModifier.INSTANCE;
            Modifier2 columnSize = Sizing.fillMaxSize(modifierBase, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.columnAlignment, composer, 0);
            // The 64-bit compound key is folded into an int by XOR-ing its high and low halves,
            // the same way `Long.hashCode` does.
            long columnKey = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier2 columnModifier = UiHelpers.materializeModifier(composer, columnSize);
            NodeFactory nodeFactory = NodeUpdaters.CONSTRUCTOR;
            composer.startNode();
            // On the first composition the node is created with the factory. Afterwards the
            // existing node is reused, and only the updates below change it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each update applies its value to the current node: measure policy, local map, key
            // hash and modifier, in that order.
            Function2 setPolicy = NodeUpdaters.SET_MEASURE_POLICY;
            RuntimeHelpers.update(setPolicy, composer, columnPolicy);
            Function2 setLocals = NodeUpdaters.SET_LOCAL_MAP;
            RuntimeHelpers.update(setLocals, composer, columnLocals);
            Integer columnKeyBoxed = columnKeyHash;
            Function2 setKeyHash = NodeUpdaters.SET_KEY_HASH;
            RuntimeHelpers.update(setKeyHash, composer, columnKeyBoxed);
            Function1 applyKeyHash = NodeUpdaters.UPDATE_HOOK;
            RuntimeHelpers.update(composer, applyKeyHash);
            Function2 setModifier = NodeUpdaters.SET_MODIFIER;
            RuntimeHelpers.update(setModifier, composer, columnModifier);
            Modifier2 rowSize = Sizing.fillMaxWidth(modifierBase, 1.0F);
            // The query row spaces its children 10 units apart and fills the column's width.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, new HorizontalAlignment(24)),
                    Alignments.rowVertical, composer, 54);
            long rowKey = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier2 rowModifier = UiHelpers.materializeModifier(composer, rowSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(setPolicy, composer, rowPolicy);
            RuntimeHelpers.update(setLocals, composer, rowLocals);
            // The helper performs the same key-hash set and update hook that the column node did
            // in two separate calls.
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            RuntimeHelpers.update(setModifier, composer, rowModifier);
            String queryText = (String) queryState.getValue();
            boolean queryStateChanged = composer.changed(queryState);
            Object queryChangeValue = composer.rememberedValue();
            if (queryStateChanged || queryChangeValue == empty) {
                // The change callback writes typed text into the query holder. It is rebuilt only
                // if that holder is replaced, which happens when a new `query` argument arrives.
                queryChangeValue = new QueryChange(queryState, 0);
                composer.updateRememberedValue(queryChangeValue);
            }
            // The field takes the remaining row width through a weight of 1. The hint text
            // describes what can be searched.
            SearchFields.queryField(queryText, (Action1) queryChangeValue, "Название, год, сезон или серия",
                    new WeightModifier(1.0F, true), false, true, composer, 196992, 16);
            boolean searchActionChanged = composer.changed(queryState) | composer.changedInstance(applicationContext)
                    | composer.changedInstance(preferences) | composer.changedInstance(scope);
            Object searchActionValue = composer.rememberedValue();
            if (searchActionChanged || searchActionValue == empty) {
                // The "Find" button's action captures the same holders that `startSearch` needs,
                // plus the tracker filter holder. It is rebuilt when the query holder, context,
                // preferences or scope change.
                searchActionValue = new ScopedTaskRunner(trackerFilterState, applicationContext, preferences, scope, paramsState,
                        lastQueryState, queryState, errorState, sourcesState, pendingSourceIdsState, searchJobState,
                        searchRequestCounter, pageCounter, searchingState, searchedState, resultsState, exhaustedState,
                        progressState, activeParamsState);
                composer.updateRememberedValue(searchActionValue);
            }
            SettingsControls.button("Найти", (ClickAction) searchActionValue, null, composer, 6, 4);
            Object sortButtonValue = composer.rememberedValue();
            if (sortButtonValue == empty) {
                // The "Sort" and "Filters" actions are created once from the filter-option holder
                // and the filters-dialog holder respectively.
                sortButtonValue = new StateReset(filterOptionState, 4);
                composer.updateRememberedValue(sortButtonValue);
            }
            SettingsControls.button("Сортировка", (ClickAction) sortButtonValue, null, composer, 54, 4);
            Object filtersButtonValue = composer.rememberedValue();
            if (filtersButtonValue == empty) {
                filtersButtonValue = new StateReset(filtersDialogState, 5);
                composer.updateRememberedValue(filtersButtonValue);
            }
            SettingsControls.button("Фильтры", (ClickAction) filtersButtonValue, null, composer, 54, 4);
            // Closes the row node. The column stays open until after the result list.
            composer.end(true);
            // The status line reads, for example, while searching with 5 of 12 results shown,
            // sorted by some label L descending: "Поиск… · Раздачи: 5 из 12 · L ↓ · OK — действия,
            // удержание — описание". The total counts all loaded results before filtering.
            String searchingPrefix = ((Boolean) searchingState.getValue()).booleanValue() ? "Поиск… · " : "";
            int visibleCount = visible.size();
            int totalCount = ((List) resultsState.getValue()).size();
            String sortLabel = ((SearchParams) paramsState.getValue()).sort.label;
            String direction = ((SearchParams) paramsState.getValue()).descending ? "↓" : "↑";
            StringBuilder builder = new StringBuilder();
            builder.append(searchingPrefix);
            builder.append("Раздачи: ");
            builder.append(visibleCount);
            builder.append(" из ");
            builder.append(totalCount);
            InlineHelpers.appendAll(builder, " · ", sortLabel, " ", direction);
            String status = builder.append(" · OK — действия, удержание — описание").toString();
            TextStyleKey colorsKey = LauncherTheme.shapes;
            long hintColor = ((LauncherPalette) composer.consume(colorsKey)).textMuted;
            long statusSize = TextUnitValues.sp(11);
            TextComposables.text(status, CommonOps.paddingEdges(modifierBase, 0.0F, 5.0F, 0.0F, 0.0F, 13), hintColor, statusSize, null, 0L,
                    new TextAlignment(5), 0L, 2, false, 1, 0, null, composer, 3120, 3120, 120304);
            // The error line is shown only for non-blank text. The empty branch still opens and
            // closes a group, keeping slot positions stable.
            if (!TextOps.isBlank((String) errorState.getValue())) {
                composer.startReplaceGroup(548975130);
                TextComposables.text((String) errorState.getValue(), null, ((LauncherPalette) composer.consume(colorsKey)).accent, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-178179179);
                composer.end(false);
            }
            // The "no matching results" message appears only after at least one search has
            // started, no search is currently running, and the filtered list is empty.
            if ((Boolean) searchedState.getValue() && !(Boolean) searchingState.getValue() && visible.isEmpty()) {
                composer.startReplaceGroup(-161546005);
                long emptyColor = ((LauncherPalette) composer.consume(colorsKey)).textMuted;
                TextComposables.text("Нет подходящих раздач. Измените запрос или фильтры.",
                        CommonOps.paddingSymmetric(modifierBase, 0.0F, 12.0F, 1), emptyColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 54, 0, 131064);
            } else {
                composer.startReplaceGroup(-178179179);
            }
            composer.end(false);
            // List width grows with the font scale, clamped to 1.0–1.6, times 540. A scale of 1.3
            // gives 702, and 2.0 is clamped to 1.6, giving 864.
            float listWidth = RangesKt.coerceIn(((Density) composer.consume(UiLocals.density)).getFontScale(), 1.0F, 1.6F)
                    * 540.0F;
            // The focus-scale percent is clamped to 100–106 and turned into an extra fraction. 104
            // gives (104−100)/200 = 0.02, and 120 is clamped to 106, giving 0.03.
            float scaleFraction = (RangesKt.coerceIn(((LauncherSettings) composer.consume(SettingsLocals.SETTINGS)).focusScalePercent,
                    100, 106) - 100) / 200.0F;
            // The list takes the remaining height through a weight of 1. Its content receives the
            // visible list plus every holder that paging and searching from the list may change.
            ResultListHost.show(Sizing.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null,
                    ComposableLambdas.create(606010423,
                            new ResultListContent(scaleFraction, listWidth, visible, video, queryState, applicationContext,
                                    preferences, scope, lastQueryState, descriptionTextState, descriptionResultState,
                                    actionsDetailsState, actionsResultState, exhaustedState, searchingState, paramsState,
                                    errorState, sourcesState, pendingSourceIdsState, searchJobState, searchRequestCounter,
                                    pageCounter, searchedState, resultsState, progressState, activeParamsState),
                            composer),
                    composer, 3072);
            // Closes the column node opened at the top of the screen.
            composer.end(true);
            // Each dialog below sits in its own replace group with a distinct key when shown. The
            // hidden branches share one key, and each if/else is balanced by the `end` call right
            // after it.
            if ((Boolean) filtersDialogState.getValue()) {
                composer.startReplaceGroup(-90759185);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateReset(filtersDialogState, 6);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                // The filter dialog content receives every holder a filter change may need to
                // restart a search, plus the dialog flags it may open or close.
                SearchSettingsContent filterContent = new SearchSettingsContent(preferences, queryState, applicationContext, scope,
                        paramsState, searchedState, lastQueryState, errorState, sourcesState, pendingSourceIdsState,
                        searchJobState, searchRequestCounter, pageCounter, searchingState, resultsState, exhaustedState,
                        progressState, activeParamsState, filterOptionState, qualityFilterState, trackerFilterState,
                        sourcesDialogState, progressDialogState, filtersDialogState);
                SettingsControls.dialog("Фильтры поиска", onDismiss, ComposableLambdas.create(-1768055499, filterContent, composer),
                        composer, 438);
            } else {
                composer.startReplaceGroup(1463273631);
            }
            composer.end(false);
            if ((Boolean) progressDialogState.getValue()) {
                composer.startReplaceGroup(-90734845);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateReset(progressDialogState, 7);
                    composer.updateRememberedValue(dismissValue);
                }
                SettingsControls.dialog("Ход поиска", (ClickAction) dismissValue,
                        ComposableLambdas.create(1012276830, new ProgressDialogContent(progressState, progressDialogState, 2),
                                composer),
                        composer, 438);
            } else {
                composer.startReplaceGroup(1463273631);
            }
            composer.end(false);
            // The actions dialog is tied to the selected result. When none is selected, only an
            // empty group is emitted.
            TaskInfo actionsResult = (TaskInfo) actionsResultState.getValue();
            if (actionsResult == null) {
                composer.startReplaceGroup(1482641252);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1482641253);
                String actionsTitle = actionsResult.title;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateReset(actionsResultState, 16);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                // The handler is rebuilt when `onVideoChosen` (bits 0x1c00 == 2048) or
                // `onFinished` (bits 0x380 == 256) changed, when the scope or context instance
                // changed, or when a different result is selected.
                boolean handlerChanged = (dirty & 0x1c00) == 2048
                        | (composer.changedInstance(scope) | composer.changedInstance(applicationContext))
                        | (dirty & 0x380) == 256 | composer.changedInstance(actionsResult);
                Object handlerValue = composer.rememberedValue();
                if (handlerChanged || handlerValue == empty) {
                    handlerValue = new ResultActionsHandler(scope, onFinished, onVideoChosen, actionsDetailsState,
                            openingResultState, openErrorState, openJobState, descriptionResultState, actionsResultState,
                            videoFilesState, openedFileState, pendingActionState, openStatusState, openProgressState,
                            openDetailsState, videoActionState, playbackState, openRequestCounter, actionsResult,
                            applicationContext);
                    composer.updateRememberedValue(handlerValue);
                }
                TorrentDialogs.actions(actionsTitle, onDismiss, (Action1) handlerValue, composer, 48);
                composer.end(false);
            }
            PlaybackRequest playback = (PlaybackRequest) playbackState.getValue();
            if (playback == null) {
                composer.startReplaceGroup(1482780535);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1482780536);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateReset(playbackState, 29);
                    composer.updateRememberedValue(dismissValue);
                }
                TorrentDialogs.playback(playback, (ClickAction) dismissValue, composer, 56);
                composer.end(false);
            }
            if (!TextOps.isBlank((String) filterOptionState.getValue())) {
                composer.startReplaceGroup(-90710547);
                String option = (String) filterOptionState.getValue();
                String optionTitle;
                // Only "quality", "sort" and "tracker" have their own titles. Any other non-blank
                // option, known or not, shows the "video type" title.
                switch (option) {
                    case "quality":
                        optionTitle = "Качество в загруженных результатах";
                        break;
                    case "sort":
                        optionTitle = "Сортировка раздач";
                        break;
                    case "tracker":
                        optionTitle = "Трекер в загруженных результатах";
                        break;
                    default:
                        optionTitle = "Тип видео";
                        break;
                }
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateReset(filterOptionState, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                // The option dialog content gets the same search holders as the filter dialog, so
                // choosing an option can change parameters or filters and trigger a new search.
                TrackerFilterScreen optionContent = new TrackerFilterScreen(filterOptionState, preferences, queryState,
                        applicationContext, scope, paramsState, searchedState, lastQueryState, errorState, sourcesState,
                        pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, resultsState,
                        exhaustedState, progressState, activeParamsState, filtersDialogState, qualityFilterState,
                        trackerFilterState);
                SettingsControls.dialog(optionTitle, onDismiss, ComposableLambdas.create(719891005, optionContent, composer), composer,
                        432);
            } else {
                composer.startReplaceGroup(1463273631);
            }
            composer.end(false);
            TaskInfo descriptionResult = (TaskInfo) descriptionResultState.getValue();
            if (descriptionResult == null) {
                composer.startReplaceGroup(1484973196);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1484973197);
                String descriptionTitle = descriptionResult.title;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateReset(descriptionResultState, 1);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                // The description content is built on each composition while a description result
                // is set. It captures the open-related holders, so opening can be started from the
                // description.
                TaskDetailsScreen descriptionContent = new TaskDetailsScreen(scope, onFinished, onVideoChosen,
                        descriptionTextState, openingResultState, openErrorState, openJobState, descriptionResultState,
                        actionsResultState, videoFilesState, openedFileState, pendingActionState, openStatusState,
                        openProgressState, openDetailsState, videoActionState, playbackState, openRequestCounter,
                        descriptionResult, applicationContext);
                SettingsControls.dialog(descriptionTitle, onDismiss, ComposableLambdas.create(411879862, descriptionContent, composer),
                        composer, 432);
                composer.end(false);
            }
            // The video choice dialog is shown whenever a non-empty file list is present. Its
            // title says "view" for the `Play` action and "download" for any other action.
            if (!((List) videoFilesState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-90603525);
                String choiceTitle = (PlayMode) videoActionState.getValue() == play
                        ? "Выберите видео для просмотра"
                        : "Выберите видео для скачивания";
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateReset(videoFilesState, 2);
                    composer.updateRememberedValue(dismissValue);
                }
                SettingsControls.dialog(choiceTitle, (ClickAction) dismissValue,
                        ComposableLambdas.create(427505180, new VideoChoiceContent(videoFilesState, (Action1) onVideoChosen,
                                (Object) videoActionState, (Object) playbackState, 7), composer),
                        composer, 432);
            } else {
                composer.startReplaceGroup(1463273631);
            }
            composer.end(false);
            // The opening dialog stays while a result is being opened. Its title switches to
            // "could not open" as soon as the error text is non-blank.
            TaskInfo openingResult = (TaskInfo) openingResultState.getValue();
            if (openingResult == null) {
                composer.startReplaceGroup(1486649180);
            } else {
                composer.startReplaceGroup(1486649181);
                String openingTitle = TextOps.isBlank((String) openErrorState.getValue())
                        ? "Открываю раздачу"
                        : "Не удалось открыть раздачу";
                Object cancelValue = composer.rememberedValue();
                if (cancelValue == empty) {
                    // Dismissing the opening dialog runs a cancel action built once from the open
                    // counter, job, result, status and progress holders.
                    cancelValue = new OpenCancelAction(openRequestCounter, openJobState, openingResultState, openStatusState,
                            openProgressState, 0);
                    composer.updateRememberedValue(cancelValue);
                }
                SettingsControls.dialog(openingTitle, (ClickAction) cancelValue,
                        ComposableLambdas.create(119494037,
                                new VideoErrorContent(scope, onFinished, onVideoChosen, openedFileState, openErrorState,
                                        openDetailsState, openProgressState, pendingActionState, openJobState,
                                        openingResultState, openStatusState, descriptionResultState, actionsResultState,
                                        videoFilesState, videoActionState, playbackState, openRequestCounter, openingResult,
                                        applicationContext),
                                composer),
                        composer, 432);
            }
            composer.end(false);
            // The sources page is shown while its flag is set. Dismissing it uses an action
            // created once from that flag's holder.
            if ((Boolean) sourcesDialogState.getValue()) {
                composer.startReplaceGroup(-90543442);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateReset(sourcesDialogState, 3);
                    composer.updateRememberedValue(dismissValue);
                }
                ViewTagsCompat.SearchSourcesPage((ClickAction) dismissValue, composer, 6);
            } else {
                composer.startReplaceGroup(1463273631);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Restarts with the same four arguments and the caller's original bits.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ComposableRestarter(query, video, onFinished, onVideoChosen, changed, 5);
        }
    }

    /**
     * Stores new search parameters, saves sort, direction and match mode to preferences, and
     * re-runs the search only when it is needed.
     */
    public static final void applySearchParams(SharedPreferences preferences, StateHolder paramsState,
            StateHolder searchedState, Context context, CoroutineScope scope, StateHolder lastQueryState, StateHolder queryState,
            StateHolder errorState, StateHolder sourcesState, StateHolder pendingSourceIdsState, StateHolder searchJobState,
            IntState searchRequestCounter, IntState pageCounter, StateHolder searchingState, StateHolder resultsState,
            StateHolder exhaustedState, StateHolder progressState, StateHolder activeParamsState, SearchParams newParams) {
        MediaCategory category = newParams.category;
        MatchMode match = newParams.match;
        // Only a change of category or match mode counts as a search change. Changing sort field
        // or direction only reorders the results already loaded.
        boolean searchChanged = !(category == ((SearchParams) paramsState.getValue()).category
                && match == ((SearchParams) paramsState.getValue()).match);
        paramsState.setValue(newParams);
        // The category is deliberately left out of preferences, matching the restore step, which
        // always starts with `All`.
        preferences.edit().putString("sort", newParams.sort.name()).putBoolean("descending", newParams.descending)
                .putString("match", match.name()).apply();
        // Nothing is searched before the first search has started. After that, a category or match
        // change restarts the search.
        if ((Boolean) searchedState.getValue() && searchChanged) {
            // Mask 524288 is 0x80000, which makes this a fresh search with the current query text.
            // Bit 0x40000 is clear, so `newParams` is used rather than re-reading the holder.
            startSearch(context, preferences, scope, paramsState, lastQueryState, queryState, errorState, sourcesState,
                    pendingSourceIdsState, searchJobState, searchRequestCounter, pageCounter, searchingState, searchedState,
                    resultsState, exhaustedState, progressState, activeParamsState, newParams, 524288);
        }
    }

    /**
     * Starts opening a torrent result. It cancels any previous open job, resets every open-related
     * holder to an empty state, and launches `OpenTorrentTask` with a new request id.
     */
    public static final void openTorrent(CoroutineScope scope, StateHolder openingResultState, StateHolder openErrorState,
            StateHolder openJobState, IntState openRequestCounter, StateHolder openedFileState,
            StateHolder fileDetailsState, StateHolder videoFilesState, StateHolder selectedVideoState,
            StateHolder actionState, StateHolder openDetailsState, StateHolder playbackState, StateHolder openStatusState,
            Function1 onVideoChosen, ClickAction onFinished, Context context, StateHolder videoChoiceState,
            StateHolder pendingActionState, TaskInfo taskInfo, CatalogVideo video, PlayMode downloadAction) {
        // While a result is already being opened without an error, further requests are ignored.
        // Once an error is shown, a new open is allowed and replaces the failed one.
        if ((TaskInfo) openingResultState.getValue() != null && TextOps.isBlank((String) openErrorState.getValue())) {
            return;
        }
        Job job = (Job) openJobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        // The counter is incremented before the launch, and the new value is captured as this
        // request's id. It is later compared with the counter, which a cancel or a newer open also
        // increments.
        openRequestCounter.set(openRequestCounter.get() + 1);
        int requestId = openRequestCounter.get();
        // Every field a previous open could have filled is reset before the new job starts, so the
        // dialogs never show stale files, details, playback or errors.
        openedFileState.setValue(null);
        fileDetailsState.setValue(null);
        videoFilesState.setValue(EmptyList.INSTANCE);
        openingResultState.setValue(taskInfo);
        selectedVideoState.setValue(video);
        actionState.setValue(downloadAction);
        openDetailsState.setValue("");
        playbackState.setValue(null);
        openErrorState.setValue("");
        openStatusState.setValue("Подготавливаю выбранную раздачу…");
        // The launched job is stored so that the next open or a cancel can stop it.
        openJobState.setValue(CommonOps.launch(scope, null,
                new OpenTorrentTask(taskInfo, requestId, downloadAction, onVideoChosen, onFinished, openRequestCounter,
                        openStatusState, context, video, openDetailsState, openingResultState, videoChoiceState,
                        pendingActionState, videoFilesState, openErrorState, null),
                3));
    }

    /**
     * Starts a fresh search, or continues the previous one over its pending sources, depending on
     * the mask. It cancels the running search job, updates and saves the parameters, sets up
     * per-source progress, and launches `SearchTask`.
     */
    public static void startSearch(Context context, SharedPreferences preferences, CoroutineScope scope, StateHolder paramsState,
            StateHolder lastQueryState, StateHolder queryState, StateHolder errorState, StateHolder sourcesState,
            StateHolder pendingSourceIdsState, StateHolder searchJobState, IntState searchRequestCounter,
            IntState pageCounter, StateHolder searchingState, StateHolder searchedState, StateHolder resultsState,
            StateHolder exhaustedState, StateHolder progressState, StateHolder activeParamsState, SearchParams searchParams,
            int mask) {
        SearchParams value;
        // With bit 0x40000 set, the current parameters in the holder are used and the
        // `searchParams` argument is ignored.
        if ((mask & 0x40000) != 0) {
            value = (SearchParams) paramsState.getValue();
        } else {
            value = searchParams;
        }
        // without the 0x80000 bit the previous query continues over the pending sources
        boolean continuing = (mask & 0x80000) == 0;
        String searchQuery;
        if (continuing) {
            searchQuery = (String) lastQueryState.getValue();
        } else {
            // A fresh search reads the field text and trims it. A continuing search reuses the
            // stored last query unchanged.
            searchQuery = TextOps.trim((String) queryState.getValue()).toString();
        }
        // Queries shorter than two characters only set an error and return. The running job,
        // results and counters are left untouched.
        if (searchQuery.length() < 2) {
            errorState.setValue("Введите хотя бы два символа");
            return;
        }
        ArrayList sources;
        // A continuing search keeps, in their stored order, only the known sources whose ids are
        // still pending.
        if (continuing) {
            Iterable knownSources = (List) sourcesState.getValue();
            sources = new ArrayList<>();
            for (Object item : knownSources) {
                TrackerConfig sourceItem = (TrackerConfig) item;
                if (((Set) pendingSourceIdsState.getValue()).contains(sourceItem.id())) {
                    sources.add(item);
                }
            }
        } else {
            // A fresh search reloads the source list and keeps only enabled sources. The context
            // must be non-null, otherwise `requireNonNull` throws.
            ArrayList allSources = new SourceRepository(Objects.requireNonNull(context)).loadSources();
            sources = new ArrayList<>();
            int size = allSources.size();
            int index = 0;
            while (index < size) {
                Object item = allSources.get(index);
                index++;
                if (((TrackerConfig) item).enabled) {
                    sources.add(item);
                }
            }
        }
        // With no usable sources, an error is shown and nothing else changes, just as with a short
        // query.
        if (sources.isEmpty()) {
            errorState.setValue("Включите хотя бы один источник поиска");
            return;
        }
        Job job = (Job) searchJobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        // Every started search increments the counter and passes the new value to the task as its
        // request id, so each launch gets a distinct id.
        searchRequestCounter.set(searchRequestCounter.get() + 1);
        int requestId = searchRequestCounter.get();
        // A fresh search starts at page 0. A continuing one asks for the page the counter
        // currently holds.
        int page = continuing ? pageCounter.get() : 0;
        paramsState.setValue(value);
        preferences.edit().putString("sort", value.sort.name()).putBoolean("descending", value.descending)
                .putString("match", value.match.name()).apply();
        // Both flags are set true: one marks the running search, the other records that a search
        // has been started at least once.
        Boolean enabled = Boolean.TRUE;
        searchingState.setValue(enabled);
        errorState.setValue("");
        searchedState.setValue(enabled);
        // Only a fresh search clears results, page, exhausted flag and progress, and records the
        // new query, sources and active parameters.
        if (!continuing) {
            resultsState.setValue(EmptyList.INSTANCE);
            pageCounter.set(0);
            exhaustedState.setValue(Boolean.FALSE);
            lastQueryState.setValue(searchQuery);
            sourcesState.setValue(sources);
            progressState.setValue(EmptyMap.INSTANCE);
            activeParamsState.setValue(value);
        }
        // Read after the optional reset, so a fresh search uses the new parameters. A continuing
        // search uses the parameters of the search it extends, even if the holder changed since
        // then.
        SearchParams activeParams = (SearchParams) activeParamsState.getValue();
        // The pending set is emptied before the task starts.
        pendingSourceIdsState.setValue(EmptySet.INSTANCE);
        Map previousProgress = (Map) progressState.getValue();
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(sources));
        // Presized from the source count and never smaller than 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map waiting = new LinkedHashMap<>(initialCapacity);
        int size = sources.size();
        int index = 0;
        while (index < size) {
            Object item = sources.get(index);
            index++;
            TrackerConfig sourceItem = (TrackerConfig) item;
            TrackerSource meta;
            // The label is the added site's name if there is one, otherwise the type's display
            // name.
            waiting.put(sourceItem.id(),
                    new SourceProgress(sourceItem.type, "Ожидание…", null, sourceItem.id(),
                            (meta = sourceItem.source) != null ? meta.name : sourceItem.type.displayName));
        }
        // Existing progress entries are kept, and the entries of the sources being searched are
        // replaced with "waiting". For a fresh search the previous map was just reset, so only the
        // new entries remain.
        AbstractMap merged = new LinkedHashMap<>(previousProgress);
        merged.putAll(waiting);
        progressState.setValue(merged);
        // The job is stored so that the next search can cancel it before launching another.
        searchJobState.setValue(CommonOps.launch(scope, null,
                new SearchTask(sources, searchQuery, page, activeParams, requestId, searchRequestCounter, progressState,
                        resultsState, pendingSourceIdsState, pageCounter, exhaustedState, errorState, searchingState, null),
                3));
    }

    /**
     * Stops the current torrent opening. It increments the open counter, cancels the job if there
     * is one, and clears the result, status and progress. The error, details and file holders keep
     * their values.
     */
    public static final void cancelTorrentOpening(IntState openRequestCounter, ObservableState openJobState,
            ObservableState openingResultState, ObservableState openStatusState, ObservableState openProgressState) {
        // After the increment, the counter no longer equals the id the cancelled task was given.
        openRequestCounter.set(openRequestCounter.get() + 1);
        Job job = (Job) openJobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        openingResultState.setValue(null);
        openStatusState.setValue("");
        openProgressState.setValue(null);
    }
}
