/*
 * Runs one of thirty callbacks on each invoke call, chosen by the kind fixed at construction, with
 * target holding the object that callback works on and the argument cast to whatever that kind
 * expects. Kinds 0 to 28 each have their own case, and any other kind falls to the default case,
 * which adjusts a width. The cases cover string rendering for self-referencing collections, maps
 * and edit commands, border drawing with a reusable cached bitmap, drag-scroll handling that
 * carries sub-pixel remainders, wave painting, playlist seeking and shutting down a presenter. No
 * state is shared between calls except what the target objects keep.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.internal.Reflection;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import uz.vidda.novamedia.media.NovaPlayerActivity;

public final class LambdaDispatcher2 implements Action1 {
    /**
     * Selects the case in invoke; the value is fixed per instance.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; each case casts it to its own expected type, so a mismatched
     * kind and target fails with a ClassCastException.
     */
    public final Object target;

    public LambdaDispatcher2(int kind, Object target, Object o1) {
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // These locals are declared once for all cases; consumed stays 0 and fallback stays true
        // unless a case changes them, which the scroll and predicate cases rely on.
        int kind = this.kind;
        float consumed = 0.0f;
        int counter = 0;
        ItemLayoutSnapshot snapshot = null;
        ItemLayoutSnapshot itemSnapshot = null;
        Object found = null;
        boolean fallback = true;
        switch (kind) {
            case 0:
                // Prints a collection element, writing a marker instead of recursing when the
                // element is the collection itself.
                return o == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(o);
            case 1: {
                AbstractMap mapHolder = (AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) o;
                // getClass() only forces a NullPointerException for a null entry before the key
                // and value are read.
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each replaced by a marker when they are the map itself, so a
                // map that contains itself still renders.
                sb.append(key == mapHolder ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value != mapHolder ? String.valueOf(value) : "(this Map)");
                return sb.toString();
            }
            case 2: {
                LocalAwareNode node = (LocalAwareNode) this.target;
                // Passes the event to the node's listener together with the node's current value
                // for the local context, read at the time of the call.
                node.listener.onChanged((ChangeEvent) o, ObjectsEquality.currentValueOf(node, LocalContextProvider.localContext));
                return Unit.INSTANCE;
            }
            case 3: {
                DrawCallback callback = (DrawCallback) this.target;
                ((SemanticsReceiver) o).set(HandleSemantics.handleInfo, new HandleInfo(HandleKind.Cursor, callback.position(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 4:
                return new EffectLambda(4, (ImageLoader) this.target);
            case 5: {
                AlignedSemanticsNode node = (AlignedSemanticsNode) this.target;
                DrawContext context = (DrawContext) o;
                float borderWidth = node.fraction;
                Canvas2 result;
                // Draws a border only when the scaled width is non-negative and both sides of the
                // area are positive; otherwise it records the empty draw at the end of this case.
                if (context.getDensity() * borderWidth >= 0.0f && SizeUtil.minDimension(context.drawState.getSize()) > 0.0f) {
                    float strokePx;
                    // A width equal to 0 dp means a one-pixel hairline; any other width is scaled
                    // by density and rounded up to whole pixels.
                    if (DpUtil.equalsDp(node.fraction, 0.0f)) {
                        strokePx = 1.0f;
                    } else {
                        float width = node.fraction;
                        strokePx = (float) Math.ceil(context.getDensity() * width);
                    }
                    // The stroke is capped at half the shorter side, rounded up. Example: density
                    // 2, width 1.5 and size 100x40 give ceil(3)=3 and ceil(20)=20, so min is 3 and
                    // halfStroke is 1.5.
                    float min = Math.min(strokePx, (float) Math.ceil(SizeUtil.minDimension(context.drawState.getSize()) / 2.0f));
                    float halfStroke = min / 2.0f;
                    // offset and size are packed as two floats in one long
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (context.drawState.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (context.drawState.getSize() & 0xffffffffL)) - min;
                    // Inset size is the full size less one stroke, for example 97x37, so a stroke
                    // centred half a stroke in covers the edge from 0 to min.
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0f;
                    boolean fillArea;
                    // When two strokes are wider than the shorter side, the border would cover the
                    // whole shape, so the branches below fill the outline instead of stroking it.
                    if (doubleStroke > SizeUtil.minDimension(context.drawState.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // The node's shape properties produce the outline for the current size and
                    // layout direction; its runtime type picks one of three drawing strategies.
                    Outline outline = node.properties.createOutline(context.drawState.getSize(), context.drawState.getLayoutDirection(), context);
                    if (outline instanceof RoundedOutline) {
                        Brush brush = node.alignment;
                        RoundedOutline pathOutline = (RoundedOutline) outline;
                        PathHolder outlinePath = pathOutline.path;
                        if (fillArea) {
                            // With fillArea set, the outline path is drawn filled with the brush
                            // and no bitmap is used.
                            result = context.record(new DrawLambda(4, pathOutline, brush));
                        } else {
                            int configId;
                            TintFilter filter;
                            // A solid brush is drawn opaque and coloured later through a tint
                            // filter, with configId 1; any other brush keeps its own colours in a
                            // bitmap of configId 0 and gets no filter.
                            if (brush instanceof SolidBrush) {
                                long color = ColorValues.withAlpha(1.0f, ((SolidBrush) brush).color);
                                filter = new TintFilter(5, color);
                                configId = 1;
                            } else {
                                configId = 0;
                                filter = null;
                            }
                            Rect2 bounds = outlinePath.getBounds();
                            float boundsTop = bounds.top;
                            float boundsLeft = bounds.left;
                            // The draw cache is created lazily on the node and kept across calls,
                            // so its path, bitmap and canvas are reused.
                            if (node.cache == null) {
                                node.cache = new DrawCache();
                            }
                            DrawCache cache = node.cache;
                            cache.getClass();
                            PathHolder path = cache.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cache.path = path;
                            }
                            // The cached path is reset before reuse so shapes from an earlier
                            // frame do not accumulate.
                            path.reset();
                            float left = bounds.left;
                            float bottom = bounds.bottom;
                            float right = bounds.right;
                            float top = bounds.top;
                            // Any NaN edge in the outline bounds is rejected before the rectangle
                            // is added to the path.
                            if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                PathFactory.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
                            }
                            if (path.rectF == null) {
                                path.rectF = new RectF();
                            }
                            RectF rectF = path.rectF;
                            rectF.getClass();
                            rectF.set(left, top, right, bottom);
                            Path androidPath = path.androidPath;
                            RectF addedRect = path.rectF;
                            addedRect.getClass();
                            androidPath.addRect(addedRect, Path.Direction.CCW);
                            // The path now holds the bounds rectangle and is combined with the
                            // outline path using operation code 0.
                            path.op(path, outlinePath, 0);
                            Dispatcher bitmapRef = new Dispatcher(0);
                            // The bitmap size is the bounds width and height rounded up to whole
                            // pixels, packed as width high and height low.
                            long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - boundsLeft) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - boundsTop) & 0xffffffffL;
                            DrawCache bitmapCache = node.cache;
                            bitmapCache.getClass();
                            BitmapHolder bitmap = bitmapCache.imageBitmap;
                            CanvasHandle canvas = bitmapCache.canvas;
                            BitmapConfig currentConfig;
                            // The config id of an existing cached bitmap is read back so it can be
                            // compared with the requested configId.
                            if (bitmap != null) {
                                Bitmap.Config config = bitmap.bitmap.getConfig();
                                config.getClass();
                                int id = BitmapConfigs.idOf(config);
                                currentConfig = new BitmapConfig(id);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // A cached bitmap with config id 0 counts as matching any request; any
                            // other id must equal configId. Example: cached id 0 accepts requests
                            // for 0 and 1, but cached id 1 accepts only 1.
                            if (currentConfig == null || currentConfig.id != 0) {
                                BitmapConfig existingConfig;
                                if (bitmap != null) {
                                    Bitmap.Config config = bitmap.bitmap.getConfig();
                                    config.getClass();
                                    int id = BitmapConfigs.idOf(config);
                                    existingConfig = new BitmapConfig(id);
                                } else {
                                    existingConfig = null;
                                }
                                if (!Checks.isNotNull(existingConfig) || configId != existingConfig.id) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            reuse: {
                                // the cached bitmap is kept when it is large enough and has a fitting config
                                if (bitmap != null && canvas != null) {
                                    float drawWidth = Float.intBitsToFloat((int) (context.drawState.getSize() >> 32));
                                    Bitmap androidBitmap = bitmap.bitmap;
                                    // Reuse needs both bitmap and canvas present, the draw size no
                                    // larger than the bitmap in either dimension, and a matching
                                    // config; otherwise a new bitmap and canvas replace the cached
                                    // ones.
                                    if (!(drawWidth > androidBitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (context.drawState.getSize() & 0xffffffffL))
                                            > androidBitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                // The new bitmap is sized from the outline bounds, not from the
                                // draw size.
                                bitmap = DelayUtils.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), configId);
                                bitmapCache.imageBitmap = bitmap;
                                canvas = BitmapCanvasFactory.create(bitmap);
                                bitmapCache.canvas = canvas;
                            }
                            CanvasHolder holder = bitmapCache.canvasHolder;
                            if (holder == null) {
                                holder = new CanvasHolder();
                                bitmapCache.canvasHolder = holder;
                            }
                            MultiRoleHost drawContext = holder.drawContext;
                            DrawParams params = holder.drawParams;
                            long size = VideoParser.toSize(bitmapSize);
                            LayoutDirection layoutDirection = context.drawState.getLayoutDirection();
                            // The shared draw params are pointed at the bitmap canvas for this
                            // rendering and put back to their earlier density, direction, canvas
                            // and size afterwards.
                            Density previousDensity = params.density;
                            LayoutDirection previousLayoutDirection = params.layoutDirection;
                            CanvasHandle previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = context;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = size;
                            canvas.save();
                            // The whole bitmap area is filled with black before the border is
                            // drawn into it.
                            TextUtil.drawRectWithColor(holder, ColorValues.BLACK, 0L, size, 58);
                            // Translating by minus the bounds origin maps the outline's top-left
                            // corner to the bitmap's origin; the finally block undoes it even if
                            // drawing throws.
                            float dx = -boundsLeft;
                            float dy = -boundsTop;
                            ((Canvas2) drawContext.transform).translate(dx, dy);
                            try {
                                // The outline is stroked at twice the border width; only the half
                                // lying inside the shape is meant to stay after the combined path
                                // is drawn next.
                                TextUtil.drawPathWithBrush(holder, pathOutline.path, brush, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52);
                                // The scale enlarges the drawing by one pixel in each dimension
                                // around the centre, for example 100 wide gives 101/100 = 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
                                long pivot = holder.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((Canvas2) drawContext.transform).scale(scaleX, scaleY, pivot);
                                    TextUtil.drawPathWithBrush(holder, path, brush, 0.0f, null, 28);
                                } finally {
                                    // The nested save is restored and the size put back in
                                    // finally, so a failure in drawing leaves the transform
                                    // balanced.
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((Canvas2) drawContext.transform).translate(-dx, -dy);
                            }
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousLayoutDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // The bitmap is prepared for drawing before it is handed to the
                            // recorded draw.
                            bitmap.bitmap.prepareToDraw();
                            // The finished bitmap is wrapped in a value holder that the recorded
                            // draw reads, along with the bounds, size and optional tint filter.
                            bitmapRef.value = bitmap;
                            result = context.record(new CachedBorderDraw(bounds, bitmapRef, bitmapSize, filter));
                        }
                    } else if (outline instanceof RectOutline) {
                        Brush brush = node.alignment;
                        si2 roundRect = ((RectOutline) outline).roundRect;
                        // When all four corners share one radius, the border is recorded directly
                        // as a rounded-rectangle stroke with no path.
                        if (NovaHelpers.isUniform(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, 30);
                            result = context.record(new RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, topLeft, insetSize, stroke));
                        } else {
                            if (node.cache == null) {
                                node.cache = new DrawCache();
                            }
                            DrawCache cache = node.cache;
                            cache.getClass();
                            PathHolder path = cache.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cache.path = path;
                            }
                            path.reset();
                            // For uneven corners the outer rounded rectangle goes into the cached
                            // path; unless filling, an inner one is cut from it.
                            Coroutines.addRoundRect(path, roundRect);
                            if (!fillArea) {
                                PathHolder innerPath = PathFactory.create();
                                // The inner rectangle runs from (min, min) to (width - min, height
                                // - min) and each corner radius is shrunk by min. Example: a
                                // 100x40 rectangle with min 3 gives an inner rectangle from (3,3)
                                // to (97,37).
                                float innerRight = roundRect.right - roundRect.left - min;
                                float innerBottom = roundRect.bottom - roundRect.top - min;
                                long topLeftRadius = DelayUtils.shrinkCorner(min, roundRect.topLeftRadius);
                                long topRightRadius = DelayUtils.shrinkCorner(min, roundRect.topRightRadius);
                                long bottomLeftRadius = DelayUtils.shrinkCorner(min, roundRect.bottomLeftRadius);
                                long bottomRightRadius = DelayUtils.shrinkCorner(min, roundRect.bottomRightRadius);
                                Coroutines.addRoundRect(innerPath, new si2(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.op(path, innerPath, 0);
                            }
                            result = context.record(new DrawLambda(3, path, brush));
                        }
                    } else if (outline instanceof GenericOutline) {
                        Brush brush = node.alignment;
                        // A plain rectangle is either filled over the full size from the origin,
                        // or stroked at width min over the inset rectangle that starts at
                        // halfStroke.
                        long offset = fillArea ? 0L : topLeft;
                        long drawSize = fillArea ? context.drawState.getSize() : insetSize;
                        DrawStyle2 style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, 30);
                        result = context.record(new RectBorderDraw(brush, offset, drawSize, style));
                    } else {
                        // An outline of any other type is logged, and null is returned as the draw
                        // result.
                        Logger2.logUnhandledCase();
                        result = null;
                    }
                } else {
                    // A negative width or an empty area records a draw that does nothing here.
                    result = context.record(new SimpleDrawLambda(3));
                }
                return result;
            }
            case 6:
                ((DisposableHandle) this.target).dispose();
                return Unit.INSTANCE;
            case 7: {
                Listener current = (Listener) this.target;
                Listener command = (Listener) o;
                // The command identical to the target is marked with " > "; every other line is
                // indented by three spaces so the lists line up.
                String prefix = current == command ? " > " : "   ";
                String description;
                StringBuilder builder;
                // Commit and composing commands show only the text length and the new cursor
                // position, not the text itself.
                if (command instanceof CommitTextCommand) {
                    builder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    builder.append(commit.annotatedText.text.length());
                    builder.append(", newCursorPosition=");
                    description = TextUtil.appendWithSuffix(builder, commit.newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    builder.append(composing.annotatedText.text.length());
                    builder.append(", newCursorPosition=");
                    description = TextUtil.appendWithSuffix(builder, composing.newCursorPosition, ')');
                } else if (command instanceof EditCommandTextHolder) {
                    description = command.toString();
                } else if (command instanceof DeleteRangeCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof EditCommandSelection) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // A command of an unlisted type is named by its Kotlin simple name, with a
                    // fixed label when the class has no name.
                    String name = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                }
                return prefix.concat(description);
            }
            case 8: {
                PackageInfo2 packageInfo = (PackageInfo2) o;
                packageInfo.getClass();
                String name = packageInfo.info.packageName;
                // Yields true only for a non-blank package name that differs from the
                // application's own package.
                return !StringUtils.isBlank(name) && !name.equals(((PackageChecker) this.target).appContext.getPackageName());
            }
            case 9: {
                TypefaceLoader loader = (TypefaceLoader) this.target;
                ResourceRequest request = (ResourceRequest) o;
                // Loads the typeface again from a copy of the request with its first field set to
                // null, keeping weight, style, synthesis and cache key.
                return loader.loadTypeface(new ResourceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey)).value;
            }
            case 10: {
                long accent = ((LauncherPalette) this.target).accent;
                DrawingScope drawTarget = (DrawingScope) o;
                drawTarget.getClass();
                // four translucent wave layers, each one lower than the last
                while (counter < 4) {
                    float height = Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL));
                    float layer = counter;
                    float waveY = (0.16f * layer + 0.4f) * height;
                    PathHolder wave = PathFactory.create();
                    wave.moveTo(0.0f, waveY);
                    // One cubic curve runs from the left edge to the right edge, with control
                    // points above and below the baseline, which gives the wave its shape.
                    wave.cubicTo(0.25f * Float.intBitsToFloat((int) (drawTarget.getSize() >> 32)),
                            waveY - Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL)) * 0.23f,
                            Float.intBitsToFloat((int) (drawTarget.getSize() >> 32)) * 0.48f,
                            Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL)) * 0.19f + waveY,
                            Float.intBitsToFloat((int) (drawTarget.getSize() >> 32)),
                            waveY - Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL)) * 0.1f);
                    // The path is closed down the right edge, along the bottom and back up the
                    // left edge, so each layer fills everything below its wave.
                    wave.lineTo(Float.intBitsToFloat((int) (drawTarget.getSize() >> 32)),
                            Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL)));
                    wave.lineTo(0.0f, Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL)));
                    wave.androidPath.close();
                    TextUtil.drawPathWithColor(drawTarget, wave, ColorValues.withAlpha(layer * 0.012f + 0.025f, accent), null, 60);
                    counter++;
                }
                // After the waves, a faint circle of the accent colour at alpha 0.07 is drawn near
                // the top right, with a radius of 0.18 of the height.
                long glowColor = ColorValues.withAlpha(0.07f, accent);
                float radius = Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL)) * 0.18f;
                float centerX = Float.intBitsToFloat((int) (drawTarget.getSize() >> 32)) * 0.83f;
                float centerY = Float.intBitsToFloat((int) (drawTarget.getSize() & 0xffffffffL)) * 0.23f;
                TextUtil.drawCircleWithColor(drawTarget, glowColor, radius,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, 120);
                return Unit.INSTANCE;
            }
            case 11: {
                ValueProvider stateProvider = (ValueProvider) this.target;
                TextStyleSetter setter = (TextStyleSetter) o;
                setter.getClass();
                // Applies the provider's current value as alpha and turns clipping on.
                setter.setAlpha(((Number) stateProvider.getValue()).floatValue());
                setter.setClip(true);
                return Unit.INSTANCE;
            }
            case 12: {
                String value = (String) o;
                value.getClass();
                ((Map) this.target).put("nova", value);
                return Unit.INSTANCE;
            }
            case 13:
                // Looks up the content for the given index.
                return ((ItemContentSource) this.target).valueAt((Integer) o);
            case 14: {
                DragState dragState = (DragState) this.target;
                // The incoming scroll is negated; a delta toward a direction that cannot scroll is
                // consumed as zero and nothing changes.
                float delta = -((Float) o).floatValue();
                if ((!(delta < 0.0f) || dragState.canScrollForward()) && (!(delta > 0.0f) || dragState.canScrollBackward())) {
                    // Whole-pixel scrolling must leave at most half a pixel pending, so more than
                    // that on entry is reported as an illegal state.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        IllegalStateReporter.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    dragState.pendingScroll += delta;
                    // Only a pending amount above half a pixel is applied; smaller amounts stay in
                    // pendingScroll for later calls. Example: a pending 0.3 plus a delta of 0.4
                    // gives 0.7, which rounds to 1.
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        float pending = dragState.pendingScroll;
                        int scrollDelta = DateFormatter.roundToInt(pending);
                        // The rounded delta is first tried as a shift of the current layout
                        // snapshot and, if present, of the approach layout; found stays null when
                        // either shift returns null.
                        ItemLayoutSnapshot shifted = ((ItemLayoutSnapshot) dragState.layoutState.getValue()).copyWithScrollDelta(scrollDelta, !dragState.lookahead);
                        if (shifted != null) {
                            ItemLayoutSnapshot approach = dragState.approachLayout;
                            if (approach != null) {
                                ItemLayoutSnapshot shiftedApproach = approach.copyWithScrollDelta(scrollDelta, true);
                                if (shiftedApproach != null) {
                                    dragState.approachLayout = shiftedApproach;
                                    snapshot = shifted;
                                    found = snapshot;
                                }
                            } else {
                                snapshot = shifted;
                                found = snapshot;
                            }
                        } else {
                            snapshot = shifted;
                            found = snapshot;
                        }
                        if (found != null) {
                            dragState.applyLayout(snapshot, dragState.lookahead, true);
                            dragState.measurementTrigger.setValue(Unit.INSTANCE);
                            // The amount reported is pending minus whatever pendingScroll still
                            // holds after the layout was applied.
                            dragState.notifyScroll(pending - dragState.pendingScroll, snapshot);
                        } else {
                            // When the snapshot cannot be shifted, the layout is forced to
                            // remeasure and the current layout is reported instead.
                            Remeasurement remeasurement = dragState.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            dragState.notifyScroll(pending - dragState.pendingScroll, dragState.currentLayout());
                        }
                    }
                    // Any remainder above half a pixel still pending afterwards counts as
                    // unconsumed. Example: a delta of -10 with -2 left gives -8 consumed, and 8 is
                    // returned.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        delta -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 15: {
                NodeProvider nodeProvider = (NodeProvider) this.target;
                DisposableScope scope = (DisposableScope) o;
                // Returns a new effect for the node provider; the scope argument is not used.
                return new EffectLambda(7, nodeProvider);
            }
            case 16: {
                ScrollPosition scrollState = (ScrollPosition) this.target;
                DisposableScope scope = (DisposableScope) o;
                // Returns a new effect for the scroll position; the scope is not used.
                return new EffectLambda(9, scrollState);
            }
            case 17:
                ((Integer) o).getClass();
                return this.target;
            case 18: {
                LineLayoutInfo indexMapper = (LineLayoutInfo) this.target;
                // Measures the line at the given index using the constraints stored on the target.
                return indexMapper.measureLine((Integer) o, indexMapper.childConstraints);
            }
            case 19: {
                ItemLoader itemLoader = (ItemLoader) this.target;
                float delta = -((Float) o).floatValue();
                // Same logic as the drag case above, except that it marks the loader as scrolling
                // and rounds with Math.round.
                if ((!(delta < 0.0f) || itemLoader.canScrollForward()) && (!(delta > 0.0f) || itemLoader.canScrollBackward())) {
                    if (!(Math.abs(itemLoader.pendingScroll) <= 0.5f)) {
                        IllegalStateReporter.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    itemLoader.scrollStarted = true;
                    itemLoader.pendingScroll += delta;
                    if (Math.abs(itemLoader.pendingScroll) > 0.5f) {
                        float pending = itemLoader.pendingScroll;
                        int scrollDelta = Math.round(pending);
                        ItemLayoutSnapshot shifted = ((ItemLayoutSnapshot) itemLoader.layoutState.getValue()).copyWithScrollDelta(scrollDelta, !itemLoader.lookahead);
                        if (shifted != null) {
                            ItemLayoutSnapshot approach = itemLoader.approachLayout;
                            if (approach != null) {
                                ItemLayoutSnapshot shiftedApproach = approach.copyWithScrollDelta(scrollDelta, true);
                                if (shiftedApproach != null) {
                                    itemLoader.approachLayout = shiftedApproach;
                                    itemSnapshot = shifted;
                                    found = itemSnapshot;
                                }
                            } else {
                                itemSnapshot = shifted;
                                found = itemSnapshot;
                            }
                        } else {
                            itemSnapshot = shifted;
                            found = itemSnapshot;
                        }
                        if (found != null) {
                            itemLoader.applyLayout(itemSnapshot, itemLoader.lookahead, true);
                            itemLoader.measurementTrigger.setValue(Unit.INSTANCE);
                            itemLoader.notifyScroll(pending - itemLoader.pendingScroll, itemSnapshot);
                        } else {
                            Remeasurement remeasurement = itemLoader.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            itemLoader.notifyScroll(pending - itemLoader.pendingScroll, itemLoader.currentLayout());
                        }
                    }
                    if (!(Math.abs(itemLoader.pendingScroll) <= 0.5f)) {
                        delta -= itemLoader.pendingScroll;
                        itemLoader.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 20: {
                Predicate predicate = (Predicate) this.target;
                // A missing predicate accepts every value.
                return predicate != null ? predicate.matches(o) : fallback;
            }
            case 21:
                ((CompletableDeferred) this.target).complete(null);
                return Unit.INSTANCE;
            case 22: {
                NovaPlayerActivity activity = (NovaPlayerActivity) this.target;
                int index = ((Integer) o).intValue();
                MediaPlayerSource player = activity.player;
                // Does nothing unless a player exists and the index lies within the playlist.
                if (player != null && index >= 0 && index < activity.playlist.size()) {
                    // Selecting the episode already playing only hides the drawer; otherwise the
                    // current position is saved before the seek.
                    if (index != player.getCurrentIndex()) {
                        activity.savePosition();
                        // A live episode seeks with -9223372036854775807 (Long.MIN_VALUE + 1) as
                        // its position, a nearly complete one starts at 0, and any other resumes
                        // from its saved position.
                        player.seekTo(index, ((Episode) activity.playlist.get(index)).isLive ? -9223372036854775807L : TorrentDuplicateGrouper.isNearlyComplete((Episode) activity.playlist.get(index)) ? 0L : ((Episode) activity.playlist.get(index)).position, false);
                        player.prepare();
                        player.setPlayWhenReady(true);
                    }
                    activity.hideQueueDrawer();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Dispatcher collected = (Dispatcher) this.target;
                ScenePart part = (ScenePart) o;
                part.getClass();
                // Collects the scope of each visited part into a list held by the target, creating
                // the list on the first hit, and skips the part's subtree.
                ScopeNode scopeNode = ((TraversableNode) part).scope;
                List items = (List) collected.value;
                if (items != null) {
                    items.add(scopeNode);
                } else {
                    items = CollectionUtils.mutableListOf(new ScopeNode[]{scopeNode});
                }
                collected.value = items;
                return TraverseAction.SkipSubtreeAndContinueTraversal;
            }
            case 24: {
                Receiver receiver = (Receiver) this.target;
                receiver.receive(o);
                return Unit.INSTANCE;
            }
            case 25: {
                Presenter presenter = (Presenter) this.target;
                Throwable cause = (Throwable) o;
                // The completion cause is wrapped in a cancellation exception that is used either
                // to cancel the runner job or as the recorded close cause.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                // The state changes below happen under stateLock, so the job check and the state
                // update cannot interleave with other holders of that lock.
                synchronized (presenter.stateLock) {
                    Job job = presenter.runnerJob;
                    // With a runner job, the state moves to ShuttingDown, the job is cancelled,
                    // the pending continuation is dropped and a callback is registered for when
                    // the job completes.
                    if (job != null) {
                        StateFlowImpl state = presenter.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        state.getClass();
                        state.updateState(null, shuttingDown);
                        job.cancel(cancellationException);
                        presenter.workContinuation = null;
                        job.invokeOnCompletion(new ShutdownCallback(1, presenter, cause));
                    } else {
                        // With no runner job, shutdown is immediate: the close cause is recorded
                        // and the state moves straight to ShutDown.
                        presenter.closeCause = cancellationException;
                        StateFlowImpl state = presenter.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        state.getClass();
                        state.updateState(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26:
                ((EffectHandler) this.target).handle((Listener) o);
                return Unit.INSTANCE;
            case 27: {
                RequirementResolver resolver = (RequirementResolver) this.target;
                StateHolder stateObject = (StateHolder) o;
                // Anything other than a mutable state (Holder) fails with "Failed requirement.". A
                // null value still yields a new state, holding null, with the same policy.
                if (stateObject instanceof Holder) {
                    Holder record = (Holder) stateObject;
                    if (record.getValue() != null) {
                        Object value = record.getValue();
                        value.getClass();
                        // The resolver runs only on a non-null value, so found stays null when the
                        // held value is null.
                        found = resolver.resolve(value);
                    }
                    PairMatcher holder = record.getHolder();
                    holder.getClass();
                    found = new ObservableState(found, holder);
                } else {
                    IllegalStateReporter.fail("Failed requirement.");
                }
                return found;
            }
            case 28: {
                Predicate predicate = ((FilterHolder) this.target).filter;
                return predicate != null ? predicate.matches(o) : fallback;
            }
            default: {
                SmoothState adjuster = (SmoothState) this.target;
                float requested = ((Float) o).floatValue();
                IntState width = adjuster.width;
                // The fractional remainder from earlier calls is added to the current width and
                // the request, and the sum is clamped to the range 0 to the limit.
                float target = width.getIntValue() + requested + adjuster.progress;
                float coerced = MathUtils.coerceInFloat(target, 0.0f, adjuster.limit.getIntValue());
                boolean withinLimit = target == coerced;
                float applied = coerced - width.getIntValue();
                int rounded = Math.round(applied);
                width.setIntValue(width.getIntValue() + rounded);
                // Only whole pixels are added to the width, and the rest is carried. Example:
                // width 10, request 2.3 and progress 0.4 give 12.7, which becomes width 13 with
                // progress -0.3, and 2.3 is returned.
                adjuster.progress = applied - rounded;
                // A clamped request returns only what was applied. Example: with a limit of 12 the
                // same call gives width 12 and progress 0, and returns 2.
                return withinLimit ? requested : applied;
            }
        }
    }
}
