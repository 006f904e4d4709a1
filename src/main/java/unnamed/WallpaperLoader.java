/*
 * Packs many small callbacks into one Action: invoke switches on an integer kind and reads its
 * arguments from three untyped slots that are fixed at construction. Most kinds update observable
 * state, persist a preference, resume waiters or open a screen. Kind 19 runs loadWallpaper. It
 * builds a candidate list from one of four image sources, downloads and decodes the first
 * candidate that works through a disk cache, and saves that image with its metadata as a zip. The
 * creator must put objects of exactly the types each kind casts to into first, second and third,
 * or invoke fails with a ClassCastException.
 */
package unnamed;

import unnamed.ObservableState;

import kotlin.Result;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.ranges.IntRange;

import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.sync.Semaphore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AtomicFile;

import java.time.LocalDate;
import java.time.ZoneOffset;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.MatchResult;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance is immutable after construction, so invoking it again repeats the same branch with
 * the same three arguments.
 */
public final class WallpaperLoader implements Action {
    /**
     * Selects the branch in invoke: values 0 through 23 each have their own case, and any other
     * value falls through to the default branch.
     */
    public final int kind;
    /**
     * Argument slots whose meaning depends on kind; each case casts them to the types it needs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 6, the branch that temporarily swaps the composer's change target and reader;
     * the marker argument is not stored in any field.
     */
    public WallpaperLoader(Composer composer, StreamCloser changeList, SlotReader reader, ComposeMarker marker) {
        kind = 6;
        this.first = composer;
        this.second = changeList;
        this.third = reader;
    }

