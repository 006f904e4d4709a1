/*
 * One Function1 class serves many unrelated callbacks, and the integer mode picks the branch. The
 * four captured objects are untyped, and each branch casts them, and invoke's argument, to the
 * types it needs, so a mode paired with the wrong objects fails with ClassCastException. Branches
 * return Unit, a listener handle that undoes a registration, a continuation marker, or a copied
 * download state. Any mode that matches no case, negative values included, reaches the default
 * download-completed branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import unnamed.OverlaySettings;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;
import uz.vidda.novamedia.torrent.TorrentDownloadService;

public final class MultiCaseLambda implements Function1 { // branches on an integer selector (mode)
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes mode 6 and does not store the int argument. The layout context is kept in fourth.
     */
    public MultiCaseLambda(ArrayList sizes, IntRef counter, List items, int ignored, LayoutContext layout) {
        mode = 6;
        this.first = sizes;
        this.second = counter;
        this.third = items;
        this.fourth = layout;
    }

    @Override
    public final Object invoke(Object config) {
        switch (this.mode) {
            case 0: // Apply the post-processed value and stop once it differs
                ChunkedController manager = (ChunkedController) this.first;
                ValueSlot activeSlot = (ValueSlot) this.second;
                Function1 onUpdate = (Function1) this.third;
                BoundFlag didBind = (BoundFlag) this.fourth;
                ChunkUpdate it = (ChunkUpdate) config;
                // Binds the update to the manager's slot before post-processing its current value.
                // When compute returns a different value, it is written to both the manager's slot
                // and the active slot, the listener runs, the update is committed and didBind is
                // set. When the value is unchanged, only the listener runs. onUpdate may be null
                // on either path.
                ChipView.bind(it, manager.slot);
                ValueHolder result = it.valueHolder;
                Object postProcessedValue = ChunkedController.compute(manager, result.getValue());
                if (!Equality.areEqual(postProcessedValue, result.getValue())) {
                    manager.slot.holder.setValue(postProcessedValue);
                    activeSlot.value.setValue(postProcessedValue);
                    if (onUpdate != null) {
                        onUpdate.invoke(manager);
                    }
                    it.commit();
                    didBind.value = true;
                } else if (onUpdate != null) {
                    onUpdate.invoke(manager);
                }
                return Unit.INSTANCE;
            case 1: // Store the video metadata in preferences
                Context context = (Context) this.first;
                Episode episode = (Episode) this.second;
                ClickAction onSuccess = (ClickAction) this.third;
                StateHolder showProgress = (StateHolder) this.fourth;
                CatalogVideo video = (CatalogVideo) config;
                video.getClass();
                context.getClass();
                // Mode 0 is MODE_PRIVATE. The entry key is "video:" plus the episode id, and the
                // value is the video's JSON text. apply writes asynchronously, so the progress
                // flag is cleared and onSuccess runs without waiting for the disk write.
                SharedPreferences prefs = context.getSharedPreferences("nova_catalog_metadata", 0);
                String movieId = episode.id;
                movieId.getClass();
                prefs.edit().putString("video:" + movieId, video.toJson().toString()).apply();
                showProgress.setValue(Boolean.FALSE);
                onSuccess.perform();
                return Unit.INSTANCE;
            case 2: // Register a preference listener; the result unregisters it
                CatalogMetadataStore store = (CatalogMetadataStore) this.first;
                Episode details = (Episode) this.second;
                StateHolder isFavorite = (StateHolder) this.third;
                IntState toggleTrigger = (IntState) this.fourth;
                ((CoroutineResult) config).getClass();
                // The returned PrefsUnregister keeps both the store and this listener instance,
                // which is what later unregistration needs.
                PrefsChangeListener listener = new PrefsChangeListener(details, store, isFavorite, toggleTrigger, 0);
                store.prefs.registerOnSharedPreferenceChangeListener(listener);
                return new PrefsUnregister(2, store, listener);
            case 3: // Start the stream when the slot is ready
                ReceiverSlot slot = (ReceiverSlot) this.first;
                Consumer2 consumer = (Consumer2) this.second;
                TextBuffer decoder = (TextBuffer) this.third;
                Handler3 audioSink = (Handler3) this.fourth;
                CoroutineResult result1 = (CoroutineResult) config;
                // Nothing is started unless the slot is ready, yet a Suspended marker is returned
                // either way.
                if (slot.isReady()) {
                    TypedHolder video1 = slot.holder;
                    Pipe decoded = slot.decodedPipe;
                    Pipe framed = slot.framedPipe;
                    // The transit collector goes into the relay while still empty. Its value is
                    // set only after the job exists, so the job ends up recorded in three places:
                    // consumer.current, transit.value and slot.job.
                    Collector2 transit = new Collector2(0);
                    Relay producer = new Relay(video1, decoded, transit);
                    StreamStarter starter = consumer.starter;
                    starter.start(decoder, audioSink, producer, framed);
                    ListenerJob job = new ListenerJob(consumer, starter);
                    consumer.current.set(job);
                    transit.value = job;
                    slot.job = job;
                }
                return new Suspended(1);
            case 4: // Animation step that consumes the value delta
                FloatHolder rudeness = (FloatHolder) this.first;
                DeltaConsumer startValue = (DeltaConsumer) this.second;
                FloatHolder director = (FloatHolder) this.third;
                Callback callback5 = (Callback) this.fourth;
                ChunkUpdate ctx = (ChunkUpdate) config;
                // diff is the new value minus the last one seen, and the consumer returns how much
                // of it it used. For example, value 10 with last 4 gives diff 6, and if 5 is
                // consumed the 1 left over exceeds 0.5 and the step commits. The last-seen value
                // advances by the full amount whether or not all of it was consumed.
                float diff = ((Number) ctx.valueHolder.getValue()).floatValue() - rudeness.value;
                float newSpring = startValue.consume(diff);
                rudeness.value = ((Number) ctx.valueHolder.getValue()).floatValue();
                director.value = ((Number) ctx.source.curve.evaluate(ctx.input)).floatValue();
                if (Math.abs(diff - newSpring) > 0.5f) {
                    ctx.commit();
                }
                callback5.getClass();
                return Unit.INSTANCE;
            case 5: // Frame tick updating every chunk entry
                ValueProvider shouldRun = (StateHolder) this.first;
                ChunkGroup holders = (ChunkGroup) this.second;
                FloatHolder maxSpeed = (FloatHolder) this.third;
                FrameScope anim = (FrameScope) this.fourth;
                long dragToTime = (Long) config;
                ValueProvider v = (ValueProvider) shouldRun.getValue();
                // A non-null override from shouldRun takes the place of the frame time argument.
                long effectiveTime = v != null ? ((Number) v.getValue()).longValue() : dragToTime;
                long startTime = holders.startTime;
                ChunkArray elements = holders.chunks;
                // Restarts the clock when no start time has been recorded yet (Long.MIN_VALUE) or
                // when the cached frame-derived scale has changed. All entries are marked dirty so
                // each rebases on its next evaluation.
                if (startTime == Long.MIN_VALUE || maxSpeed.value != ChipView.floatOf(anim.currentFrame())) {
                    holders.startTime = dragToTime;
                    Object[] entries = elements.items;
                    int count = elements.count;
                    for (int index = 0; index < count; index++) {
                        ((ChunkEntry) entries[index]).dirty = true;
                    }
                    maxSpeed.value = ChipView.floatOf(anim.currentFrame());
                }
                float speed = maxSpeed.value;
                // With a zero scale, every entry snaps to its initial value and stays dirty, which
                // also avoids dividing by zero below. busy is left unchanged on this path.
                if (speed == 0.0f) {
                    Object[] entries = elements.items;
                    int count = elements.count;
                    for (int index = 0; index < count; index++) {
                        ChunkEntry it2 = (ChunkEntry) entries[index];
                        Object initial = it2.source.initial;
                        it2.value.setValue(initial);
                        it2.dirty = true;
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated. Start 1000, time 3000
                    // and scale 2 give 1000. A dirty entry rebases there, so its local time is 0,
                    // and a later time of 3400 gives 1200, local 200.
                    long secsValue = (long) ((effectiveTime - holders.startTime) / speed);
                    Object[] entries = elements.items;
                    int count = elements.count;
                    boolean allDone = true;
                    for (int index = 0; index < count; index++) {
                        ChunkEntry slot1 = (ChunkEntry) entries[index];
                        if (!slot1.done) {
                            slot1.loading.finished.setValue(Boolean.FALSE);
                            if (slot1.dirty) {
                                slot1.dirty = false;
                                slot1.base = secsValue;
                            }
                            long localTime = secsValue - slot1.base;
                            Object val2 = slot1.source.valueAt(localTime);
                            slot1.value.setValue(val2);
                            AnimationSource source = slot1.source;
                            source.getClass();
                            slot1.done = ScanWorker.scan(source, localTime);
                        }
                        if (!slot1.done) {
                            allDone = false;
                        }
                    }
                    // busy is true while any entry is still unfinished.
                    holders.busy.setValue(!allDone);
                }
                return Unit.INSTANCE;
            case 6: // Sum the primary-axis sizes of the measured slots
                List sAtItemVarCache = (List) this.first;
                IntRef tmpCrossAxisCache = (IntRef) this.second;
                List interestSampleList = (List) this.third;
                LayoutContext measureOverride = (LayoutContext) this.fourth;
                MeasureRequest reqElementCount = (MeasureRequest) config;
                SizeArray sizeArray = reqElementCount.widthSlots;
                // A null widthSlots means zero slots, so 0 is appended.
                int size = sizeArray != null ? sizeArray.size() : 0;
                int summedPrimarySize = 0;
                for (int j = 0; j < size; j++) {
                    Orientation orientation = measureOverride.orientation;
                    SizeArray slots = reqElementCount.widthSlots;
                    long packed = 0L;
                    long primary;
                    if (orientation == Orientation.Vertical) {
                        if (slots != null) {
                            packed = slots.get(j);
                        }
                        // Each long packs two 32-bit sizes. Vertical takes the low half and other
                        // orientations the high half: 0x0000000A00000014 gives 20 vertically and
                        // 10 otherwise.
                        primary = 0xffffffffL & packed;
                    } else {
                        if (slots != null) {
                            packed = slots.get(j);
                        }
                        primary = packed >> 32;
                    }
                    summedPrimarySize += (int) primary;
                }
                if (sAtItemVarCache != null) {
                    sAtItemVarCache.add(Integer.valueOf(summedPrimarySize));
                }
                // The counter goes up by one per call until it equals the item count, then stays
                // there.
                if (tmpCrossAxisCache.value != interestSampleList.size()) {
                    tmpCrossAxisCache.value++;
                }
                return Unit.INSTANCE;
            case 7: // Install the action list on the carrier
                Carrier pending = (Carrier) this.first;
                Source cameraState = (Source) this.second;
                Pointer config2 = (Pointer) this.third;
                PointerEventHandler ec = (PointerEventHandler) this.fourth;
                CoroutineResult it3 = (CoroutineResult) config;
                // Replaces any action list the carrier already had.
                pending.list = new ActionList(cameraState, config2, ec);
                return new Wrapper(8, pending);
            case 8: // Register a preference listener; the result unregisters it
                SharedPreferences prefs1 = (SharedPreferences) this.first;
                Context context1 = (Context) this.second;
                StateHolder enabled = (StateHolder) this.third;
                StateHolder infoIfAny = (StateHolder) this.fourth;
                ((CoroutineResult) config).getClass();
                // Same pattern as the catalog listener above, but it registers directly on the
                // given preferences and keeps the context.
                PrefsChangeListener listener1 = new PrefsChangeListener(context1, prefs1, enabled, infoIfAny, 1);
                prefs1.registerOnSharedPreferenceChangeListener(listener1);
                return new PrefsUnregister(9, prefs1, listener1);
            case 9: // One listener on three preference stores
                SharedPreferences prefs2 = (SharedPreferences) this.first;
                SharedPreferences prefs22 = (SharedPreferences) this.second;
                SharedPreferences updateCollector = (SharedPreferences) this.third;
                IntState firstPreferenceContainer = (IntState) this.fourth;
                ((CoroutineResult) config).getClass();
                // A single collector instance is registered on all three stores, so a change in
                // any of them reaches the same listener. PrefsSubscription keeps all four objects
                // so that each registration can be removed.
                PrefsCollector thisUpdate = new PrefsCollector(2, firstPreferenceContainer);
                Iterator iterator = CollectionHelpers.asList(new SharedPreferences[]{prefs2, prefs22, updateCollector}).iterator();
                while (iterator.hasNext()) {
                    ((SharedPreferences) iterator.next()).registerOnSharedPreferenceChangeListener(thisUpdate);
                }
                return new PrefsSubscription(prefs2, prefs22, updateCollector, thisUpdate);
            case 10: // Animation step that dispatches the value delta
                FloatHolder consumed = (FloatHolder) this.first;
                DeltaDispatcher dispatcher = (DeltaDispatcher) this.second;
                DispatchScope scope = (DispatchScope) this.third;
                StopPredicate shouldStop = (StopPredicate) this.fourth;
                ChunkUpdate step = (ChunkUpdate) config;
                Unit done = Unit.INSTANCE;
                // delta is the new value minus the total consumed so far. If the dispatcher leaves
                // a non-negligible remainder, the step commits at once and consumed is not
                // advanced. For example, consumed 3 and value 8 give delta 5, and a dispatch
                // returning 5 leaves 0, so consumed becomes 8.
                float delta = ((Number) step.valueHolder.getValue()).floatValue() - consumed.value;
                if (!FloatChecks.isNegligible(delta)) {
                    if (!FloatChecks.isNegligible(delta - dispatcher.dispatch(scope, delta))) {
                        step.commit();
                        return done;
                    }
                    consumed.value += delta;
                }
                // The stop check sees the running total, and it also runs when delta was
                // negligible.
                if ((Boolean) shouldStop.invoke(consumed.value)) {
                    step.commit();
                }
                return done;
            case 11: // Overlay permission result: load the indicator settings or report the denial
                Context context2 = (Context) this.first;
                StateHolder permissionGranted = (StateHolder) this.second;
                StateHolder message = (StateHolder) this.third;
                StateHolder settings = (StateHolder) this.fourth;
                ((PermissionResult) config).getClass();
                // The permission is queried again here instead of relying on the stored value.
                permissionGranted.setValue(OverlayPermission.isGranted(context2));
                if ((Boolean) permissionGranted.getValue()) {
                    message.setValue("");
                    SharedPreferences overlayPrefs = context2.getSharedPreferences("nova_temperature", 0);
                    boolean overlayEnabled = overlayPrefs.getBoolean("enabled", false);
                    // Transparency defaults to 25 and is clamped to 20–90: a stored 95 becomes 90
                    // and 10 becomes 20.
                    int transparency = RangeUtils.clamp(overlayPrefs.getInt("transparency", 25), 20, 90);
                    String defaultPosition = "right";
                    String position = overlayPrefs.getString("position", "right");
                    // Only left, center and right are accepted. Any other stored value falls back
                    // to right.
                    if (!ListSearch.contains(CollectionHelpers.asList(new String[]{"left", "center", "right"}), position)) {
                        position = null;
                    }
                    String resolvedPosition = position != null ? position : defaultPosition;
                    settings.setValue(new OverlaySettings(resolvedPosition, transparency, overlayEnabled));
                    boolean overlayVisible = TemperatureOverlayService.serviceRunning;
                    TemperatureOverlayControl.refresh(context2, false, 2);
                } else {
                    // On denial, the previously loaded settings are left as they were and only the
                    // message changes.
                    message.setValue("\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043f\u043e\u0432\u0435\u0440\u0445 \u043e\u043a\u043e\u043d \u043d\u0435 \u0432\u044b\u0434\u0430\u043d\u043e. \u0418\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0451\u043d.");
                }
                return Unit.INSTANCE;
            default: // Mark the download as completed
                TorrentInfo torrent = (TorrentInfo) this.first;
                String fallbackName = (String) this.second;
                Progress progress = (Progress) this.third;
                String savePath = (String) this.fourth;
                TorrentDownloadState state = (TorrentDownloadState) config;
                AtomicBoolean running = TorrentDownloadService.running;
                state.getClass();
                DownloadState completed = DownloadState.COMPLETED;
                // The torrent's display name is used when non-null, and fallbackName otherwise.
                String name = torrent.displayName();
                return TorrentDownloadState.copy(state, completed, name == null ? fallbackName : name, progress.bytes, 0L, "", savePath, "", "", "", false, 18);
        }
    }

    public MultiCaseLambda(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
