/*
 * Packs many small callbacks into one class. An int kind selects the branch, and two captured
 * objects supply its context. invoke with one argument casts first, second and the argument to the
 * types that kind expects, so an instance must be built with objects that match its kind or the
 * casts fail at call time. Several kinds return Unit, while the registration kinds 2, 14, 20 and
 * 28 return a DisposeAction that carries its own kind number and the same objects for the
 * teardown. The four-argument invoke treats kind 0 as a composable icon and every other kind as an
 * SMB read.
 */
package unnamed;

import unnamed.ValueProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jcifs.smb.SmbRandomAccessFile;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * One class holds many small callbacks; kind picks the behaviour, and first and second are its
 * captured values. Called with one argument it is a Function1 (kinds below); called with four it
 * is the Function4 kind: 0 draws a sidebar item icon, and any other value does a positioned SMB
 * read.
 */
public final class DispatchFunction implements Action1, Function4 {
    /**
     * Selects the branch in both invoke methods and is fixed at construction.
     */
    public final int kind;
    /**
     * First captured value; it is cast afresh to the type its kind expects on each call.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first; the font-selection constructor stores the
     * state holder here.
     */
    public final Object second;

    /**
     * The FileInfoValue argument is not stored; only the torrent info and state holder are kept.
     */
    public DispatchFunction(TorrentInfo torrentInfo, FileInfoValue fontSelection, StateHolder stateHolder) {
        // Kind 17 sends invoke(Object) to the font-selection branch, which reads the torrent
        // info's fonts and writes the chosen font into the state holder.
        kind = 17;
        this.first = torrentInfo;
        this.second = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that produce no result.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Subscribers subscribers = (Subscribers) this.first;
                PendingRequest request = (PendingRequest) this.second;
                Throwable th = (Throwable) obj;
                // Runs when the pending request ends with a throwable; the throwable is not
                // inspected, and the request is only dropped from the subscribers.
                subscribers.remove(request);
                return unit;
            }
            case 1: {
                AnimationHost host = (AnimationHost) this.first;
                AnimationWaiter waiter = (AnimationWaiter) this.second;
                AnimationResult result = (AnimationResult) obj;
                // Cancels any running animation job before clearing it, then resumes a waiting
                // continuation; both fields are nulled, so a second call finds nothing to cancel
                // or resume.
                Cancellable job = host.job;
                if (job != null) {
                    job.cancel();
                }
                host.job = null;
                ResumeTarget continuation = waiter.continuation;
                if (continuation != null) {
                    continuation.resume(unit);
                }
                waiter.continuation = null;
                return unit;
            }
            case 2: {
                HandlerSource source = (HandlerSource) this.first;
                HandlerPair pair = (HandlerPair) this.second;
                DisposableScope scope = (DisposableScope) obj;
                // Attaches to an existing handler list when there is one. Otherwise an owner is
                // required: the group is wrapped in a new link and entry, the entry is added to
                // the group, and then it is attached to the owner's handlers.
                HandlerList handlerList = source.handlerList;
                if (handlerList != null) {
                    HandlerList.attach(handlerList, pair.handler);
                } else {
                    HandlerOwner owner = source.owner;
                    if (owner == null) {
                        // With neither a list nor an owner, failState throws
                        // IllegalStateException, so the null return is not reached.
                        Failures.failState("Unreachable");
                        return null;
                    }
                    HandlerGroup group = pair.group;
                    HandlerLink link = new HandlerLink(group, null);
                    HandlerEntry entry = new HandlerEntry(group, link);
                    group.entries.add(entry);
                    HandlerList.attach(owner.handlers(), entry);
                }
                // The returned DisposeAction, kind 0, carries the same source and pair for the
                // matching teardown.
                return new DisposeAction(0, source, pair);
            }
            case 3: {
                ImageData bg = (ImageData) this.first;
                PaintSpec paintSpec = (PaintSpec) this.second;
                ContentDrawScope drawWithContent = (ContentDrawScope) obj;
                // The content is drawn first, so the image lands on top of it.
                drawWithContent.drawContent();
                TextHelper.drawImage(drawWithContent, bg, paintSpec, 0.0F, null, 60);
                return unit;
            }
            case 4: {
                ImageHolder bgWrapper = (ImageHolder) this.first;
                PaintSpec paintSpec = (PaintSpec) this.second;
                ContentDrawScope drawWithContent = (ContentDrawScope) obj;
                // Same as kind 3, but the image is read from the holder on every draw, so a
                // replaced image shows on the next draw.
                drawWithContent.drawContent();
                TextHelper.drawImage(drawWithContent, bgWrapper.image, paintSpec, 0.0F, null, 60);
                return unit;
            }
            case 5: {
                ChannelHolder holder = (ChannelHolder) this.first;
                ChannelItem item = (ChannelItem) this.second;
                Throwable th = (Throwable) obj;
                // Whatever throwable ends the work, the item is removed from its holder's channel.
                holder.channel.remove(item);
                return unit;
            }
            case 6: {
                List genreEntities = (List) this.first;
                StateHolder selectedGenres = (StateHolder) this.second;
                LazyListScope listScope = (LazyListScope) obj;
                KeyFactory keyFactory = new KeyFactory(5);
                // Registers one lazy item per genre. Keys, content types and content all index
                // into the same list, and the content lambda also receives the selected-genres
                // state.
                int size = genreEntities.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(0, keyFactory, genreEntities);
                ItemTypeLambda typeLambda = new ItemTypeLambda(genreEntities, 0);
                ItemContentLambda contentLambda = new ItemContentLambda(genreEntities, selectedGenres, 0);
                listScope.items(size, keyLambda, typeLambda, new ComposableLambda2(-1117249557, true, contentLambda));
                return unit;
            }
            case 7: {
                KeyInput keyInput = (KeyInput) this.first;
                BoundFlag ref = (BoundFlag) this.second;
                // The flag is shared by every node this callback visits. Once any node handles the
                // key, the flag stays true and the result turns false. For example, nodes
                // reporting false, true, false give the results true, false, false.
                boolean handled = ((InputNode) obj).onKeyInput(keyInput);
                ref.value = ref.value || handled;
                return !ref.value;
            }
            case 8: {
                RotaryInput rotaryInput = (RotaryInput) this.first;
                BoundFlag ref2 = (BoundFlag) this.second;
                // Accumulates rotary input in the same way as kind 7 does for key input.
                boolean handled = ((InputNode) obj).onRotaryInput(rotaryInput);
                ref2.value = ref2.value || handled;
                return !ref2.value;
            }
            case 9: {
                ReceiverSlot slot = (ReceiverSlot) this.first;
                PaintSpec paintSpec = (PaintSpec) this.second;
                ContentDrawScope drawWithContent = (ContentDrawScope) obj;
                drawWithContent.drawContent();
                // The highlight rectangle is drawn over the content only while the slot is focused
                // or pressed.
                if ((Boolean) slot.isFocused.getValue() || (Boolean) slot.isPressed.getValue()) {
                    TextHelper.drawRect(drawWithContent, paintSpec, 0L, 0L, 0.0F, null, 126);
                }
                return unit;
            }
            case 10: {
                QrMatrix matrix = (QrMatrix) this.first;
                PaintHandle paint = (PaintHandle) this.second;
                DrawScope2 drawScope = (DrawScope2) obj;
                // Color.White under the shrunk colour-companion name; the modules are dark on it.
                TextHelper.drawBackground(drawScope, ColorValues.WHITE, 0L, 0L, 126);
                // The draw size packs the width into the high 32 bits and the height into the low
                // 32 bits as float bits. The smaller side bounds the cell size.
                float fMin = Math.min(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                int width = matrix.width;
                int height = matrix.height;
                // Cells have whole-pixel sizes and are derived from the matrix width alone. A
                // 300x200 area with a 25-module-wide matrix gives floor(200 / 25) = 8.
                int cellSize = (int) (float) Math.floor(fMin / width);
                // When the matrix has more modules than there are pixels on the short side,
                // cellSize is 0 and only the white background is drawn.
                if (cellSize > 0) {
                    // Centre the matrix and draw every set module as a square cell
                    float left = (float) Math.floor((Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - width * cellSize) / 2.0F);
                    float top = (float) Math.floor((Float.intBitsToFloat((int) (0xffffffffL & drawScope.getSize())) - height * cellSize)
                            / 2.0F);
                    CanvasHandle canvas = drawScope.getDrawContext().getCanvas();
                    for (int row = 0; row < height; row++) {
                        for (int column = 0; column < width; column++) {
                            int rowOffset = matrix.rowStride * row;
                            // Each row spans rowStride words of 32 bits, and column n uses bit n
                            // mod 32. Column 40 of row 2 reads word 1 + 2 * rowStride at bit 8.
                            int index = column / 32 + rowOffset;
                            if ((matrix.bits[index] >>> (column & 0x1f) & 1) != 0) {
                                float x = column * cellSize + left;
                                float y = row * cellSize + top;
                                // The rectangle runs from (x, y) to (x + cellSize, y + cellSize),
                                // so each set module fills one square cell.
                                canvas.drawRect(new Rect2(x, y, x + cellSize, cellSize + y), paint);
                            }
                        }
                    }
                }
                return unit;
            }
            case 11: {
                ScrollbarHost verticalScrollbar = (ScrollbarHost) this.first;
                ScrollerNode scroller = (ScrollerNode) this.second;
                // The velocity packs two floats, and only the component along the scroller's
                // orientation is used: the low 32 bits when vertical, the high 32 bits otherwise.
                long velocity = ((VelocityHolder) obj).packed;
                // A reversed scroller has its velocity negated before the axis is picked, so the
                // scrollbar moves the opposite way.
                long scaled = VectorMath.times(scroller.reverseDirection ? -1.0F : 1.0F, velocity);
                ScrollAxis orientation = scroller.orientation;
                ScrollConfig config = ScrollConfigs.DEFAULT;
                float delta = Float.intBitsToFloat((int) (orientation == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                verticalScrollbar.controller.scrollBy(delta);
                return unit;
            }
            case 12: {
                Subscribers subscribers = (Subscribers) this.first;
                PendingCall call = (PendingCall) this.second;
                Throwable th = (Throwable) obj;
                subscribers.remove(call);
                return unit;
            }
            case 13: {
                CoroutineContextType uiHandler = (CoroutineContextType) this.first;
                TaskRunnable asyncTask = (TaskRunnable) this.second;
                Throwable th = (Throwable) obj;
                // Whatever throwable ends the task, the posted runnable is removed from the UI
                // handler's queue so it will not run afterwards.
                uiHandler.handler.removeCallbacks(asyncTask);
                return unit;
            }
            case 14: {
                PreloadController trendingPreloader = (PreloadController) this.first;
                PreloadListener preloadListener = (PreloadListener) this.second;
                DisposableScope scope = (DisposableScope) obj;
                // Registers the listener and marks the preloader active. The returned
                // DisposeAction, kind 4, carries both objects for the teardown.
                trendingPreloader.listeners.register(preloadListener);
                trendingPreloader.active.setValue(Boolean.TRUE);
                return new DisposeAction(4, trendingPreloader, preloadListener);
            }
            case 15: {
                SharedPreferences preferences = (SharedPreferences) this.first;
                StateHolder hiddenChannels = (StateHolder) this.second;
                // Channel ids are kept as decimal strings, so 42L becomes 42 in text form.
                String channelId = String.valueOf(((Long) obj).longValue());
                // Toggles membership: if the set already holds 42, the value becomes the set minus
                // 42, otherwise it becomes the set plus 42. The result is assigned through
                // setValue.
                hiddenChannels.setValue(((Set) hiddenChannels.getValue()).contains(channelId)
                        ? CollectionUtils.minus((Set) hiddenChannels.getValue(), channelId)
                        : CollectionUtils.plus((Set) hiddenChannels.getValue(), channelId));
                // The set is re-read after the update and saved under hidden_channels with apply,
                // which writes asynchronously, so the preference matches the new state.
                preferences.edit().putStringSet("hidden_channels", (Set) hiddenChannels.getValue()).apply();
                return unit;
            }
            case 16: {
                LauncherPreferences memorySummary = (LauncherPreferences) this.first;
                StateHolder snapshot = (StateHolder) this.second;
                LauncherSettings settings = (LauncherSettings) obj;
                // The snapshot state and the persisted settings receive the same settings object
                // on each call.
                snapshot.setValue(settings);
                memorySummary.saveSettings(settings);
                return unit;
            }
            case 17: {
                TorrentInfo predicate = (TorrentInfo) this.first;
                StateHolder slave = (StateHolder) this.second;
                String slaveGroupId = (String) obj;
                FileInfoValue current = (FileInfoValue) slave.getValue();
                // Does nothing when the current selection already names this font id. A null
                // current value compares as a null id, so any non-null id goes on to the search.
                if (!Equality.areEqual(current != null ? current.fontId : null, slaveGroupId)) {
                    // Linear search for the first font whose id equals the argument.
                    Iterator it = predicate.fonts.iterator();
                    Font font;
                    do {
                        if (!it.hasNext()) {
                            Checks.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        font = (Font) it.next();
                    } while (!Equality.areEqual(font.id, slaveGroupId));
                    // The new selection pairs the id with the name of the font's first glyph
                    // entry, or with null when firstOrNull yields no entry.
                    GlyphEntry glyphEntry = (GlyphEntry) CollectionUtils.firstOrNull(font.glyphs);
                    slave.setValue(new FileInfoValue(slaveGroupId, glyphEntry != null ? glyphEntry.name : null));
                }
                return unit;
            }
            case 18: {
                GridSpanProvider lazyList = (GridSpanProvider) this.first;
                GridMeasurer layoutable = (GridMeasurer) this.second;
                // Builds one (item index, child constraints) pair per span in the line, with
                // consecutive indexes and a start span that accumulates. Spans [2, 1] starting at
                // item 10 give (10, constraints from span 0 over 2) and (11, from span 2 over 1).
                GridLine stickyHeader = lazyList.lineAt((Integer) obj);
                int itemIndex = stickyHeader.firstItemIndex;
                List list = stickyHeader.spans;
                ArrayList listK = new ArrayList<>(list.size());
                int size2 = list.size();
                int startSpan = 0;
                for (int index = 0; index < size2; index++) {
                    // Only the low 32 bits of the packed span value are used as the span width.
                    int span = (int) ((GridSpan) list.get(index)).packed;
                    Integer key = itemIndex;
                    long constraints = layoutable.childConstraints(startSpan, span);
                    ConstraintsValue canvasContext = new ConstraintsValue(constraints);
                    listK.add(new HeaderPair(key, canvasContext));
                    itemIndex++;
                    startSpan += span;
                }
                return listK;
            }
            case 19: {
                GridMeasurer itemsProvider = (GridMeasurer) this.first;
                LazyMeasureScope measureScope = (LazyMeasureScope) this.second;
                int index = (Integer) obj;
                GridSpanProvider spanProvider = itemsProvider.spanProvider;
                int slotCount = spanProvider.slotCount;
                // Each item is measured as starting at span 0 and covering its own span count.
                int spanCount = spanProvider.spanCount(index);
                long constraints = itemsProvider.childConstraints(0, spanCount);
                return measureScope.measureItem(index, 0, spanCount, measureScope.spacing, constraints);
            }
            case 20: {
                ChildRegistry progressCircle = (ChildRegistry) this.first;
                DisposableScope scope = (DisposableScope) obj;
                // Inserts the second captured value into the children and returns DisposeAction
                // kind 8, which holds the same registry and value for the teardown.
                progressCircle.children.insert(this.second);
                return new DisposeAction(8, progressCircle, this.second);
            }
            case 21: {
                RequestSource tab = (RequestSource) this.first;
                ChildConfig childConfig = (ChildConfig) this.second;
                Map map = (Map) obj;
                // Creates a new registry from the tab, the supplied map and the config each time
                // it is called; nothing is cached.
                return new ChildRegistry(tab, map, childConfig);
            }
            case 22: {
                KeyboardController keyboardController = (KeyboardController) this.first;
                StateHolder isListening = (StateHolder) this.second;
                FocusStateValue focusState = (FocusStateValue) obj;
                // Acts only when focus is lost while listening: listening is switched off and, if
                // a keyboard controller exists, the soft keyboard is hidden.
                if (!focusState.isFocused() && (Boolean) isListening.getValue()) {
                    isListening.setValue(Boolean.FALSE);
                    if (keyboardController != null) {
                        ((SoftKeyboardController) keyboardController).hide();
                    }
                }
                return unit;
            }
            case 23: {
                String partialResult = (String) this.first;
                ValueProvider isListening = (StateHolder) this.second;
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                // The description is one fixed label while listening, and otherwise a fixed prefix
                // joined to the partial result text.
                Semantics.setContentDescription(semanticsReceiver,
                        ((Boolean) isListening.getValue()).booleanValue()
                        ? "Отменить голосовой ввод"
                        : "Голосовой ввод: ".concat(partialResult));
                return unit;
            }
            case 24: {
                ScopeTracker performLoadIfNeeded = (ScopeTracker) this.first;
                RestartScope scope = (RestartScope) this.second;
                // Records the object that was read, together with the current scope, in the
                // tracker's pendingReads.
                performLoadIfNeeded.pendingReads.add(new ReadRecord(obj, scope));
                return unit;
            }
            case 25: {
                Set observedScopes = (Set) this.first;
                ScopeTracker currentlyLoadedScopes = (ScopeTracker) this.second;
                // Only objects in the observed set are looked up. For each object the scope map
                // holds either one scope or a packed set of scopes, and every scope found is added
                // to invalidated.
                if (observedScopes.contains(obj)) {
                    ScopeMap scopeMap = currentlyLoadedScopes.scopeMap;
                    ScopeSet invalidated = currentlyLoadedScopes.invalidated;
                    Object found = scopeMap.get(obj);
                    if (found != null) {
                        if (found instanceof ScopeSet) {
                            // Walks the occupied slots of the packed scope set
                            ScopeSet scopeSet = (ScopeSet) found;
                            Object[] elements = scopeSet.elements;
                            long[] metadata = scopeSet.metadata;
                            // length is the index of the last metadata group walked, so the final
                            // metadata word is never read. An array with fewer than 2 words walks
                            // nothing.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A group is skipped when every byte has its high bit set and
                                    // its low bit clear; any other pattern means the group may
                                    // hold occupied slots.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Groups before the last give 8 slots, because a negative
                                        // difference inverts to a non-negative value whose top bit
                                        // is 0. The last group, where group equals length, gives 8
                                        // - 1 = 7, because ~0 >>> 31 is 1.
                                        int slots = 8 - (~(group - length) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A metadata byte below 128 marks an occupied slot,
                                            // and its element sits at index group * 8 + slot.
                                            if ((0xffL & word) < 128L) {
                                                invalidated.add((RestartScope) elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        // A group shorter than 8 slots is the last one, so the
                                        // walk ends there.
                                        if (slots != 8) {
                                            return unit;
                                        }
                                    }
                                    if (group == length) {
                                        return unit;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // A single stored scope is invalidated directly.
                            invalidated.add((RestartScope) found);
                        }
                    }
                }
                return unit;
            }
            case 26: {
                NovaPlayerActivity activity = (NovaPlayerActivity) this.first;
                Episode episode = (Episode) this.second;
                Long position = (Long) obj;
                // Stores the reported position under the episode id in the activity's bitrates
                // map, replacing any earlier value for that episode.
                activity.bitrates.put(episode.id, position);
                return unit;
            }
            case 27: {
                NovaPlayerActivity activity = (NovaPlayerActivity) this.first;
                MediaSessionController sessionController = (MediaSessionController) this.second;
                String str = (String) obj;
                // Hands the string to the activity's handler, so PostedTask kind 5 runs later on
                // the handler's thread rather than inside this callback.
                activity.handler.post(new PostedTask(activity, sessionController, str, 5));
                return unit;
            }
            case 28: {
                SharedPreferences preferences = (SharedPreferences) this.first;
                PrefsCallback callback = (PrefsCallback) this.second;
                DisposableScope scope = (DisposableScope) obj;
                // The listener wraps the callback. The returned DisposeAction, kind 11, carries
                // the preferences and the listener for the teardown.
                PrefsListener listener = new PrefsListener(3, callback);
                preferences.registerOnSharedPreferenceChangeListener(listener);
                return new DisposeAction(11, preferences, listener);
            }
            default: {
                PointCommand command = (PointCommand) this.first;
                PathTarget target = (PathTarget) this.second;
                PathBuilder builder = (PathBuilder) obj;
                // Every kind not listed above moves the path's current point. Coordinates are
                // converted with toPx, and relative commands move by an offset from the current
                // point instead of to an absolute point.
                boolean relative = command.relative;
                float x = command.x;
                if (relative) {
                    PathBuilder.relativeMoveTo(builder, target, TextHelper.toPx(x, builder), TextHelper.toPx(command.y, builder));
                } else {
                    PathBuilder.moveTo(builder, target, TextHelper.toPx(x, builder), TextHelper.toPx(command.y, builder));
                }
                return unit;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      // The SMB read's IOException passes through undeclared (Function4 declares none); the data
      // source catches and classifies it.
      try {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Map map = (Map) first;
                ValueProvider bitmaps = (StateHolder) second;
                // Kind 0 draws one sidebar icon inside its own layout node, and arg4 carries the
                // caller's change bits.
                IconEntry itemIconSpec = (IconEntry) arg1;
                Modifier2 modifier = (Modifier2) arg2;
                Composer composer = (Composer) arg3;
                int changedFlags = ((Integer) arg4).intValue();
                // getClass throws NullPointerException on a null argument, so it acts as a null
                // check before the key is read.
                itemIconSpec.getClass();
                String key = itemIconSpec.key;
                modifier.getClass();
                // Unless the caller already set the bits in 6 or 48, each argument's bits come
                // from composer.changed: 4 or 32 when it changed, 2 or 16 when it did not.
                int changedInstance = (changedFlags & 6) == 0 ? (composer.changed(itemIconSpec) ? 4 : 2) | changedFlags : changedFlags;
                int changed = (changedFlags & 48) == 0 ? changedInstance | (composer.changed(modifier) ? 32 : 16) : changedInstance;
                // The second argument is false only when bit 0 is clear and the bits 2, 16 and 128
                // are all set; otherwise the node is built.
                if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    MeasurePolicy itemMeasurePolicy = LayoutUtils.rememberPolicy(PlaybackOptions.DEFAULT, false);
                    long currentCompositeKeyHash = composer.compositeKeyHash;
                    // Folds the 64-bit composite key into 32 bits by XOR of its two halves.
                    int keyHash = (int) (currentCompositeKeyHash >>> 32 ^ currentCompositeKeyHash);
                    Density density = composer.getDensity();
                    Modifier2 sized = ViewRenderer.resolveModifier(composer, modifier);
                    ComposeNodeFactory.FACTORY.getClass();
                    NodeFactory constructor = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and its properties are updated below.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ResultKt.updateIfChanged(NodeUpdaters.SET_MEASURE_POLICY, composer, itemMeasurePolicy);
                    ResultKt.updateIfChanged(NodeUpdaters.SET_DENSITY, composer, density);
                    ResultKt.updateIfChanged(NodeUpdaters.SET_KEY, composer, Integer.valueOf(keyHash));
                    ResultKt.registerSideEffect(composer, NodeUpdaters.UPDATE_FN);
                    ResultKt.updateIfChanged(NodeUpdaters.SET_MODIFIER, composer, sized);
                    // The key prefix picks the icon. video: looks up an episode in the captured
                    // map, tvprogram: shows the label and subtitle, app: looks up a bitmap in the
                    // state map, and anything else becomes a sidebar icon.
                    if (StringPredicatesKt.startsWith(key, "video:", false)) {
                        composer.startGroup(-115433269);
                        // The prefix is stripped before the lookup, so the key video:abc searches
                        // the map for abc. A missing episode leaves an empty group.
                        Episode episode = (Episode) map.get(StringUtils.removePrefix(key, "video:"));
                        if (episode == null) {
                            composer.startGroup(-115433270);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-115433269);
                            ChipView.WallpaperThumbnail(episode, null, null, Sizing.size(ColumnSpec.INSTANCE, 1.0f), composer, 3080, 6);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                    } else if (StringPredicatesKt.startsWith(key, "tvprogram:", false)) {
                        composer.startGroup(966111452);
                        String label = itemIconSpec.label;
                        // A null label is drawn as an empty string.
                        ChipView.WallpaperThumbnail(null, label == null ? "" : label, itemIconSpec.subtitle, Sizing.size(ColumnSpec.INSTANCE, 1.0f), composer, 3072, 1);
                        composer.endGroup(false);
                    } else if (StringPredicatesKt.startsWith(key, "app:", false)) {
                        composer.startGroup(-115132259);
                        // The bitmap map is read from the state on each call, and a missing entry
                        // draws nothing.
                        BitmapHolder bitmap = (BitmapHolder) ((Map) bitmaps.getValue()).get(StringUtils.removePrefix(key, "app:"));
                        if (bitmap == null) {
                            composer.startGroup(-115132260);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-115132259);
                            ChipView.ScaledImage(bitmap, null, Collections2.padding(Sizing.alpha(Sizing.fillSize(ColumnSpec.INSTANCE, 1.0f), 0.7f), 0.0f, 4.0f, 0.0f, 0.0f, 13), itemIconSpec.alignment, composer, 432, 0);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(966121429);
                        // Only the all-apps key gets the apps icon; every other unmatched key
                        // shows add.
                        IconCatalog.SidebarIcon(key.equals("all-apps") ? "apps" : "add", Sizing.height(Collections2.padding(ColumnSpec.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13), 38.0f), composer, 48);
                        composer.endGroup(false);
                    }
                    // Closes the node group opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    // Nothing relevant changed, so the composer skips over the node's existing
                    // contents.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every other kind reads from an SMB file at an absolute position into buffer,
                // starting at offset and reading at most length bytes.
                SmbRandomAccessFile file = (SmbRandomAccessFile) first;
                TransferTrackingSource dataSource = (SmbDataSource) second;
                long position = ((Long) arg1).longValue();
                byte[] buffer = (byte[]) arg2;
                int offset = ((Integer) arg3).intValue();
                int length = ((Integer) arg4).intValue();
                buffer.getClass();
                // Seeking before each read makes the call independent of wherever an earlier read
                // left the file pointer.
                file.seek(position);
                int read = file.read(buffer, offset, length);

                // Only positive counts are reported to the data source; a result of zero or the
                // end-of-file value is returned without being reported.
                if (read > 0) {
                    dataSource.onBytesTransferred(read);
                }
                return Integer.valueOf(read);
        }
      } catch (java.io.IOException e) {
        // The throw keyword satisfies the compiler's flow analysis; sneakyThrow itself throws e
        // unchanged.
        throw DispatchFunction.<RuntimeException>sneakyThrow(e);
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception leaves without being
        // declared or wrapped.
        throw (T) thrown;
    }

    public DispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
