/*
 * Packs many two-argument callbacks into one Function2: kind picks a branch in invoke, and first
 * and second carry the captured values, which each branch casts to its own types. Most branches
 * drive a Composer: they skip through shouldExecute, cache objects with rememberedValue and
 * updateRememberedValue against the empty marker, or emit layout nodes. Case 7 computes grid cell
 * sizes, case 12 updates a float, case 16 renders selection text and case 19 compares two TaskInfo
 * by sort key. Case 0 builds a kind-1 dispatcher, so the measuring branch and its item content
 * both go through this class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import uz.vidda.novamedia.torrent.TorrentOpenActivity;

public final class LambdaDispatcher implements Function2 {
   /**
    * Selects the branch of invoke; values outside 0 to 19 fall to the default branch, which
    * renders an ItemModel.
    */
   public final int kind;
   /**
    * Captured values whose types depend on kind; each branch casts them itself, so a mismatched
    * pair throws ClassCastException only when invoke runs.
    */
   public final Object first;
   public final Object second;

   /**
    * The leading int is ignored; the (kind, first, second) and (first, second, kind) constructors
    * both funnel here.
    */
   public LambdaDispatcher(int unused, int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // The callers also build it as (kind, first, second) and as (first, second, kind).
   public LambdaDispatcher(int kind, Object first, Object second) {
      this(0, kind, first, second);
   }

   /**
    * Same field assignment as the (kind, first, second) form, only with kind passed last.
    */
   public LambdaDispatcher(Object first, Object second, int kind) {
      this(0, kind, first, second);
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // Shared locals: range is used only by case 16, modifier is the empty starting modifier for
      // cases 11 and 18, order is case 19's default result, and empty is the marker that
      // rememberedValue returns for an unfilled slot.
      int kind = this.kind;
      Constants range = null;
      ColumnSpec modifier = EmptyModifier.INSTANCE;
      int order = -1;
      EmptyMarker empty = ComposerDefaults.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         // Measure step: first is the policy and second the item content. The content is wrapped
         // in a kind-1 dispatcher bound to an ItemConstraints built from the measurable and the
         // packed constraints, then passed to the policy with the same constraints.
         case 0: {
            MeasurePolicy policy = (MeasurePolicy)first;
            ComposableLambda2 itemProvider = (ComposableLambda2)second;
            ItemListSource measurable = (ItemListSource)arg1;
            ConstraintsValue constraints = (ConstraintsValue)arg2;
            long packed = constraints.packed;
            ItemConstraints itemConstraints = new ItemConstraints(measurable, packed);
            // Overload resolution picks the ComposableLambda2 constructor, so itemProvider lands
            // in second and itemConstraints in first, which matches the casts in case 1.
            LambdaDispatcher content = new LambdaDispatcher(itemProvider, itemConstraints, 1);
            return policy.measure(measurable, measurable.wrap(new ComposableLambda2(-431986394, true, content), unit), constraints.packed);
         }
         case 1: {
            ComposableLambda2 content = (ComposableLambda2)second;
            ItemConstraints item = (ItemConstraints)first;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // The low bits of changed decide whether the body runs; when shouldExecute returns
            // false, skipToGroupEnd keeps this group's earlier output. Cases 3, 6, 8, 10, 11 and
            // 18 use the same test.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               content.invoke(item, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Forwards to renderEntries with a fixed changedFlags value; arg2 is ignored here, as it
         // is in cases 4, 13, 14, 15, 17 and the default branch.
         case 2: {
            ContentSlotList slotList = (ContentSlotList)first;
            CardColors colors = (CardColors)second;
            Composer composer = (Composer)arg1;
            slotList.renderEntries(colors, composer, NovaUiHelpers.changedFlags(1));
            return unit;
         }
         case 3: {
            TextMenuSource menuSource = (TextMenuSource)first;
            TextMenuScope scope = (TextMenuScope)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean sourceChanged = composer.changed(menuSource);
               Object dataState = composer.rememberedValue();
               // The data state is rebuilt only when menuSource changed or the slot is still
               // empty. It wraps a reference to menuSource.data(), so ContextMenu reads the
               // current data through getValue.
               if (sourceChanged || dataState == empty) {
                  dataState = StateFactory.create(new FunctionRef(0, menuSource, TextMenuSource.class, "data",
                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 1));
                  composer.updateRememberedValue(dataState);
               }

               ContextMenuUi.ContextMenu(scope, (TextMenuData)((ValueProvider)dataState).getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            TextMenuScope scope = (TextMenuScope)first;
            TextMenuData data = (TextMenuData)second;
            Composer composer = (Composer)arg1;
            ContextMenuUi.ContextMenu(scope, data, composer, NovaUiHelpers.changedFlags(1));
            return unit;
         }
         // Event routing with arg1 as an index: StartEvent goes to the sink's handler, and
         // EndEvent and unknown types are dropped. ValueEvent and InvalidatableEvent are first
         // recorded against the collector and index, then consumed or invalidated.
         case 5: {
            EventSink sink = (EventSink)first;
            CollectorScope collector = (CollectorScope)second;
            int index = (Integer)arg1;
            if (arg2 instanceof StartEvent) {
               StartEvent startEvent = (StartEvent)arg2;
               sink.handler.handle(startEvent);
            } else if (!(arg2 instanceof EndEvent)) {
               if (arg2 instanceof ValueEvent) {
                  EventRecorder.record(collector, index, arg2);
                  sink.consume((ValueEvent)arg2);
               } else if (arg2 instanceof InvalidatableEvent) {
                  EventRecorder.record(collector, index, arg2);
                  ((InvalidatableEvent)arg2).invalidate();
               }
            }

            return unit;
         }
         case 6: {
            AppColorScheme pipeline = (AppColorScheme)first;
            ComposableLambda2 itemProvider = (ComposableLambda2)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object holder = composer.rememberedValue();
               // The TypeScale holder has no key, so it is created once for this slot and reused
               // on later passes.
               if (holder == empty) {
                  holder = new TypeScale();
                  composer.updateRememberedValue(holder);
               }

               PipelineHelper.run(pipeline, null, (TypeScale)holder, itemProvider, composer, 384);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            GridItem cellSpec = (GridItem)first;
            GridArrangement arrangement = (GridArrangement)second;
            Density density = (Density)arg1;
            ConstraintsValue constraints = (ConstraintsValue)arg2;
            // Unbounded width only logs a warning; the computation below still runs with that
            // width.
            if (ConstraintsValue.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
               Diagnostics.warn("LazyVerticalGrid's width should be bound by parent.");
            }

            int width = ConstraintsValue.maxWidth(constraints.packed);
            int spacing = Math.round(density.toPx(arrangement.spacing()));
            // Fits as many cells of at least minSize as the width allows, counting one spacing per
            // cell plus one extra, with a floor of one. Example: width 1000 px, spacing 10 and
            // minSize 300 give 1010 / 310 = 3 slots.
            int slotsPerRow = Math.max((width + spacing) / (Math.round(density.toPx(cellSpec.minSize)) + spacing), 1);
            // The width left after the gaps is split evenly, and the remainder adds one pixel to
            // each of the first slots: 1000 - 2*10 = 980, base 326, extra 2, so the sizes are 327,
            // 327 and 326.
            int totalSize = width - (slotsPerRow - 1) * spacing;
            int base = totalSize / slotsPerRow;
            int extra = totalSize % slotsPerRow;
            ArrayList list = new ArrayList<>(slotsPerRow);
            for (int slot = 0; slot < slotsPerRow; slot++) {
               list.add(Integer.valueOf((slot < extra ? 1 : 0) + base));
            }

            // Copies the boxed list into an int array for arrange.
            int size = list.size();
            int[] sizes = new int[size];
            int listSize = list.size();
            int index = 0;
            int target = 0;
            while (index < listSize) {
               Object value = list.get(index);
               index++;
               sizes[target] = ((Number)value).intValue();
               target++;
            }

            int[] positions = new int[size];
            // arrange fills positions with each slot's offset, and the result pairs the sizes with
            // those positions.
            arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
            return new TypedHolder(26, sizes, positions);
         }
         case 8: {
            SlotProvider item = (SlotProvider)first;
            KeyState idState = (KeyState)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IndexedSlots slots = (IndexedSlots)item.itemsState.get();
               int currentIdx = idState.index;
               Object currentKey = idState.key;
               // The cached index is used only while it is in range and still holds the same key.
               // Otherwise the key is searched for, and the index is updated when it is found, so
               // the slot follows its key after a reorder.
               if (currentIdx >= slots.size() || !slots.getValue(currentIdx).equals(currentKey)) {
                  currentIdx = slots.indexOf(currentKey);
                  if (currentIdx != -1) {
                     idState.index = currentIdx;
                  }
               }

               // A missing key (-1) renders an empty group; the two distinct group keys keep the
               // branches apart in the composer.
               if (currentIdx != -1) {
                  composer.startGroup(-1664741271);
                  LayoutUtils.renderSlot(slots, item.content, currentIdx, idState.key, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1664505826);
                  composer.endGroup(false);
               }

               boolean stateChanged = composer.changedInstance(idState);
               Object effect = composer.rememberedValue();
               // The effect block is recreated when idState is a different instance, and it is
               // launched with currentKey as its key.
               if (stateChanged || effect == empty) {
                  effect = new FunctionHolder(15, idState);
                  composer.updateRememberedValue(effect);
               }

               EffectHelpers.LaunchedEffect(currentKey, (Function1)effect, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            // Wraps the provider and the measurable into a SlotRequest and leaves the measuring to
            // the parent policy, with the packed constraints.
            SlotProvider provider = (SlotProvider)first;
            SlotMeasurePolicy parent = (SlotMeasurePolicy)second;
            ItemListSource measurable = (ItemListSource)arg1;
            ConstraintsValue constraints = (ConstraintsValue)arg2;
            return parent.measure(new SlotRequest(provider, measurable), constraints.packed);
         }
         case 10: {
            ComposableLambda2 content = (ComposableLambda2)second;
            Slot slot = (Slot)first;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               content.invoke(slot, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            String title = (String)first;
            ComposableLambda2 buttons = (ComposableLambda2)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Neither slot has a key: the ScrollPosition and the effect bound to it are created
               // once and reused, and the effect is observed with Unit as its key.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ScrollPosition();
                  composer.updateRememberedValue(remembered);
               }

               ScrollPosition scrollPosition = (ScrollPosition)remembered;
               Object effect = composer.rememberedValue();
               if (effect == empty) {
                  effect = new SuspendFunction2Holder(scrollPosition, null, 0);
                  composer.updateRememberedValue(effect);
               }

               EffectHelpers.ObserveEffect((Function2)effect, composer, unit);
               // Sheet size: width 700, then 88% of the max width and 86% of the max height, with
               // height bounds of 0 and 600. It then gets the raised surface colour, 28 rounded
               // corners and 24 padding.
               Modifier2 sheetSize = SizeModifiers.heightIn(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(SizeModifiers.width(modifier, 700.0F), 0.88F), 0.86F), 0.0F, 600.0F, 1);
               TextStyleKey paletteKey = LauncherTheme.shapes;
               Modifier2 sheetModifier = LayoutUtils.padding(SurfaceModifiers.surface(sheetSize, ((LauncherPalette)composer.consume(paletteKey)).backgroundRaised, Shapes.rounded(28.0F), composer, 6), 24.0F);
               HorizontalAlign center = Alignments.centerHorizontally;
               ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutKit.top, center, composer, 48);
               long keyHash = composer.compositeKeyHash;
               // Folds the 64-bit composite key hash into an int by XORing its halves; for
               // example, 0x0000000100000002 gives 3.
               int hash = (int)(keyHash ^ keyHash >>> 32);
               LocalMap locals = composer.currentLocals();
               Modifier2 materialized = ComposeUtils.materialize(composer, sheetModifier);
               NodeFactory factory = NodeUpdaters.constructor;
               // startNode then creates a new node while inserting or reuses the existing one; the
               // setters that follow write the policy, locals, key hash and modifier onto that
               // node.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
               RuntimeHelpers.set(setMeasurePolicy, composer, columnPolicy);
               Function2 setLocalMap = NodeUpdaters.setLocalMap;
               RuntimeHelpers.set(setLocalMap, composer, locals);
               Integer hashValue = hash;
               Function2 setKeyHash = NodeUpdaters.setCompositeKeyHash;
               RuntimeHelpers.set(setKeyHash, composer, hashValue);
               Function1 keyHashBlock = NodeUpdaters.keyHashBlock;
               RuntimeHelpers.applyBlock(composer, keyHashBlock);
               Function2 setModifier = NodeUpdaters.setModifier;
               RuntimeHelpers.set(setModifier, composer, materialized);
               long textColor = ((LauncherPalette)composer.consume(paletteKey)).text;
               long fontSize = TextUnitValues.sp(22);
               TextWeight weight = TextWeight.semiBold;
               TextComposables.Text(title, LayoutUtils.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7), textColor, fontSize, weight, 0L, new TextAlignment(5), 0L, 2,
                     false, 2, 0, null, composer, 199728, 3120, 120272);
               // The scroll area takes the remaining height through weight 1 and scrolls
               // vertically with the remembered ScrollPosition, linked into nested scrolling.
               Modifier2 scrollArea = ModifierChains.decorate(ScrollModifiers.verticalScroll(LayoutKit.nestedScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F).then(new WeightModifier(1.0F, false)), LayoutKit.rememberNestedScroll(composer)), scrollPosition));
               HorizontalAlignment alignment = new HorizontalAlignment(24);
               ColumnMeasurePolicy buttonPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(10.0F, alignment), center, composer, 54);
               long buttonKeyHash = composer.compositeKeyHash;
               int buttonHash = (int)(buttonKeyHash ^ buttonKeyHash >>> 32);
               LocalMap buttonLocals = composer.currentLocals();
               Modifier2 buttonModifier = ComposeUtils.materialize(composer, scrollArea);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               RuntimeHelpers.set(setMeasurePolicy, composer, buttonPolicy);
               RuntimeHelpers.set(setLocalMap, composer, buttonLocals);
               NodeHelpers.setKeyHash(buttonHash, composer, setKeyHash, composer, keyHashBlock);
               RuntimeHelpers.set(setModifier, composer, buttonModifier);
               Integer contentFlags = 6;
               // buttons fill the spaced column; the two endGroup(true) calls close the button
               // column and then the outer column.
               buttons.invoke(ColumnContent.INSTANCE, composer, contentFlags);
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            // Moves holder.value by the transformed gap to arg1: the new value is current +
            // transform(arg1 - current), and the result is Unit.
            FloatHolder holder = (FloatHolder)first;
            FloatTransform decayAnimation = (FloatTransform)second;
            float velocity = (Float)arg1;
            float current = holder.value;
            holder.value = decayAnimation.transform(velocity - current) + current;
            return unit;
         }
         case 13: {
            Modifier2 placeholderModifier = (Modifier2)first;
            ComposableLambda2 content = (ComposableLambda2)second;
            Composer composer = (Composer)arg1;
            NovaUiHelpers.Placeholder(placeholderModifier, content, composer, NovaUiHelpers.changedFlags(49));
            return unit;
         }
         case 14: {
            AlignedText text = (AlignedText)first;
            Modifier2 textModifier = (Modifier2)second;
            Composer composer = (Composer)arg1;
            TextAlignBox.render(text, textModifier, composer, NovaUiHelpers.changedFlags(57));
            return unit;
         }
         case 15: {
            ContentHost host = (ContentHost)first;
            Drawable drawable = (Drawable)second;
            Composer composer = (Composer)arg1;
            host.render(drawable, composer, NovaUiHelpers.changedFlags(49));
            return unit;
         }
         case 16: {
            TextSelectionHost host = (TextSelectionHost)first;
            SelectionCallback selectionCallback = (SelectionCallback)second;
            RenderTarget target = (RenderTarget)arg1;
            Context context = (Context)arg2;
            boolean enabled = host.isEnabled();
            Label label = host.getLabel();
            String text;
            if (label != null) {
               text = label.text;
            } else {
               text = null;
            }

            // The selection packs its start in the high 32 bits and its end in the low 32. Each is
            // mapped through offsetMapper and repacked, and range stays null when there is no
            // selection.
            Constants selection = host.selection;
            if (selection != null) {
               long packedSelection = selection.packed;
               OffsetMapper mapper = host.offsetMapper;
               long mapped = StateFactory.pack(mapper.map((int)(packedSelection >> 32)), mapper.map((int)(packedSelection & 0xffffffffL)));
               range = new Constants(mapped);
            }

            Renderer renderer = host.renderer;
            RenderCallback callback = new RenderCallback(host, selectionCallback, context, 15);
            TextStyleKey converter = SharedDefaults.converter;
            // On API 28 and newer, with text, a mapped range and an AsyncRenderer, that renderer
            // draws with the callback. Otherwise the callback renders directly, and resources are
            // applied only when both text and range exist.
            if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && renderer != null && renderer instanceof AsyncRenderer) {
               ((AsyncRenderer)renderer).render(target, text, range.packed, callback);
               ResourceHelper.apply(target, context, enabled, text, range.packed);
            } else {
               callback.render(target);
               if (text != null && range != null) {
                  ResourceHelper.apply(target, context, enabled, text, range.packed);
               }
            }

            return unit;
         }
         case 17: {
            HostedLayout layout = (HostedLayout)first;
            ComposableLambda2 content = (ComposableLambda2)second;
            Composer composer = (Composer)arg1;
            HostedLayouts.render(layout, content, composer, NovaUiHelpers.changedFlags(1));
            return unit;
         }
         case 18: {
            Uri uri = (Uri)first;
            TorrentOpenActivity activity = (TorrentOpenActivity)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean uriChanged = composer.changed(uri);
               Object request = composer.rememberedValue();
               // The open request is rebuilt only when uri changes. Its key is "uri:" plus a
               // name-based (MD5, type 3) UUID of the uri's UTF-8 text, so the same uri always
               // yields the same key, paired with a fixed title.
               if (uriChanged || request == empty) {
                  String uriText = uri.toString();
                  byte[] bytes = uriText.getBytes(TextCharsets.UTF_8);
                  String id = UUID.nameUUIDFromBytes(bytes).toString();
                  String key = "uri:".concat(id);
                  DispatchCallable openAction = new DispatchCallable(4, uri, activity);
                  request = new TorrentOpenRequest("Открыть торрент", key, openAction);
                  composer.updateRememberedValue(request);
               }

               TorrentOpenRequest openRequest = (TorrentOpenRequest)request;
               Modifier2 background = BackgroundModifier.background(SizeModifiers.fillMaxSize(modifier, 1.0F), ((LauncherPalette)composer.consume(LauncherTheme.shapes)).background, ComposeUtils.rectangleShape);
               MeasurePolicy boxMeasurePolicy = BoxLayout.boxPolicy(Alignments.topStart, false);
               long keyHash = composer.compositeKeyHash;
               int hash = (int)(keyHash ^ keyHash >>> 32);
               LocalMap locals = composer.currentLocals();
               Modifier2 materialized = ComposeUtils.materialize(composer, background);
               NodeFactory factory = NodeUpdaters.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               RuntimeHelpers.set(NodeUpdaters.setMeasurePolicy, composer, boxMeasurePolicy);
               RuntimeHelpers.set(NodeUpdaters.setLocalMap, composer, locals);
               Integer hashValue = hash;
               RuntimeHelpers.set(NodeUpdaters.setCompositeKeyHash, composer, hashValue);
               RuntimeHelpers.applyBlock(composer, NodeUpdaters.keyHashBlock);
               RuntimeHelpers.set(NodeUpdaters.setModifier, composer, materialized);
               boolean activityChanged = composer.changedInstance(activity);
               Object finishRef = composer.rememberedValue();
               // The finish reference and the result callback are each recreated only when
               // activity is a different instance; onDismiss is a reference to activity.finish().
               if (activityChanged || finishRef == empty) {
                  finishRef = new FunctionRef(0, activity, TorrentOpenActivity.class, "finish", "finish()V", 0, 0, 4);
                  composer.updateRememberedValue(finishRef);
               }

               Function0 onDismiss = (Function0)(FunctionReference)finishRef;
               boolean activityChangedAgain = composer.changedInstance(activity);
               Object onResult = composer.rememberedValue();
               if (activityChangedAgain || onResult == empty) {
                  onResult = new ActivityCallback(12, activity);
                  composer.updateRememberedValue(onResult);
               }

               TorrentOpenScreen.Content(openRequest, onDismiss, null, (Function1)onResult, composer, 0, 4);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            // Comparator over two TaskInfo: tasks without a sort key go after those with one,
            // equal or missing keys fall back to SortKeys.compare, and a descending search swaps
            // the operands to reverse the order.
            SearchParams sp = (SearchParams)first;
            Map progress = (Map)second;
            TaskInfo left = (TaskInfo)arg1;
            TaskInfo right = (TaskInfo)arg2;
            Long leftKey = SortKeys.sortValue(sp, progress, left);
            Long rightKey = SortKeys.sortValue(sp, progress, right);
            // When only rightKey is null, no branch matches and order keeps its initial -1, which
            // places left first.
            if (leftKey == null && rightKey == null) {
               order = SortKeys.compare(left, right);
            } else if (leftKey == null) {
               order = 1;
            } else if (rightKey != null) {
               if (leftKey.equals(rightKey)) {
                  order = SortKeys.compare(left, right);
               } else {
                  long firstValue;
                  long secondValue;
                  if (sp.descending) {
                     firstValue = rightKey;
                     secondValue = leftKey;
                  } else {
                     firstValue = leftKey;
                     secondValue = rightKey;
                  }

                  order = LayoutUtils.compareLongs(firstValue, secondValue);
               }
            }

            return order;
         }
         // Any kind outside 0 to 19 lands here.
         default: {
            ItemRenderer renderer = (ItemRenderer)first;
            ItemModel model = (ItemModel)second;
            Composer composer = (Composer)arg1;
            renderer.render(model, composer, NovaUiHelpers.changedFlags(49));
            return unit;
         }
      }
   }

   /**
    * Unlike the (first, second, kind) form, this stores its first argument in second; it is chosen
    * over that form whenever the first argument is statically a ComposableLambda2.
    */
   public LambdaDispatcher(ComposableLambda2 content, Object first, int kind) {
      this.kind = kind;
      this.second = content;
      this.first = first;
   }
}
