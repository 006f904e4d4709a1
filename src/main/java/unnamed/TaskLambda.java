/*
 * Runs one of thirty behaviours picked by kind: kinds 0 to 28 each have a case, and any other int
 * falls to the default. Every behaviour casts firstArg and secondArg to the types it expects, so a
 * kind paired with the wrong values fails with ClassCastException only when invoke runs. Most
 * kinds write a state holder, call a callback or edit SharedPreferences, then return Unit. Kinds
 * 7, 9, 10, 16, 17, 21 and 26 return a computed value instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

// Action whose behaviour is chosen by kind; firstArg and secondArg hold the captured values.
public final class TaskLambda implements Action {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The second and third parameters land in firstArg and secondArg respectively.
     */
    public TaskLambda(int kind, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = secondArg;
        this.secondArg = thirdArg;
    }

    public TaskLambda(Action action, IntState intCounter) {
        // Passes intCounter first and action second, the reverse of this constructor's parameter
        // order, so kind 6 finds the counter in firstArg.
        this(6, intCounter, action);
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                Dispatcher resultRef = (Dispatcher) this.firstArg;
                // Runs the captured action now and keeps its return value in the dispatcher's
                // result field.
                resultRef.result = ((Action) this.secondArg).invoke();
                return Unit.INSTANCE;

            case 1:
                Receiver receiver = (Receiver) this.firstArg;
                receiver.receive(this.secondArg);
                return Unit.INSTANCE;

            case 2:
                Slot slotHolder = (Slot) this.firstArg;
                slotHolder.callback = (Action) this.secondArg;
                return Unit.INSTANCE;

            case 3:
                MeasureNode measureNode = (MeasureNode) this.firstArg;
                DrawScope drawScope = (DrawScope) this.secondArg;
                // Measures with the owner's current density and layout direction, and stores the
                // outcome on the node in place of any earlier result.
                measureNode.result = measureNode.policy.measure(drawScope.owner.layoutScope.density(), drawScope.getLayoutDirection(), drawScope);
                return Unit.INSTANCE;

            case 4:
                PanelState panelState = (PanelState) this.firstArg;
                StateHolder stateHolder = (StateHolder) this.secondArg;
                // Writes only when mode or target differs from the held value, so an equivalent
                // panel state causes no state write.
                if (!Constants.same(panelState.mode, ((PanelState) stateHolder.getValue()).mode) || !Equality.areEqual(panelState.target, ((PanelState) stateHolder.getValue()).target)) {
                    stateHolder.setValue(panelState);
                }
                return Unit.INSTANCE;

            case 5:
                CatalogMetadataStore catalogMetadataStore = (CatalogMetadataStore) this.firstArg;
                StateHolder stateHolder2 = (StateHolder) this.secondArg;
                // Toggles the flag, then reads the new value back for the preference, so a false
                // flag becomes true and true is stored; apply writes asynchronously.
                stateHolder2.setValue(!((Boolean) stateHolder2.getValue()));
                catalogMetadataStore.prefs.edit().putBoolean("automatic", (Boolean) stateHolder2.getValue()).apply();
                return Unit.INSTANCE;

            case 6:
                Action action = (Action) this.secondArg;
                IntState intCounter = (IntState) this.firstArg;
                // Increments before calling the action, so the action already sees the new count:
                // 3 becomes 4 first.
                intCounter.set(intCounter.get() + 1);
                action.invoke();
                return Unit.INSTANCE;

            case 7:
                Episode favorite = (Episode) this.firstArg;
                CatalogMetadataStore catalogStore = (CatalogMetadataStore) this.secondArg;
                LruCache lruCache = CinemetaSearchClient.searchCache;
                // Looks up the best match for the episode title against the store's current
                // provider and returns it.
                return CinemetaSearchClient.findBestMatch(favorite.title, catalogStore.getProvider());

            case 8: {
                ((Action1) this.firstArg).invoke(((ContainerRecord) this.secondArg).id);
                return Unit.INSTANCE;
            }

            case 9: {
                // Searches the composer's slot table for target. When found, it returns the
                // collected slots plus the composer's scopes, together with whether the composer
                // is composing.
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) this.firstArg;
                Object target = this.secondArg;
                Composer composer = coroutineContextElement.composer;
                SlotTable slotTable = composer.slots;
                SlotReader openReader = slotTable.reader();
                Match match = null;
                try {
                    int next;
                    outer:
                    for (int group = 0; group < slotTable.groupsSize; group = next) {
                        groupCheck:
                        {
                            if (openReader.isGroup(group)) {
                                Object groupKey = openReader.groupKey(group);
                                // Matching is by identity: the key counts when it is target itself
                                // or an Anchored wrapping target, and such a hit records no slot
                                // index.
                                if (groupKey != target) {
                                    Anchored anchored = groupKey instanceof Anchored ? (Anchored) groupKey : null;
                                    if ((anchored != null ? anchored.value : null) != target) {
                                        break groupCheck;
                                    }
                                }
                                match = new Match(group, null);
                                break;
                            }
                        }
                        int[] groups = openReader.groups;
                        int anchor = SlotUtils.anchorOf(group, groups);
                        next = group + 1;
                        // A group's slots run from its anchor to the next group's value at
                        // groups[next * 5 + 4], or to slotsSize for the last group; anchor 10 with
                        // a next value of 14 gives 4 slots.
                        int slotCount = (next < openReader.groupCount ? groups[(next * 5) + 4] : openReader.slotsSize) - anchor;
                        int slotIndex = 0;
                        while (slotIndex < slotCount) {
                            Object slot = openReader.slot(group, slotIndex);
                            // Slots use the same identity-or-Anchored test as keys; a hit records
                            // the slot index along with its group.
                            if (slot != target) {
                                Anchored anchored = slot instanceof Anchored ? (Anchored) slot : null;
                                if ((anchored != null ? anchored.value : null) != target) {
                                    slotIndex++;
                                    continue;
                                }
                            }
                            Integer num = slotIndex;
                            match = new Match(group, num);
                            break outer;
                        }
                    }
                } finally {
                    // The reader is closed even if the scan throws; a second reader is opened
                    // below only when something matched.
                    openReader.close();
                }
                List list;
                if (match != null) {
                    int matchGroup = match.group;
                    Integer matchSlot = match.slot;
                    SlotReader reader = slotTable.reader();
                    ArrayList collected;
                    try {
                        collected = CoroutineFlowUtils.collectSlots(reader, matchGroup, matchSlot);
                    } finally {
                        reader.close();
                    }
                    list = CollectionUtils.plus(collected, composer.getScopes());
                } else {
                    list = EmptyList.INSTANCE;
                }
                return new ListWithFlag(list, composer.isComposing);
            }

            case 10:
                PositionMapper bridge = (PositionMapper) this.firstArg;
                Object coords = ((Action) this.secondArg).invoke();
                // The coordinates come from invoking the captured action at call time. The bridge
                // maps them, and the result is packed into one long for the returned PackedOffset.
                long packed = ServiceLauncher.pack(bridge.map((LayoutCoordinates) coords));
                return new PackedOffset(packed);

            case 11:
                Registry registry = (Registry) this.firstArg;
                Listener listener = (Listener) this.secondArg;
                // Adds the listener to the registry's collection without checking whether it is
                // already present.
                registry.listeners.add(listener);
                return Unit.INSTANCE;

            case 12: {
                String text = (String) this.firstArg;
                Action action2 = (Action) this.secondArg;
                // The action runs only when text is non-null; text itself is not passed on.
                if (text != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                Dispatcher dispatcher = (Dispatcher) this.firstArg;
                // Resolves the captured config against AppDefaults.defaultConfig and stores the
                // outcome in the dispatcher's result.
                dispatcher.result = ObjectsEquality.resolve((ConfigSource) this.secondArg, AppDefaults.defaultConfig);
                return Unit.INSTANCE;
            }

            case 14:
                Action1 trackObserver = (Action1) this.firstArg;
                // Wraps the response in a new ResponseState on every call before handing it to the
                // observer.
                ResponseState responseState = new ResponseState((Response) this.secondArg);
                trackObserver.invoke(responseState);
                return Unit.INSTANCE;

            case 15: {
                TrackEntry entry = (TrackEntry) this.firstArg;
                Action1 action3 = (Action1) this.secondArg;
                String entryName = entry.name;
                // The callback receives an ActivateSetting built from the entry's name alone.
                action3.invoke(new ActivateSetting(entryName));
                return Unit.INSTANCE;
            }


            case 16: {
                StateHolder ref = (StateHolder) this.firstArg;
                ListScrollState host = (ListScrollState) this.secondArg;
                // Reads the content source and the host's current IntRange at invoke time, so each
                // call builds a provider from the latest values.
                ItemContentSource range = (ItemContentSource) ref.getValue();
                IntRange provider = (IntRange) host.holder.flow.getValue();
                SlotIndex lookup = new SlotIndex(provider, range);
                return new LazyItemProvider(host, range, lookup);
            }

            case 17:
                RequestSource source = (RequestSource) this.firstArg;
                RequestKey key = (RequestKey) this.secondArg;
                Defaults defaults = Defaults.INSTANCE;
                return new SourceRequest(source, defaults, key);

            case 18: {
                Action1 action4 = (Action1) this.firstArg;
                Item item = (Item) this.secondArg;
                String name = item.name;
                String artist = item.artist;
                List entries = CollectionUtils.toList(item.entries);
                String url = item.url;
                // The constructor takes name, artist, url and then entries, copied into a list;
                // this is not the order in which the fields are read above.
                FolderSelection selection = new FolderSelection(name, artist, url, entries);
                action4.invoke(selection);
                return Unit.INSTANCE;
            }

            case 19:
                Context context = (Context) this.firstArg;
                SharedPreferences prefs = (SharedPreferences) this.secondArg;
                context.getClass();
                context.getSharedPreferences("nova_online_wallpaper", 0)
                        .edit()
                        .putBoolean("enabled", false)
                        .apply();
                prefs.edit()
                        .putLong("refresh", Math.max(System.currentTimeMillis(), prefs.getLong("refresh", 0L) + 1))
                        .apply();
                return Unit.INSTANCE;

            case 20:
                Context ctx = (Context) this.firstArg;
                FolderSelection folderSelection = (FolderSelection) this.secondArg;
                LocalWallpaperManager manager = LocalWallpaperManager.INSTANCE;
                Context applicationContext = ctx.getApplicationContext();
                applicationContext.getClass();
                // The pick, the save and the preference updates all run while holding the
                // manager's lock, so concurrent calls run one after another.
                synchronized (manager) {
                    folderSelection.getClass();
                    DelayUtils.require(folderSelection.getSelection());
                    WallpaperImage wallpaperPick = LocalWallpaperManager.pickWallpaperImage(applicationContext, folderSelection, null, false);
                    try {
                        manager.saveLastWallpaper(applicationContext, wallpaperPick);
                    } finally {
                        // The bitmap is recycled even when saving throws, and it is not used after
                        // this point.
                        wallpaperPick.bitmap.recycle();
                    }
                    // An interrupted thread stops here with IllegalStateException, before any
                    // preference is written.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    SharedPreferences prefs2 = applicationContext.getSharedPreferences("nova_local_wallpaper", 0);
                    // The same rule as the refresh value: the generation rises past the stored one
                    // even if the clock is behind it.
                    long max = Math.max(System.currentTimeMillis(), prefs2.getLong("generation", 0L) + 1);
                    prefs2.edit()
                            .putString("selection", folderSelection.getSelection())
                            .putLong("generation", max)
                            .putString("error", "")
                            .remove("refresh")
                            .remove("handled_refresh")
                            .apply();
                    applicationContext.getSharedPreferences("nova_online_wallpaper", 0)
                            .edit()
                            .putBoolean("enabled", false)
                            .apply();
                }
                return Unit.INSTANCE;

            case 21:
                MediaSource source1 = (MediaSource) this.firstArg;
                VideoLibrary library3 = (VideoLibrary) this.secondArg;
                try {
                    // A source whose kind equals "playlist" is imported; any other kind only has
                    // its items counted. Either number goes to withNumber with the fixed prefix.
                    return StringHelpers.withNumber(Equality.areEqual(source1.kind, "playlist")
                            ? library3.importPlaylist(source1.uri, source1.title)
                            : library3.countSourceItems(source1), "Найдено: ");
                } catch (java.io.IOException e) {
                    // Kotlin declares no checked exceptions: a read error passes on unchanged.
                    throw TaskLambda.<RuntimeException>sneakyThrow(e);
                }

            case 22:
                CancelHandle cancelHandle = (CancelHandle) this.firstArg;
                StateHolder state = (StateHolder) this.secondArg;
                // The state is set to false before cancelling, and a null handle skips the cancel.
                state.setValue(false);
                if (cancelHandle != null) {
                    ((Cancelable) cancelHandle).cancel();
                }
                return Unit.INSTANCE;

            case 23: {
                List seriesGroups = (List) this.firstArg;
                StateHolder stateHolder3 = (StateHolder) this.secondArg;
                // Flattens the episodes of all groups, maps them to ids and stores them as a set,
                // so an id shared by two episodes appears once.
                ArrayList allItems = new ArrayList();
                Iterator it = seriesGroups.iterator();
                while (it.hasNext()) {
                    SeriesGroup seriesGroup = (SeriesGroup) it.next();
                    CollectionUtils.addAll(allItems, seriesGroup.episodes);
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(allItems));
                Iterator it2 = allItems.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((Episode) it2.next()).id);
                }
                stateHolder3.setValue(CollectionUtils.toSet(arrayList));
                return Unit.INSTANCE;
            }

            case 24:
                SnapshotPool snapshotPool = (SnapshotPool) this.firstArg;
                Completion completion = (Completion) this.secondArg;
                // Completes only when the pool's counter is 0; otherwise the call does nothing and
                // nothing here retries it.
                if (((Counter) ((Object) snapshotPool.counter)).get() == 0) {
                    completion.complete();
                }
                return Unit.INSTANCE;

            case 25:
                GroupMap groupMap = (GroupMap) this.firstArg;
                Visitor visitor = (Visitor) this.secondArg;
                Object[] keys = groupMap.keys;
                long[] metadata = groupMap.metadata;
                // Each metadata long holds eight one-byte entries for eight keys, and length is
                // the index of the last word scanned. A metadata array shorter than 2 visits
                // nothing.
                int length = metadata.length - 2;
                if (length >= 0) {
                    for (int j = 0; ; j++) {
                        long word = metadata[j];
                        // A word that fails this mask test is skipped whole, and none of its keys
                        // are visited.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // count is 8 for every word before the last and 7 for the last: for j
                            // < length the shifted value is 0, and for j == length it is 1.
                            int count = 8 - (~(j - length) >>> 31);
                            for (int k = 0; k < count; k++) {
                                // An entry byte below 128 marks a key to visit. Bytes are read
                                // lowest first and pair with keys[j * 8 + k], so word 2, byte 3
                                // visits keys[19].
                                if ((word & 255) < 128) {
                                    visitor.visit(keys[(j << 3) + k]);
                                }
                                word >>= 8;
                            }
                            // Reaching a 7-entry word means the last word was handled, so the loop
                            // ends; the j == length check below ends the loop when that word was
                            // skipped.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (j == length) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;

            case 26: {
                LabelPattern labelPattern = (LabelPattern) this.firstArg;
                CharSequence charSequence = (CharSequence) this.secondArg;
                labelPattern.getClass();
                charSequence.getClass();
                Matcher matcher = labelPattern.pattern.matcher(charSequence);
                matcher.getClass();
                // Both arguments are null-checked through getClass(), then matching starts at
                // index 0 of the text.
                return ViewTagsCompat.matchFrom(matcher, 0, charSequence);
            }

            case 27: {
                Episode value = (Episode) this.firstArg;
                StateHolder observer = (StateHolder) this.secondArg;
                observer.setValue(value);
                return Unit.INSTANCE;
            }

            case 28: {
                Wrapper wrapper = (Wrapper) this.firstArg;
                StateHolder stateHolder4 = (StateHolder) this.secondArg;
                Object wrapped = wrapper.value;
                stateHolder4.setValue(wrapped);
                return Unit.INSTANCE;
            }

            default:
                Action1 action1 = (Action1) this.firstArg;
                HostEntry hostEntry = (HostEntry) this.secondArg;
                // Any kind above 28 or below 0 lands here and passes the entry to the callback.
                action1.invoke(hostEntry);
                return Unit.INSTANCE;
        }
    }

    /**
     * The unchecked cast is erased at run time, so the original Throwable is thrown unchanged
     * while callers may name T as an unchecked type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