    /**
     * The general constructor: i becomes kind and picks which branch of invoke later interprets
     * obj, obj2 and obj3.
     */
    public WallpaperLoader(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0 releases the semaphore permit first and only then adjusts the shared
                // counter.
                Semaphore handle = (Semaphore) first;
                SafeLock holder = (SafeLock) second;
                IntRef generation = (IntRef) third;
                handle.release();
                AtomicInteger counter = (AtomicInteger) holder.counter;
                int expected = generation.value;
                int current;
                // Bits 27..30 carry the generation; only a matching generation is decremented
                do {
                    // The loop retries until compareAndSet wins, so a concurrent change never
                    // loses this decrement. Example: with generation 3 in bits 27..30 and a low
                    // count of 5, the value (3<<27)|5 becomes (3<<27)|4. If the stored generation
                    // has moved on to 4, the same value is written back unchanged.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 1: {
                BringIntoViewHandler handler = (BringIntoViewHandler) first;
                // When targetBounds yields null, the branch returns null without touching the
                // scroll node.
                Bounds bounds = BringIntoViewHandler.targetBounds(handler, (CoordinateSpace) second, (BoundsSource) third);
                Object result = null;
                if (bounds != null) {
                    ScrollNode scrollNode = handler.scrollNode;
                    // A viewport size equal to the packed value -1L means it has not been measured
                    // yet, and the branch reports a state failure before it computes any offset.
                    if (PackedSize.areEqual(scrollNode.viewportSize, -1L)) {
                        Failures.failState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the packed offset
                    result = bounds.offsetBy(scrollNode.scrollOffsetFor(bounds, scrollNode.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 2: {
                String provider = (String) first;
                CatalogMetadataStore settings = (CatalogMetadataStore) second;
                ((ObservableState) third).setValue(provider);
                SharedPreferences.Editor edit = settings.prefs.edit();
                edit.putString("provider", provider);
                edit.apply();
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 hides the view by setting visible to false and resets the current
                // selection to the provider stored in settings, so an unsaved choice is discarded.
                CatalogMetadataStore settings = (CatalogMetadataStore) first;
                ObservableState visible = (ObservableState) second;
                ObservableState current = (ObservableState) third;
                visible.setValue(Boolean.FALSE);
                current.setValue(settings.getProvider());
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) first;
                Function1 sink = (Function1) second;
                ClickAction fallback = (ClickAction) third;
                // A non-null text makes the branch call sink with null; only a null text runs the
                // fallback action.
                if (text != null) {
                    sink.invoke(null);
                } else {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ScrollNode scrollNode = (ScrollNode) first;
                ScrollAnimation animation = (ScrollAnimation) second;
                ScrollSpec spec = (ScrollSpec) third;
                Unit unit = Unit.INSTANCE;
                ViewRequestQueue queue = scrollNode.requests;
                // Resume every pending request whose bounds are already visible
                while (true) {
                    MutableVector items = queue.items;
                    int size = items.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Checks.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Bounds bounds = (Bounds) ((ViewRequest) items.content[size]).bounds.invoke();
                    if (bounds == null ? false : !ScrollNode.isVisible(scrollNode, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector remaining = queue.items;
                    ((ViewRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(unit);
                }
                // Focus tracking switches off once the focused bounds are fully visible. While
                // they are null or not visible, the flag stays set.
                if (scrollNode.trackFocused) {
                    Bounds focused = (Bounds) scrollNode.focusedBounds.invoke();
                    if (focused != null && ScrollNode.isVisible(scrollNode, focused, 0L, 0L, 3)) {
                        scrollNode.trackFocused = false;
                    }
                }
                // The animation target is recomputed after the queue is drained, so it reflects
                // only the requests still waiting.
                animation.target = ScrollNode.targetFor(scrollNode, spec, 0L);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                StreamCloser changeList = (StreamCloser) second;
                SlotReader reader = (SlotReader) third;
                // Kind 6 saves the writer target, reader, pending ids and pending scopes, and
                // installs the given change list and reader. The nested finally blocks restore
                // them in reverse order, so the composer is back in its earlier state even when
                // the body throws.
                ChangeWriter writer = composer.changeWriter;
                StreamCloser previousChangeList = writer.target;
                writer.target = changeList;
                SlotReader previousReader = composer.reader;
                int[] previousIds = composer.pendingIds;
                ScopeMap previousScopes = composer.pendingScopes;
                try {
                    // Pending ids and scopes are cleared for the duration so that work done with
                    // the swapped reader does not see the outer composition's pending data.
                    composer.pendingIds = null;
                    composer.pendingScopes = null;
                    try {
                        composer.reader = reader;
                        boolean previousDeferred = writer.deferred;
                        try {
                            // Deferred writing is switched off inside the block, and the inner
                            // finally restores the previous flag before the reader is restored.
                            writer.deferred = false;
                            throw null;
                        } finally {
                            writer.deferred = previousDeferred;
                        }
                    } finally {
                        composer.reader = previousReader;
                        composer.pendingIds = previousIds;
                        composer.pendingScopes = previousScopes;
                    }
                } finally {
                    writer.target = previousChangeList;
                }
            }
            case 7: {
                Function1 sink = (Function1) first;
                ClickAction done = (ClickAction) second;
                // The current text of the editor value goes to sink before done runs. A done
                // action that clears or closes the editor therefore cannot affect the text already
                // passed on.
                sink.invoke(((EditorValue) ((ObservableState) third).getValue()).text());
                done.invoke();
                return Unit.INSTANCE;
            }
            case 8:
                AppLauncher.launch((Context) first, (ResultLauncher) second, (ObservableState) third);
                return Unit.INSTANCE;
            case 9: {
                ObservableState visible = (ObservableState) first;
                LongStateHolder navigator = (LongStateHolder) second;
                ObservableState route = (ObservableState) third;
                // The dialog is hidden before navigation, so it is not shown again over the
                // destination reached with the two route arguments.
                visible.setValue(Boolean.FALSE);
                DateFormatter.navigate(navigator, route, "applications", "add-app");
                return Unit.INSTANCE;
            }
            case 10: {
                AppEntry entry = (AppEntry) first;
                ObservableState selected = (ObservableState) second;
                Context context = (Context) third;
                // The selection is cleared first. The system app-details screen then opens with a
                // URI of the form "package:" followed by the entry's package name.
                selected.setValue(null);
                DateFormatter.startActivity(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:".concat(entry.packageName))));
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 sink = (Function1) first;
                ObservableState pending = (ObservableState) second;
                ObservableState missingPath = (ObservableState) third;
                // The pending value is read and cleared in one step, so the same pick is never
                // delivered twice.
                NamedPath picked = (NamedPath) pending.getValue();
                pending.setValue(null);
                // sink always receives a fresh NamedPath. When nothing was pending, both fields
                // are null.
                sink.invoke(new NamedPath(picked != null ? picked.name : null, picked != null ? picked.path : null));
                // A missing path, including the case with no pending pick at all, raises the
                // missingPath flag after sink has run.
                if ((picked != null ? picked.path : null) == null) {
                    missingPath.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                DerivedState derived = (DerivedState) first;
                ListScrollState state = (ListScrollState) second;
                LazyListScope scope = (LazyListScope) third;
                // Both inputs are read at call time: the current derived content and the visible
                // index range held by the state's flow.
                ItemContentSource content = (ItemContentSource) derived.getValue();
                SlotIndex snapshot = new SlotIndex((IntRange) state.holder.flow.getValue(), content);
                // The first commit's LazyItemProvider keeps no item scope.
                return new LazyItemProvider(state, content, snapshot);
            }
            case 13: {
                String name = (String) third;
                // The boolean argument is true exactly when a name was passed in third.
                return LocalWallpaperManager.pickWallpaperImage((Context) first, (FolderSelection) second, name, name != null);
            }
            case 14: {
                Context context = (Context) first;
                FolderSelection provider = (FolderSelection) second;
                WallpaperImage request = (WallpaperImage) third;
                LocalWallpaperManager localWallpaperManager = LocalWallpaperManager.INSTANCE;
                boolean applied = false;
                // Locking on the manager singleton makes the check and the save one step for other
                // callers that lock the same object.
                synchronized (localWallpaperManager) {
                    // The last wallpaper is saved only while the stored folder selection still
                    // equals the given one and the online wallpaper "enabled" preference is false
                    // or absent. The boolean result tells the caller whether the save happened.
                    if (Equality.areEqual(LocalWallpaperManager.loadSelection(context), provider)
                            && !context.getSharedPreferences("nova_online_wallpaper", 0).getBoolean("enabled", false)) {
                        localWallpaperManager.saveLastWallpaper(context, request);
                        applied = true;
                    }
                }
                return applied;
            }
            case 15: {
                ObservableState address = (ObservableState) first;
                ObservableState error = (ObservableState) second;
                ObservableState confirmed = (ObservableState) third;
                // The address is trimmed before parsing, so surrounding spaces do not break scheme
                // or host detection.
                Uri parse = Uri.parse(StringUtils.trim((String) address.getValue()).toString());
                String host;
                if (Equality.areEqual(parse.getScheme(), "smb") && (host = parse.getHost()) != null
                        && !StringUtils.isBlank(host) && parse.getUserInfo() == null) {
                    // On success the error text is cleared to an empty string, not null, before
                    // confirmed is set to true. On failure confirmed keeps its previous value.
                    error.setValue("");
                    confirmed.setValue(Boolean.TRUE);
                } else {
                    error.setValue("Найдите сервер или укажите smb://адрес/ без логина и пароля в адресе.");
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SeriesGroup group = (SeriesGroup) first;
                ObservableState selectedIds = (ObservableState) second;
                ObservableState pendingAction = (ObservableState) third;
                Iterable episodes = group.episodes;
                // The list is presized to the episode count when the iterable reports a size, or
                // to a default otherwise.
                ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(episodes));
                Iterator it = episodes.iterator();
                while (it.hasNext()) {
                    ids.add(((Episode) it.next()).id);
                }
                // Duplicate episode ids collapse in the set. The pending action then marks that
                // the selected ids are meant for deletion.
                selectedIds.setValue(CollectionUtils.toSet(ids));
                pendingAction.setValue("delete-selected");
                return Unit.INSTANCE;
            }
            case 17: {
                TorrentItem torrentItem = (TorrentItem) first;
                ObservableState selected = (ObservableState) second;
                ObservableState screen = (ObservableState) third;
                // The torrent is selected before the screen switches to "source", so that screen
                // finds the selection already set.
                selected.setValue(torrentItem);
                screen.setValue("source");
                return Unit.INSTANCE;
            }
            case 18: {
                SourceType wallpaperSource = (SourceType) first;
                SharedPreferences sharedPreferences = (SharedPreferences) second;
                ObservableState selected = (ObservableState) third;
                // The new source is stored under its key in the same edit that clears the stored
                // "error" text, so a failure from the old source is not shown for the new one.
                selected.setValue(wallpaperSource);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("source", wallpaperSource.key);
                edit.putString("error", "");
                edit.apply();
                return Unit.INSTANCE;
            }
            case 19:
                return loadWallpaper();
            case 20: {
                TextAnchor anchor = (TextAnchor) first;
                EditBuffer buffer = (EditBuffer) second;
                SegmentSource segmentSource = (SegmentSource) third;
                // A non-null anchor moves the cursor by the difference between the anchor's offset
                // and the current cursor, which places it on the anchor.
                if (anchor != null) {
                    buffer.moveBy(buffer.offsetOf(anchor) - buffer.cursor);
                }
                // The segments before the cursor are computed, and the group of the last one
                // decides which following segments to fetch. With no segments, the group is null.
                List segments = Segments.split(buffer, null, buffer.cursor, null);
                TextSegment last = (TextSegment) CollectionUtils.lastOrNull(segments);
                Integer group = last != null ? last.group : null;
                List following = segmentSource.segmentsFor(group);
                // When a group exists and has following segments, the first of them is replaced by
                // a segment with the same start, a null second field and the same group. The rest
                // are kept unchanged.
                if (group != null && !following.isEmpty()) {
                    TextSegment head = (TextSegment) CollectionUtils.first(following);
                    List rest = CollectionUtils.drop(following, 1);
                    following = CollectionUtils.plus(CollectionUtils.listOf(new TextSegment(head.start, null, group)), rest);
                }
                // The result pairs the combined segment list with the source's current selection.
                return new Pair(CollectionUtils.plus(segments, following), segmentSource.selection());
            }
            case 21: {
                SeriesGroup group = (SeriesGroup) first;
                ClickAction thunk = (ClickAction) second;
                Function1 sink = (Function1) third;
                List episodes = group.episodes;
                ArrayList started = new ArrayList();
                Iterator it = episodes.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    Episode episode = (Episode) item;
                    // An episode counts as started when it is not nearly complete and its saved
                    // position is greater than zero.
                    if (!TorrentDuplicateGrouper.isNearlyComplete(episode) && episode.position > 0L) {
                        started.add(item);
                    }
                }
                // The most recently played of the started episodes
                Iterator startedIt = started.iterator();
                Object latest;
                if (!startedIt.hasNext()) {
                    latest = null;
                } else {
                    latest = startedIt.next();
                    if (startedIt.hasNext()) {
                        // The comparison is strict, so on equal lastPlayedAt values the earlier
                        // episode in list order wins. Example: times 5, 9, 9 pick the second
                        // episode.
                        long latestTime = ((Episode) latest).lastPlayedAt;
                        do {
                            Object next = startedIt.next();
                            long time = ((Episode) next).lastPlayedAt;
                            if (latestTime < time) {
                                latest = next;
                                latestTime = time;
                            }
                        } while (startedIt.hasNext());
                    }
                }
                Episode target = (Episode) latest;
                // Fallback order: most recently played started episode, then first unwatched
                // episode, then first episode; CollectionUtils.first on an empty group is called
                // with no guard.
                if (target == null) {
                    Object firstUnwatched = null;
                    Iterator all = episodes.iterator();
                    while (all.hasNext()) {
                        Object next = all.next();
                        if (!TorrentDuplicateGrouper.isNearlyComplete((Episode) next)) {
                            firstUnwatched = next;
                            break;
                        }
                    }
                    target = (Episode) firstUnwatched;
                    if (target == null) {
                        target = (Episode) CollectionUtils.first(episodes);
                    }
                }
                // The chosen episode is handed on together with the thunk and sink.
                ActionButton.updateStyledText(thunk, sink, target);
                return Unit.INSTANCE;
            }
            case 22: {
                Context context = (Context) first;
                Ref.ObjectRef torrentRef = (Ref.ObjectRef) second;
                VideoLibrary videoLibrary = (VideoLibrary) third;
                // Media items are rebuilt from the torrent currently held in the reference, and
                // the library's known episodes are read for the merge.
                ArrayList fetched = TorrServerManager.buildMediaItems(context, (TorrentItem) torrentRef.element);
                ArrayList known = videoLibrary.episodes();
                // The map is sized from the known count, never below 16. Duplicate ids among known
                // episodes keep the last one put.
                int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(known));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object item : known) {
                    linkedHashMap.put(((Episode) item).id, item);
                }
                // Prefer the library's copy of an episode over the freshly listed one
                ArrayList merged = new ArrayList(CollectionUtils.sizeOrDefault(fetched));
                // The result follows the order of the fetched list. Library episodes whose id is
                // absent from that list do not appear. Example: fetched ids a, b and library ids
                // b, c give [fetched a, library b].
                for (Object item : fetched) {
                    Episode episode = (Episode) item;
                    Episode stored = (Episode) linkedHashMap.get(episode.id);
                    if (stored != null) {
                        episode = stored;
                    }
                    merged.add(episode);
                }
                return merged;
            }
            case 23: {
                List list = (List) first;
                ObservableState items = (ObservableState) second;
                ObservableState error = (ObservableState) third;
                // The list is published before the error is cleared, so observers never see the
                // old error together with the new list.
                items.setValue(list);
                error.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0..23 ends here: the tracker source is selected and the search
                // query is reset to an empty string.
                TrackerSource trackerSource = (TrackerSource) first;
                ObservableState selected = (ObservableState) second;
                ObservableState query = (ObservableState) third;
                selected.setValue(trackerSource);
                query.setValue("");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Runs on the calling thread and performs blocking network and file work. It returns a
     * LoadedWallpaper holding the decoded bitmap and its metadata, or throws the first fatal error
     * unchanged through sneakyThrow.
     */
    private final Object loadWallpaper() {
        try {
            Context context3 = (Context) first;
            SourceType source = (SourceType) second;
            String currentWallpaperUrl = (String) third;
            BitmapDecoder bitmapDecoder = BitmapDecoder.instance;
            // The download cache lives in its own subfolder of the app cache directory. It is
            // shared by all sources and used by the candidate loop below.
            WallpaperDiskCache diskCache = new WallpaperDiskCache(new File(context3.getCacheDir(), "online-wallpaper-images"));
            int ordinal = source.ordinal();
            List candidates;
            // The branches follow the SourceType ordinal order, so reordering the enum
            // changes which branch runs for each source.
            if (ordinal == 0) {
                // The first source uses a single candidate returned by the featured-image fetch.
                candidates = CollectionUtils.listOf(WikimediaApi.fetchFeatured());
            } else if (ordinal == 1) {
                LocalDate today = LocalDate.now(ZoneOffset.UTC);
                EmptyList noItems = EmptyList.INSTANCE;
                // Six random days out of the last 730
                List dayOffsets = CollectionUtils.toMutableList(new IntRange(1, 730));
                Collections.shuffle(dayOffsets);
                Iterable pickedOffsets = CollectionUtils.take(dayOffsets, 6);
                ArrayList dates = new ArrayList<>(CollectionUtils.sizeOrDefault(pickedOffsets));
                for (Number offset : (Iterable<Number>) pickedOffsets) {
                    dates.add(today.minusDays(offset.intValue()));
                }
                int dateCount = dates.size();
                // The titles query accepts between one and six dates, and the check enforces that
                // range before any request is sent.
                if (!(1 <= dateCount && dateCount < 7)) {
                    Failures.requireArgument("Failed requirement.");
                    return null;
                }
                String dateTitles = CollectionUtils.joinToString(dates, "|", null, null, new FormatFunction(2), 30);
                // One request fetches the main-slot content of the latest revision for every date
                // page at once, and the titles are joined with "|".
                String revisionsUrl = WikimediaApi.apiUrl(new HeaderPair("prop", "revisions"), new HeaderPair("rvprop", "content"),
                        new HeaderPair("rvslots", "main"), new HeaderPair("titles", dateTitles));
                String revisionsJson = new String(ImageFetcher.fetchImage(revisionsUrl, 524288, null).bytes, TextCharsets.UTF8);
                JSONObject revisionsQuery = new JSONObject(revisionsJson).optJSONObject("query");
                List fileTitles;
                JSONArray revisionPages;
                if (revisionsQuery != null && (revisionPages = revisionsQuery.optJSONArray("pages")) != null) {
                    ArrayList titles = new ArrayList<>();
                    Iterator pageIndices = RangesKt.until(0, revisionPages.length()).iterator();
                    while (true) {
                        IntIterator indices = (IntIterator) pageIndices;
                        if (!indices.hasNext()) {
                            break;
                        }
                        JSONObject page = revisionPages.optJSONObject(indices.nextInt());
                        String content;
                        JSONArray revisions;
                        JSONObject revision;
                        JSONObject slots;
                        JSONObject mainSlot;
                        // A page missing any step of the revisions, slots or main path yields
                        // empty content, which then matches nothing.
                        if (page != null && (revisions = page.optJSONArray("revisions")) != null
                                && (revision = revisions.optJSONObject(0)) != null
                                && (slots = revision.optJSONObject("slots")) != null
                                && (mainSlot = slots.optJSONObject("main")) != null) {
                            content = mainSlot.optString("content");
                        } else {
                            content = null;
                        }
                        if (content == null) {
                            content = "";
                        }
                        String fileTitle = null;
                        MatchResult match = WikimediaApi.titlePattern.find(content);
                        if (match != null) {
                            String group = match.group(1);
                            if (group != null) {
                                // The captured name is trimmed before the "File:" prefix is
                                // stripped. The stored title therefore always carries exactly one
                                // "File:" prefix.
                                String trimmed = StringUtils.trim(group).toString();
                                if (trimmed != null) {
                                    String name = StringUtils.removePrefix(trimmed, "File:");
                                    int length = name.length();
                                    // Only short, clean JPEG or PNG file names are accepted
                                    boolean valid = false;
                                    if (1 <= length && length < 501) {
                                        valid = true;
                                        for (int i = 0; i < name.length(); i++) {
                                            char ch = name.charAt(i);
                                            if (StringUtils.contains("[]<>", ch) || Character.isISOControl(ch)) {
                                                valid = false;
                                                break;
                                            }
                                        }
                                        if (valid) {
                                            Set extensions = CollectionUtils.setOf(new String[]{"jpg", "jpeg", "png"});
                                            // The extension is the text after the last dot,
                                            // compared in lowercase. "Sunset.JPG" passes as "jpg",
                                            // while a name with no dot compares the whole name and
                                            // fails.
                                            String extension = StringUtils.substringAfterLast(name, '.').toLowerCase(Locale.ROOT);
                                            valid = extensions.contains(extension);
                                        }
                                    }
                                    if (valid) {
                                        fileTitle = "File:".concat(name);
                                    }
                                }
                            }
                        }
                        if (fileTitle != null) {
                            titles.add(fileTitle);
                        }
                    }
                    // Duplicate titles are removed in first-seen order, and at most six are kept
                    // for the image-info request.
                    fileTitles = CollectionUtils.take(CollectionUtils.toList(CollectionUtils.toMutableSet(titles)), 6);
                } else {
                    fileTitles = noItems;
                }
                if (fileTitles.isEmpty()) {
                    Failures.failState("В архиве Wikimedia не найдены фотографии");
                    return null;
                }
                int titleCount = fileTitles.size();
                if (!(1 <= titleCount && titleCount < 7)) {
                    Failures.requireArgument("Failed requirement.");
                    return null;
                }
                // Each title must start with "File:" and contain no "|", because "|" separates
                // titles in the joined query.
                if (!fileTitles.isEmpty()) {
                    for (String title : (List<String>) fileTitles) {
                        if (StringPredicatesKt.startsWith(title, "File:", false) && !StringUtils.contains(title, '|')) {
                            continue;
                        }
                        Failures.requireArgument("Failed requirement.");
                        return null;
                    }
                }
                String joinedTitles = CollectionUtils.joinToString(fileTitles, "|", null, null, null, 62);
                // The request asks for URL, size, MIME type and selected license metadata. Its
                // 1920 by 1080 thumbnail request is why thumbwidth and thumbheight are checked
                // against ranges below.
                String imageInfoUrl = WikimediaApi.apiUrl(new HeaderPair("prop", "imageinfo"), new HeaderPair("titles", joinedTitles),
                        new HeaderPair("iiprop", "url|size|mime|extmetadata"),
                        new HeaderPair("iiurlwidth", "1920"), new HeaderPair("iiurlheight", "1080"),
                        new HeaderPair("iiextmetadatafilter",
                        "Artist|LicenseShortName|LicenseUrl|License|Copyrighted|ImageDescription"));
                String imageInfoJson = new String(ImageFetcher.fetchImage(imageInfoUrl, 524288, null).bytes, TextCharsets.UTF8);
                JSONObject imageInfoQuery = new JSONObject(imageInfoJson).optJSONObject("query");
                Iterable found;
                JSONArray imagePages;
                if (imageInfoQuery != null && (imagePages = imageInfoQuery.optJSONArray("pages")) != null) {
                    ArrayList accepted = new ArrayList<>();
                    Iterator pageIndices = RangesKt.until(0, imagePages.length()).iterator();
                    while (true) {
                        IntIterator indices = (IntIterator) pageIndices;
                        if (!indices.hasNext()) {
                            break;
                        }
                        JSONObject page = imagePages.optJSONObject(indices.nextInt());
                        OnlineWallpaperInfo info = null;
                        if (page != null) {
                            JSONArray imageInfos = page.optJSONArray("imageinfo");
                            if (imageInfos != null) {
                                JSONObject imageInfo = imageInfos.optJSONObject(0);
                                // Landscape JPEG or PNG of at least 1280x720 with a usable thumbnail
                                if (imageInfo != null && CollectionUtils.setOf(new String[]{"image/jpeg", "image/png"})
                                        .contains(imageInfo.optString("mime"))
                                        && imageInfo.optInt("width") >= 1280
                                        && imageInfo.optInt("height") >= 720
                                        && imageInfo.optInt("width") >= imageInfo.optInt("height")) {
                                    int thumbWidth = imageInfo.optInt("thumbwidth");
                                    // The thumbnail must be 960 to 2560 wide and 540 to 1440 high.
                                    // A 1920x1080 thumbnail passes, while a 1920x1600 one is
                                    // rejected.
                                    if (960 <= thumbWidth && thumbWidth < 2561) {
                                        int thumbHeight = imageInfo.optInt("thumbheight");
                                        if (540 <= thumbHeight && thumbHeight < 1441) {
                                            JSONObject metadata = imageInfo.optJSONObject("extmetadata");
                                            if (metadata != null) {
                                                String licenseName = WikimediaApi.metadata("LicenseShortName", metadata);
                                                boolean publicDomain = WikimediaApi.metadata("Copyrighted", metadata)
                                                        .equalsIgnoreCase("False")
                                                        && StringUtils.contains(licenseName, "public domain", true);
                                                if (publicDomain || WikimediaApi.licenseFilter.accepts(WikimediaApi.metadata("License", metadata))) {
                                                    String artist = WikimediaApi.metadata("Artist", metadata);
                                                    if (!StringUtils.isBlank(artist)) {
                                                        String thumbUrl = imageInfo.optString("thumburl");
                                                        String pageUrl = imageInfo.optString("descriptionurl");
                                                        String licenseUrl = WikimediaApi.metadata("LicenseUrl", metadata);
                                                        // The thumbnail must come from one of the two listed
                                                        // hosts and the description page must be a Commons
                                                        // page. Outside public domain, the license URL must
                                                        // also be on the creativecommons.org host.
                                                        if (WikimediaApi.isHostAllowed(CollectionUtils.setOf(new String[]{"thumb.wikimedia.org",
                                                                "upload.wikimedia.org"}), thumbUrl)
                                                                && WikimediaApi.isCommonsPage(pageUrl)
                                                                && (publicDomain || WikimediaApi.isHostAllowed(CollectionUtils.setOf("creativecommons.org"),
                                                                licenseUrl))) {
                                                            String title = StringUtils.take(500, StringUtils.removePrefix(page.optString("title"), "File:"));
                                                            // A public-domain image with a license URL on
                                                            // another host is stored with an empty license URL,
                                                            // so only creativecommons.org links are ever kept.
                                                            if (!WikimediaApi.isHostAllowed(CollectionUtils.setOf("creativecommons.org"), licenseUrl)) {
                                                                licenseUrl = null;
                                                            }
                                                            info = new OnlineWallpaperInfo(SourceType.Commons, title, artist, licenseName,
                                                                    pageUrl, licenseUrl == null ? "" : licenseUrl, thumbUrl, 0L);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (info != null) {
                            accepted.add(info);
                        }
                    }
                    found = accepted;
                } else {
                    found = noItems;
                }
                // After shuffling, the first image whose page URL differs from the current
                // wallpaper is chosen. The current wallpaper is used only when it is the sole
                // acceptable image, and an empty list is reported as a state failure.
                List shuffled = CollectionUtils.toMutableList(found);
                Collections.shuffle(shuffled);
                // Prefer an image other than the current wallpaper
                OnlineWallpaperInfo chosen = null;
                for (int i = 0; i < shuffled.size(); i++) {
                    OnlineWallpaperInfo info = (OnlineWallpaperInfo) shuffled.get(i);
                    if (!Equality.areEqual(info.pageUrl, currentWallpaperUrl)) {
                        chosen = info;
                        break;
                    }
                }
                if (chosen == null) {
                    chosen = (OnlineWallpaperInfo) CollectionUtils.firstOrNull(shuffled);
                    if (chosen == null) {
                        Failures.failState("В подборке Wikimedia нет подходящего горизонтального изображения");
                        return null;
                    }
                }
                candidates = CollectionUtils.listOf(chosen);
            } else if (ordinal == 2) {
                // Built-in catalog entries are filtered against the current wallpaper's page URL,
                // and one of the rest is drawn at random. If nothing remains, the branch reports
                // an empty collection.
                ArrayList builtIn = WallpaperCatalog.wallpapers;
                ArrayList others = new ArrayList<>();
                int size = builtIn.size();
                int i = 0;
                while (i < size) {
                    Object item = builtIn.get(i);
                    i++;
                    if (!Equality.areEqual(((OnlineWallpaperInfo) item).pageUrl, currentWallpaperUrl)) {
                        others.add(item);
                    }
                }
                if (others.isEmpty()) {
                    Checks.noSuchElement("Collection is empty.");
                    return null;
                }
                candidates = CollectionUtils.listOf((OnlineWallpaperInfo) others.get(kotlin.random.Random.Default.nextInt(others.size())));
            } else if (ordinal == 3) {
                String collectionKey = context3.getSharedPreferences("nova_online_wallpaper", 0)
                        .getString("reddit_collection", null);
                // The stored collection key is parsed to a subreddit, and that subreddit names
                // both the cache file and the feed URL, so each subreddit keeps its own cached
                // feed.
                PlaylistRef collection = PlaylistRef.parse(collectionKey);
                String subreddit = collection.subreddit;
                AtomicFile cacheFile = new AtomicFile(new File(context3.getCacheDir(),
                        StringConcat.concat("wallpaper-reddit-", subreddit, ".json")));
                long currentTimeMillis = System.currentTimeMillis();
                Object cached;
                try {
                    // Any failure while opening, reading or parsing the cache is caught and turned
                    // into a failure value, so a missing or corrupt cache simply leads to a fresh
                    // fetch.
                    FileInputStream stream = cacheFile.openRead();
                    try {
                        byte[] cachedBytes = ImageFetcher.readLimited(stream, 1048576);
                        cached = new JSONObject(new String(cachedBytes, TextCharsets.UTF8));
                    } catch (Throwable e) {
                        CloseSuppressor.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                } catch (Throwable e) {
                    cached = new Result.Failure(e);
                }
                JSONObject cachedFeed = (JSONObject) (cached instanceof Result.Failure ? null : cached);
                List feedItems = null;
                if (cachedFeed != null) {
                    long fetchedAt = cachedFeed.optLong("fetchedAt");
                    // A cached feed is reused for up to 12 hours
                    if (fetchedAt > 0L && currentTimeMillis >= fetchedAt
                            && currentTimeMillis - fetchedAt < 43200000L) {
                        JSONArray items = cachedFeed.optJSONArray("items");
                        JSONArray cachedItems = items == null ? new JSONArray() : items;
                        ArrayList parsed = new ArrayList<>();
                        // At most the first 25 cached entries are parsed. An entry that fails to
                        // parse is skipped rather than discarding the whole cache.
                        Iterator itemIndices = RangesKt.until(0, Math.min(cachedItems.length(), 25)).iterator();
                        while (true) {
                            IntIterator indices = (IntIterator) itemIndices;
                            if (!indices.hasNext()) {
                                break;
                            }
                            int index = indices.nextInt();
                            Object parsedItem;
                            try {
                                parsedItem = ActionButton.parseAttributionJson(cachedItems.getJSONObject(index).toString());
                            } catch (Throwable e) {
                                parsedItem = new Result.Failure(e);
                            }
                            if (parsedItem instanceof Result.Failure) {
                                parsedItem = null;
                            }
                            OnlineWallpaperInfo info = (OnlineWallpaperInfo) parsedItem;
                            if (info != null) {
                                parsed.add(info);
                            }
                        }
                        ArrayList usable = new ArrayList<>();
                        int size = parsed.size();
                        int i = 0;
                        while (i < size) {
                            Object item = parsed.get(i);
                            i++;
                            OnlineWallpaperInfo info = (OnlineWallpaperInfo) item;
                            // Only cached entries from the Reddit source with a direct image URL
                            // and a comment-page link are kept. If none qualify, the feed is
                            // downloaded again.
                            if (info.source == SourceType.Reddit) {
                                if (RedditLinkUtils.isDirectImageUrl(info.imageUrl) && RedditLinkUtils.isRedditCommentUrl(info.pageUrl)) {
                                    usable.add(item);
                                }
                            }
                        }
                        if (!usable.isEmpty()) {
                            feedItems = usable;
                        }
                    }
                }
                if (feedItems == null) {
                    String feedXml = new String(ImageFetcher.fetchImage("https://www.reddit.com/r/" + subreddit + ".rss", 1048576, null).bytes,
                            TextCharsets.UTF8);
                    ArrayList entries = HtmlDocument.parse(feedXml).select("feed > entry");
                    // Only the first 50 feed entries are examined. An entry qualifies only when
                    // its category term matches the subreddit, ignoring case.
                    Iterable firstEntries = CollectionUtils.take(entries, 50);
                    ArrayList found = new ArrayList<>();
                    for (HtmlElement entry : (Iterable<HtmlElement>) firstEntries) {
                        OnlineWallpaperInfo info = null;
                        HtmlElement category = entry.selectFirst("category");
                        if (category != null) {
                            String term = category.attr("term");
                            if (term != null && term.equalsIgnoreCase(subreddit)) {
                                HtmlElement titleElement = entry.selectFirst("title");
                                String titleText = titleElement != null ? titleElement.text() : null;
                                if (titleText == null) {
                                    titleText = "";
                                }
                                String title = StringUtils.take(500, titleText);
                                if (!StringUtils.isBlank(title) && !RedditLinkUtils.NSFW_PATTERN.containsMatchIn(title)) {
                                    // A size stated in the title must be landscape and at least 1280x720
                                    boolean sizeAccepted = true;
                                    MatchResult sizeMatch = RedditLinkUtils.IMAGE_DIMENSION_PATTERN.find(title);
                                    if (sizeMatch != null) {
                                        // Example: a title whose dimension match yields 3840 and
                                        // 2160 is kept, while 1080 and 1920 are rejected because
                                        // the width is less than the height.
                                        int width = Integer.parseInt(sizeMatch.group(1));
                                        int height = Integer.parseInt(sizeMatch.group(2));
                                        if (width < 1280 || height < 720 || width < height) {
                                            sizeAccepted = false;
                                        }
                                    }
                                    if (sizeAccepted) {
                                        HtmlElement link = entry.selectFirst("link[href]");
                                        String postUrl = link != null ? link.attr("href") : null;
                                        if (postUrl == null) {
                                            postUrl = "";
                                        }
                                        HtmlElement authorName = entry.selectFirst("author > name");
                                        String authorText = authorName != null ? authorName.text() : null;
                                        if (authorText == null) {
                                            authorText = "";
                                        }
                                        String author = StringUtils.take(200, authorText);
                                        // The post link must be a comment-page URL and the author
                                        // must be non-blank after being cut to 200 characters.
                                        if (RedditLinkUtils.isRedditCommentUrl(postUrl) && !StringUtils.isBlank(author)) {
                                            HtmlElement contentElement = entry.selectFirst("content");
                                            String html = contentElement != null ? contentElement.text() : null;
                                            if (html == null) {
                                                html = "";
                                            }
                                            HtmlElement document = HtmlDocument.parse(html);
                                            ArrayList anchors = document.select("a[href]");
                                            ArrayList hrefs = new ArrayList<>(CollectionUtils.sizeOrDefault(anchors));
                                            int size = anchors.size();
                                            int i = 0;
                                            while (i < size) {
                                                Object anchor = anchors.get(i);
                                                i++;
                                                hrefs.add(((HtmlElement) anchor).attr("href"));
                                            }
                                            String imageUrl = null;
                                            // The first link in the entry's HTML content that is a
                                            // direct image URL becomes the image. Entries with no
                                            // such link are dropped.
                                            for (int j = 0; j < hrefs.size(); j++) {
                                                String href = (String) hrefs.get(j);
                                                if (RedditLinkUtils.isDirectImageUrl(href)) {
                                                    imageUrl = href;
                                                    break;
                                                }
                                            }
                                            if (imageUrl != null) {
                                                info = new OnlineWallpaperInfo(SourceType.Reddit, title, author,
                                                        "Права на изображение принадлежат автору",
                                                        postUrl, "", imageUrl, 0L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (info != null) {
                            found.add(info);
                        }
                    }
                    // Entries repeating an image URL already seen are dropped in feed order, and
                    // at most 25 remain. An empty result is reported as a state failure before
                    // anything is cached.
                    HashSet seenImages = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    int size = found.size();
                    int i = 0;
                    while (i < size) {
                        Object item = found.get(i);
                        i++;
                        if (seenImages.add(((OnlineWallpaperInfo) item).imageUrl)) {
                            unique.add(item);
                        }
                    }
                    feedItems = CollectionUtils.take(unique, 25);
                    if (feedItems.isEmpty()) {
                        Failures.failState("В подборке Reddit нет подходящих изображений");
                        return null;
                    }
                    // The cache is rewritten only after a fresh download. It records the current
                    // time and the kept entries as JSON, which the reuse check above reads back.
                    JSONObject feed = new JSONObject().put("fetchedAt", currentTimeMillis);
                    ArrayList savedItems = new ArrayList<>(CollectionUtils.sizeOrDefault(feedItems));
                    Iterator iterator = feedItems.iterator();
                    while (iterator.hasNext()) {
                        savedItems.add(new JSONObject(((OnlineWallpaperInfo) iterator.next()).toJson()));
                    }
                    String feedJson = feed.put("items", new JSONArray(savedItems)).toString();
                    byte[] feedBytes = feedJson.getBytes(TextCharsets.UTF8);
                    // AtomicFile writes to a separate file and swaps it in on finishWrite.
                    // failWrite discards a partial write, so readers see either the old cache or
                    // the complete new one.
                    FileOutputStream stream = cacheFile.startWrite();
                    try {
                        stream.write(feedBytes);
                        cacheFile.finishWrite(stream);
                    } catch (Exception e) {
                        cacheFile.failWrite(stream);
                        throw e;
                    }
                }
                List shuffled = CollectionUtils.toMutableList(feedItems);
                Collections.shuffle(shuffled);
                // Shuffling before a stable sort spreads entries that the comparator ranks equal
                // in random order. Up to three of the top-ranked entries become the download
                // candidates.
                candidates = CollectionUtils.take(CollectionUtils.sortedWith(shuffled, new WallpaperComparator(4, currentWallpaperUrl)), 3);
            } else {
                // An ordinal outside 0..3 reaches the no-branch-matched check.
                Checks.noWhenBranchMatched();
                return null;
            }

            Iterator it = candidates.iterator();
            Exception lastError = null;
            Triple loaded = null;
            while (it.hasNext()) {
                OnlineWallpaperInfo info = (OnlineWallpaperInfo) it.next();
                try {
                    // Candidates are tried in order, and the first that downloads and decodes ends
                    // the loop.
                    WallpaperDownload download = ImageFetcher.fetchImage(info.imageUrl, 6291456, diskCache);
                    Bitmap bitmap;
                    try {
                        // The second decode argument is true only for the Reddit source.
                        bitmap = BitmapDecoder.decode(download.bytes, source == SourceType.Reddit);
                    } catch (Exception e) {
                        // A decode failure of a fresh download goes straight to the outer handler
                        // for this candidate, so only cached bytes earn a second attempt.
                        if (!download.cached) {
                            throw e;
                        }
                        // A cached copy that no longer decodes is dropped and downloaded again
                        diskCache.remove(download.cacheKey);
                        download = ImageFetcher.fetchImage(info.imageUrl, 6291456, diskCache);
                        bitmap = BitmapDecoder.decode(download.bytes, source == SourceType.Reddit);
                    }
                    // Bytes are written to the disk cache only after they decode, so the cache
                    // holds no image that failed to decode on first download.
                    if (!download.cached) {
                        diskCache.writeWallpaper(download.cacheKey, download.bytes);
                    }
                    // The metadata is stamped with the load time, and the raw bytes are kept for
                    // the zip written below.
                    loaded = new Triple(OnlineWallpaperInfo.withTimestamp(info, System.currentTimeMillis()), download.bytes, bitmap);
                    break;
                } catch (Exception e) {
                    lastError = e;
                    // An interrupted thread stops the whole load at once instead of moving on to
                    // the next candidate.
                    if (Thread.currentThread().isInterrupted()) {
                        throw lastError;
                    }
                    // Authorization and rate-limit failures stop trying further candidates
                    if (lastError instanceof HttpStatusException
                            && CollectionUtils.listOf(new Integer[]{401, 403, 429}).contains(((HttpStatusException) lastError).statusCode)) {
                        throw lastError;
                    }
                }
            }
            // With no candidates, the generic state exception is thrown. Otherwise the last
            // candidate's error is thrown.
            if (loaded == null) {
                throw lastError == null
                        ? new IllegalStateException("Нет подходящих обоев")
                        : lastError;
            }
            OnlineWallpaperInfo wallpaper = (OnlineWallpaperInfo) loaded.getFirst();
            byte[] imageBytes = (byte[]) loaded.getSecond();
            Bitmap bitmap = (Bitmap) loaded.getThird();
            try {
                // Interruption is checked before taking the lock and again inside it, so a load
                // cancelled while waiting for the lock writes nothing.
                if (Thread.currentThread().isInterrupted()) {
                    throw new IllegalStateException("Загрузка отменена");
                }
                // Saves are serialized on the shared decoder instance, so two loads never write
                // the zip at the same time.
                synchronized (bitmapDecoder) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IllegalStateException("Загрузка отменена");
                    }
                    // Each source has its own zip in the app files directory, named after the
                    // source key.
                    AtomicFile atomicFile = new AtomicFile(new File(context3.getFilesDir(), "online-wallpaper-" + source.key + ".zip"));
                    FileOutputStream stream = atomicFile.startWrite();
                    ZipOutputStream zipOutputStream;
                    try {
                        zipOutputStream = new ZipOutputStream(new OutputStreamWrapper(stream, 1));
                    } catch (Exception e) {
                        atomicFile.failWrite(stream);
                        throw e;
                    }
                    try {
                        // Stored uncompressed: the metadata and the original image bytes
                        try {
                            zipOutputStream.setLevel(0);
                            // info.json is written before the image entry. A reader of the zip can
                            // therefore find the metadata without reading the image first.
                            zipOutputStream.putNextEntry(new ZipEntry("info.json"));
                            byte[] bytes = wallpaper.toJson().getBytes(TextCharsets.UTF8);
                            zipOutputStream.write(bytes);
                            zipOutputStream.closeEntry();
                            zipOutputStream.putNextEntry(new ZipEntry("image"));
                            zipOutputStream.write(imageBytes);
                            zipOutputStream.closeEntry();
                        } catch (Throwable e) {
                            CloseSuppressor.closeFinally(zipOutputStream, e);
                            throw e;
                        }
                        zipOutputStream.close();
                        // The last interruption check runs before finishWrite, so a cancellation
                        // at this point still discards the new zip through failWrite.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new IllegalStateException("Загрузка отменена");
                        }
                        atomicFile.finishWrite(stream);
                    } catch (Exception e) {
                        atomicFile.failWrite(stream);
                        throw e;
                    }
                }
                return new LoadedWallpaper(bitmap, wallpaper);
            } catch (Exception e) {
                // Any failure after decoding recycles the bitmap before rethrowing, so no bitmap
                // that never reaches the caller keeps its memory.
                bitmap.recycle();
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown as it is, without wrapping. Callers see the original
            // IOException or HTTP status error even though invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that does not declare it.
     * The declared RuntimeException return only lets callers write "throw sneakyThrow(e)", because
     * the method always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
