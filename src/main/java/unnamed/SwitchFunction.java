/*
 * Packs several unrelated callbacks into one Function1. The integer chosen at construction selects
 * which branch invoke runs, and the five Object slots hold that branch's captured values, cast
 * back to concrete types on each call. The branches build lazy list rows from state lists, draw a
 * text cursor, feed pointer changes into velocity trackers, persist access to a picked URI,
 * relaunch a selection job, fill a text-field session, add an observer, and register a result
 * launcher with a result registry. A slot's meaning depends on the branch, so every constructor
 * call must place each value where its branch casts it, or the cast fails at run time.
 */
package unnamed;

import kotlin.sequences.ConstrainedOnceSequence;

import unnamed.ValueProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SwitchFunction implements Function1 {
  // selects which captured body invoke runs
  public final int switchingField;
  
  /**
   * Despite its name, this slot holds whatever the branch casts from it: a Context in some
   * branches, and a handler, cursor state, session, list or holder in others.
   */
  public final Object context;
  
  public final Object dataC;
  
  public final Object dataD;
  
  public final Object dataE;
  
  public final Object dataF;

  /**
   * Fixes the branch to 4, whose body reads a Context, the entry, selection and error state
   * holders, and an IntState revision counter from exactly these slots.
   */
  public SwitchFunction(Context context, StateHolder dataF, StateHolder dataC, StateHolder dataD, IntState dataE) {
    this.switchingField = 4;
    this.context = context;
    this.dataF = dataF;
    this.dataC = dataC;
    this.dataD = dataD;
    this.dataE = dataE;
  }

  public SwitchFunction(Object context, Object dataC, Object dataD, Object dataE, Object dataF, int switchingField) {
    this.switchingField = switchingField;
    this.context = context;
    this.dataC = dataC;
    this.dataD = dataD;
    this.dataE = dataE;
    this.dataF = dataF;
  }
  
  /**
   * Fills the same slots as the previous constructor but takes dataF third, so callers must follow
   * this order.
   */
  public SwitchFunction(Object context, Object dataC, StateHolder dataF, Object dataD, Object dataE, int switchingField) {
    this.switchingField = switchingField;
    this.context = context;
    this.dataC = dataC;
    this.dataF = dataF;
    this.dataD = dataD;
    this.dataE = dataE;
  }
  
  /**
   * The branch number comes first here, and the last two arguments fill context and dataC.
   */
  public SwitchFunction(int switchingField, StateHolder dataF, StateHolder dataD, StateHolder dataE, Object context, Object dataC) {
    this.switchingField = switchingField;
    this.dataF = dataF;
    this.context = context;
    this.dataC = dataC;
    this.dataD = dataD;
    this.dataE = dataE;
  }

  @Override
  public Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;
    // Cases 1 to 8 have their own bodies, any other value runs the default list-row body, and 0
    // breaks out to the result-registry code after the switch.
    switch (this.switchingField) {
      default: {
        StateHolder entriesState = (StateHolder) this.dataF;
        RowHandler handler = (RowHandler) this.context;
        Function1 callback = (Function1) this.dataC;
        StateHolder firstState = (StateHolder) this.dataD;
        StateHolder secondState = (StateHolder) this.dataE;
        ListScope scope = (ListScope) argument;
        // The state is read once per call, and size, keys, content types and row content all use
        // this same list, so they agree for this pass.
        List entries = (List) entriesState.getValue();
        RowKeySelector keySelector = new RowKeySelector((byte) 0, 4);
        int size = entries.size();
        IndexKeyFunction keys = new IndexKeyFunction(24, keySelector, entries);
        IndexContentType contentTypes = new IndexContentType(entries, 17);
        DetailedRowContent row = new DetailedRowContent(entries, handler, callback, entriesState, firstState, secondState);
        // Rows are supplied lazily: the scope gets only the count plus per-index functions for
        // key, content type and content.
        scope.items(size, keys, contentTypes, new ComposableLambda2(2039820996, true, row));
        return unit;
      }
      case 8: {
        ValueProvider entriesState = (StateHolder) this.dataF;
        Context context = (Context) this.context;
        StateHolder firstState = (StateHolder) this.dataC;
        StateHolder secondState = (StateHolder) this.dataD;
        StateHolder thirdState = (StateHolder) this.dataE;
        ListScope scope = (ListScope) argument;
        // Follows the default branch's pattern, with rows built from the context and three state
        // holders.
        List entries = (List) entriesState.getValue();
        EntryKeySelector keySelector = new EntryKeySelector(11);
        int size = entries.size();
        IndexKeyFunction keys = new IndexKeyFunction(23, keySelector, entries);
        IndexContentType contentTypes = new IndexContentType(entries, 16);
        ListRowContent row = new ListRowContent(entries, context, firstState, secondState, thirdState);
        scope.items(size, keys, contentTypes, new ComposableLambda2(802480018, true, row));
        return unit;
      }
      case 7: {
        CursorState cursorState = (CursorState) this.context;
        OffsetMapper offsetMapper = (OffsetMapper) this.dataC;
        TextValue textValue = (TextValue) this.dataD;
        LayoutHolder layoutHolder = (LayoutHolder) this.dataE;
        CursorBrush brush = (CursorBrush) this.dataF;
        CanvasScope scope = (CanvasScope) argument;
        // The underlying content is drawn before the cursor so the line lands on top, and this
        // happens even when alpha is zero.
        scope.drawContent();
        DrawParams params = scope.drawParams;
        float alpha = cursorState.alpha.getFloatValue();
        // At zero alpha the cursor is skipped entirely, including rect lookup and paint setup.
        if (alpha != 0.0F) {
          long selection = textValue.selection;
          int zeroRange = SelectionRange.zero;
          // The selection packs its start in the high 32 bits, and that start is mapped into
          // transformed-text offsets before the layout is asked for a rect.
          int offset = offsetMapper.toTransformed((int) (selection >> 32));
          LayoutResult layout = layoutHolder.getLayoutResult();
          BoundsRect cursorRect;
          if (layout != null) {
            cursorRect = layout.multiParagraph.getCursorRect(offset);
          } else {
            // Without a layout the cursor uses an empty rect at the origin, so the line ends up
            // clamped to the left edge with zero height.
            cursorRect = new BoundsRect(0.0F, 0.0F, 0.0F, 0.0F);
          }
          // The stroke width is the floored pixel value of 2 units, never below 1.
          float strokeWidth = (float) Math.floor(scope.toPx(2.0F));
          if (strokeWidth < 1.0F)
            strokeWidth = 1.0F;
          float left = cursorRect.left;
          float halfWidth = strokeWidth / 2.0F;
          float centerX = left + halfWidth;
          // The canvas width comes from the high 32 bits of the packed size, and the center is
          // clamped to [halfWidth, width - halfWidth]; the lower bound wins when the canvas is
          // narrower than the stroke.
          float maxX = Float.intBitsToFloat((int) (params.sizeSource.getSize() >> 32)) - halfWidth;
          if (centerX > maxX)
            centerX = maxX;
          float clampedX = halfWidth;
          if (!(centerX < halfWidth))
            clampedX = centerX;
          // keep the line on whole or half pixels depending on the stroke width
          float snappedX;
          // Example: a 3-pixel stroke centered at 11.7 snaps to 11.5 and covers 10 to 13 exactly,
          // while a 2-pixel stroke at 11.2 rounds to 11 and covers 10 to 12.
          if ((int) strokeWidth % 2 == 1) {
            snappedX = (float) Math.floor(clampedX) + 0.5F;
          } else {
            snappedX = (float) Math.rint(clampedX);
          }
          float top = cursorRect.top;
          // Each point packs x in the high and y in the low 32 bits, which gives a vertical line
          // from the rect's top to its bottom.
          long start = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
          float bottom = cursorRect.bottom;
          long end = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
          CanvasRef canvas = params.drawState.canvas;
          PaintWrapper paintWrapper = params.strokePaint;
          // The stroke paint is created once, cached in the draw params and reused on later draws.
          if (paintWrapper == null) {
            paintWrapper = ResultContract.createPaint();
            paintWrapper.setStyle(1);
            params.strokePaint = paintWrapper;
          }
          Paint paint = paintWrapper.paint;
          brush.applyTo(alpha, params.sizeSource.getSize(), paintWrapper);
          // Each property below is written only when it differs from the wanted value, so a reused
          // paint is left alone when it already matches.
          if (!Equality.areEqual(paintWrapper.colorFilter, null))
            paintWrapper.setColorFilter(null);
          if (paintWrapper.blendMode != 3)
            paintWrapper.setBlendMode(3);
          if (paint.getStrokeWidth() != strokeWidth)
            paintWrapper.setStrokeWidth(strokeWidth);
          if (paint.getStrokeMiter() != 4.0F)
            paint.setStrokeMiter(4.0F);
          if (paintWrapper.getStrokeCap() != 0)
            paintWrapper.setStrokeCap(0);
          if (paintWrapper.getStrokeJoin() != 0)
            paintWrapper.setStrokeJoin(0);
          if (!paint.isFilterBitmap())
            paintWrapper.setFilterQuality(1);
          canvas.drawLine(start, end, paintWrapper);
        }
        return unit;
      }
      case 6: {
        StateProvider stateProvider = (StateProvider) this.context;
        Context context = (Context) this.dataC;
        StateHolder firstState = (StateHolder) this.dataF;
        StateHolder secondState = (StateHolder) this.dataD;
        StateHolder thirdState = (StateHolder) this.dataE;
        // Builds an observer from the context and three states and adds it to the provider's
        // state; the returned ObserverDisposal carries the same provider and observer.
        TemperatureSettingsObserver temperatureSettingsObserver = new TemperatureSettingsObserver(context, firstState, secondState, thirdState);
        stateProvider.provideState().addObserver(temperatureSettingsObserver);
        return new ObserverDisposal(13, stateProvider, temperatureSettingsObserver);
      }
      case 5: {
        PointerTracker tracker = (PointerTracker) this.context;
        ObjectBox lastChange = (ObjectBox) this.dataC;
        FloatBox delta = (FloatBox) this.dataD;
        ScrollLogic scroll = (ScrollLogic) this.dataE;
        BoundFlag moved = (BoundFlag) this.dataF;
        float target = (Float) argument;
        // When the tracked pointer has no change, the branch returns false without touching any
        // box.
        PointerChange change = PointerTracker.findChange(tracker.pointerId);
        if (change != null) {
          VelocityPair velocity = tracker.velocity;
          long uptime = change.uptime;
          // The position packs x high and y low, and each axis tracker gets its coordinate with
          // the change's uptime.
          long position = change.position;
          ((AxisVelocityTracker) velocity.xTracker).addDataPoint(Float.intBitsToFloat((int) (position >> 32)), uptime);
          ((AxisVelocityTracker) velocity.yTracker).addDataPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
          // The stored change absorbs the new one and is replaced by the result, so later calls
          // build on the running total.
          PointerChange accumulated = ((PointerChange) lastChange.value).accumulate(change);
          lastChange.value = accumulated;
          float value = scroll.toAxisValue(scroll.projectOffset(accumulated.position));
          delta.value = value;
          // The flag records whether the projected value differs from the target argument by more
          // than a near-zero amount.
          moved.value = !ActionButton.isNearZero(value - target);
        }
        return change != null;
      }
      case 4: {
        Context context = (Context) this.context;
        StateHolder entriesState = (StateHolder) this.dataF;
        StateHolder selectionState = (StateHolder) this.dataC;
        StateHolder errorState = (StateHolder) this.dataD;
        IntState revision = (IntState) this.dataE;
        Uri uri1 = (Uri) argument;
        // A null URI leaves every state untouched.
        if (uri1 == null)
          return unit; 
        try {
          // The grant is taken first; if anything here throws, only the error text is set, naming
          // the exception class, and any state not yet written keeps its value.
          context.getContentResolver().takePersistableUriPermission(uri1, 1);
          entriesState.setValue(ArrayUtils.singletonListOf(new WallpaperPickerEntry(8, Objects.requireNonNull(uri1.toString()), "Выбранная папка", "tree")));
          selectionState.setValue(null);
          errorState.setValue("");
          // On success the list becomes a single entry for the URI, the selection is cleared, the
          // error text becomes an empty string, and the revision counter goes up by one.
          revision.setIntValue(revision.getIntValue() + 1);
        } catch (Exception exception) {
          errorState.setValue("Не удалось сохранить доступ к папке: " + exception.getClass().getSimpleName() + ". Выбор не изменён.");
        } 
        return unit;
      }
      case 3: {
        MediaPlaybackSession session = (MediaPlaybackSession) this.context;
        CoroutineScope scope = (CoroutineScope) this.dataC;
        StateHolder jobState = (StateHolder) this.dataF;
        FlowSource source = (FlowSource) this.dataD;
        Map map = (Map) this.dataE;
        int index = (Integer) argument;
        // An index outside the session's item range is ignored, and the job state is left as it
        // was.
        if (index >= 0 && index < session.items.size()) {
          TaskJob previous = (TaskJob) jobState.getValue();
          // The running job is cancelled before a new one is launched, so jobState tracks only the
          // latest selection task started here.
          if (previous != null)
            previous.cancel(null); 
          jobState.setValue(ResultContract.launch(scope, null, new IndexedSelectionTask(source, index, map, session, null), 3));
        }
        return unit;
      }
      case 2: {
        List list = (List) this.context;
        HeaderModel header = (HeaderModel) this.dataC;
        Function1 onClick = (Function1) this.dataD;
        ComposableLambda2 trailingContent = (ComposableLambda2) this.dataE;
        StateHolder state = (StateHolder) this.dataF;
        ListScope scope = (ListScope) argument;
        HeaderContent headerContent = new HeaderContent(3, header);
        // A header item always comes first, then an item keyed empty only when the list has no
        // entries, then one row per entry.
        LayoutUtils.item(scope, "launcher-header", new ComposableLambda2(-1483518307, true, headerContent), 2);
        if (list.isEmpty())
          LayoutUtils.item(scope, "empty", EmptyListContent.CONTENT, 2);
        ItemKeySelector keySelector = new ItemKeySelector(17);
        int size = list.size();
        IndexKeyFunction keys = new IndexKeyFunction(8, keySelector, list);
        IndexContentType contentTypes = new IndexContentType(list, 4);
        ListRowContent row = new ListRowContent(list, onClick, trailingContent, header, state);
        scope.items(size, keys, contentTypes, new ComposableLambda2(802480018, true, row));
        return unit;
      }
      case 1: {
        TextValue textValue = (TextValue) this.context;
        NodeHolder nodeHolder = (NodeHolder) this.dataC;
        FieldStyle style = (FieldStyle) this.dataD;
        InputOptions options = (InputOptions) this.dataE;
        Function1 onValueChange = (Function1) this.dataF;
        FieldSession session = (FieldSession) argument;
        AttachedNode node = nodeHolder.node;
        // Copies the field inputs into the session; density, layout direction and platform service
        // come from the attached node and are null when no node is attached.
        session.textValue = textValue;
        session.style = style;
        session.options = options;
        session.onValueChange = onValueChange;
        session.density = node != null ? node.density : null;
        session.layoutDirection = node != null ? node.layoutDirection : null;
        PlatformService service = null;
        if (node != null)
          service = (PlatformService) ResultContract.currentValueOf(node, CompositionLocals.LOCAL_PLATFORM_SERVICE);
        session.platformService = service;
        return unit;
      }
      case 0:
        break;
    } 
    LauncherHolder launcherHolder = (LauncherHolder) this.context;
    ResultRegistry registry = (ResultRegistry) this.dataC;
    String key = (String) this.dataD;
    ResultContract contract = (ResultContract) this.dataE;
    StateHolder onResultState = (StateHolder) this.dataF;
    // The callback wraps the result state holder, and each delivery below reads the holder's
    // current Function1 at that moment.
    StateCallback callback = new StateCallback(0, onResultState);
    ValueProvider callbackState = (StateHolder) callback.state;
    Bundle pendingResults = registry.pendingResults;
    Map requestCodeToKey = registry.requestCodeToKey;
    LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
    LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
    // A key gets a request code only once, and later calls for the same key reuse it.
    if ((Integer) keyToRequestCode.get(key) == null) {
      // take the first random request code that is not in use yet
      RandomStart seed = new RandomStart(0);
      GeneratedSequence sequence = new GeneratedSequence(0, seed, new RandomStep(2, seed));
      Iterator iterator = new ConstrainedOnceSequence(sequence).iterator();
      Number number;
      do {
        if (!iterator.hasNext()) {
          // If the sequence ends before a free code is found, the missing-element check is
          // reported and invoke returns null.
          Checks.noSuchElement("Sequence contains no element matching the predicate.");
          return null;
        }
        number = (Number) iterator.next();
      } while (requestCodeToKey.containsKey(number.intValue()));
      int requestCode = number.intValue();
      // Both maps are written together, so a key and its code always look each other up.
      requestCodeToKey.put(requestCode, key);
      keyToRequestCode.put(key, requestCode);
    } 
    // The callback is registered before any pending result is delivered, and it replaces any
    // earlier entry for the key.
    registry.keyToCallback.put(key, new CallbackAndContract(callback, contract));
    // A result already parsed for this key is removed before delivery, so it reaches the callback
    // once.
    if (parsedPendingResults.containsKey(key)) {
      Object pending = parsedPendingResults.get(key);
      parsedPendingResults.remove(key);
      ((Function1) callbackState.getValue()).invoke(pending);
    } 
    Object stored = null;
    // From API 34 a helper reads the parcelable; below that the raw value is read and kept only if
    // it is a ResultData.
    if (Build.VERSION.SDK_INT >= 34) {
      stored = Api34Helper.getParcelable(key, pendingResults);
    } else {
      Class<ResultData> resultClass = ResultData.class;
      Parcelable parcelable = pendingResults.getParcelable(key);
      if (resultClass.isInstance(parcelable))
        stored = parcelable; 
    } 
    ResultData result = (ResultData) stored;
    // A stored raw result is removed from the bundle, then parsed by the contract from its data
    // and result code, so it is also delivered only once.
    if (result != null) {
      pendingResults.remove(key);
      int resultCode = result.resultCode;
      Object parsed = contract.parseResult(result.data, resultCode);
      ((Function1) callbackState.getValue()).invoke(parsed);
    } 
    // The holder gets a launcher bound to this registry, key and contract, and the returned
    // LauncherDisposal wraps the same holder.
    launcherHolder.launcher = new RegisteredLauncher(registry, key, contract);
    return new LauncherDisposal(0, launcherHolder);
  }
}
