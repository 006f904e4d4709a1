/*
 * Static helpers for several areas: walking the Compose modifier and layout node tree (focus
 * search, coordinates, owners), text hit testing and selection ranges, two composables that lay
 * out and draw an image, resuming and creating coroutine continuations, overflow-aware long
 * arithmetic and ASCII case handling, list builders, conversion between 3x3 and 4x4 matrices, time
 * chunk emission, and a catalog built from TV channel and program query results. Most methods are
 * independent and read only their arguments. The node helpers share one chain: requireLayoutNode,
 * then requireOwner or requireCoordinator, and these throw when a node has no coordinator or
 * owner, so they need an attached node. The only mutable static field is globalConfig; the
 * subclass-supplied operations at the end are the only instance members.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import kotlin.coroutines.Continuation;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ArrayUtils {
    /**
     * The only non-final static field here; no method in this class reads or assigns it.
     */
    public static TextStyleSetter globalConfig;
    /**
     * Shared zero-length arrays let callers hand back an empty result without allocating a new
     * array each time.
     */
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final FailedResult globalLock = new FailedResult();
    public static final Symbol UNDEFINED_MARKER = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED_MARKER = new Symbol("REUSABLE_CLAIMED");
    public static final ContainerType PRIMARY_TYPE = ContainerType.Primary;
    public static final ContainerType SECONDARY_CONTAINER_TYPE = ContainerType.SecondaryContainer;
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    /**
     * Five separate monitor objects: each is a distinct lock, so synchronizing on one does not
     * exclude a thread holding another.
     */
    public static final Object LOCK_1 = new Object();
    public static final Object LOCK_2 = new Object();
    public static final Object LOCK_3 = new Object();
    public static final Object LOCK_4 = new Object();
    public static final Object LOCK_5 = new Object();

    /**
     * Asks the owning view's focus owner for its current focus target and returns it only while
     * that node is still attached, otherwise null; requireOwner throws if the node has no
     * coordinator or owner.
     */
    public static final FocusTargetNode findFocusedNode(FocusTargetNode node) {
        FocusTargetNode focusTarget = ((FocusOwnerImpl) ((AndroidComposeView) requireOwner(node)).getFocusOwner()).getFocusTarget();
        if (focusTarget != null && focusTarget.isAttached) {
            return focusTarget;
        }
        return null;
    }

    /**
     * Walks from the view up through its parents, counting depth from 0, and returns the depth of
     * the farthest ancestor whose tag under key equals the first non-null tag seen. It returns
     * Integer.MAX_VALUE when no view in the chain has the tag. Example: tags X at depth 0, none at
     * 1, X at 2 and Y at 3 give 2, because the walk stops at the differing Y.
     */
    public static final int findCommonTagDepth(View view, int key) {
        int currentDepth = 0;
        int commonTagDepth = Integer.MAX_VALUE;
        Object commonTagValue = null;
        while (view != null) {
            Object tagValue = view.getTag(key);
            if (tagValue != null) {
                if (commonTagValue == null) {
                    commonTagValue = tagValue;
                } else if (!tagValue.equals(commonTagValue)) {
                    return commonTagDepth;
                }
                commonTagDepth = currentDepth;
            }
            currentDepth++;
            // Stops the walk when the parent is not a View, such as the view root at the top of
            // the hierarchy.
            ViewParent parent = ViewParents.getParentView(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return commonTagDepth;
    }

    /**
     * Picks an ancestor of an attached view: the first view on the way up that carries a
     * TaggedWeakValue, else the view at the smaller of the two tag depths, else the child of the
     * topmost view. A detached view is returned unchanged.
     */
    public static final View findTaggedAncestorView(View view) {
        if (view.isAttachedToWindow()) {
            // With neither tag present both depths are Integer.MAX_VALUE, so level never reaches
            // maxDepth and only the tagged-value check or the end of the chain can stop the loop.
            int maxDepth = Math.min(findCommonTagDepth(view, 2131165374), findCommonTagDepth(view, 2131165377));
            View previous = view;
            int level = 0;
            View beforePrevious = previous;
            View next;
            for (; view != null; view = next) {
                // At the cap depth the view itself is returned when its parent is a ViewGroup,
                // otherwise the view one level below it; at level 0 previous still holds the
                // starting view.
                if (level == maxDepth) {
                    if (!(view.getParent() instanceof ViewGroup)) {
                        return previous;
                    }
                    return view;
                }
                // Checked after the depth test, so a view exactly at maxDepth is returned by the
                // depth rule even when it also holds a TaggedWeakValue.
                if (getTaggedWeakValue(view) != null) {
                    return view;
                }
                level++;
                ViewParent parent = ViewParents.getParentView(view);
                next = parent instanceof View ? (View) parent : null;
                beforePrevious = previous;
                previous = view;
            }
            // The chain ran out: previous is the topmost view and beforePrevious is its direct
            // child, or the starting view when it was itself the top.
            return beforePrevious;
        }
        return view;
    }

    /**
     * Returns the node's bounds in its own layout coordinates, or Rect2.ZERO when the node is
     * detached, has no coordinator, or its coordinates report not attached.
     */
    public static final Rect2 calculateBounds(FocusTargetNode node) {
        if (node.isAttached) {
            NodeCoordinator coordinator = node.coordinator;
            if (coordinator != null) {
                LayoutCoordinates coordinates = UiHelpers.coordinatesOf(coordinator);
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return node.toBounds(coordinates);
                }
            }
        }
        return Rect2.ZERO;
    }

    // Binary GCD over non-negative values.
    public static long gcd(long j1, long j2) {
        MathChecks.checkNonNegative(j1, "a");
        MathChecks.checkNonNegative(j2, "b");
        // A zero operand returns the other one, so gcd(0, 0) is 0; the shift loop below needs both
        // values non-zero.
        if (j1 == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j1;
        }
        // Both values are stripped to odd numbers; the power of two they share is the smaller
        // trailing-zero count, shifted back in at the end.
        int commonTrailingZeros = Long.numberOfTrailingZeros(j1);
        long a = j1 >> commonTrailingZeros;
        int trailingZerosB = Long.numberOfTrailingZeros(j2);
        long b = j2 >> trailingZerosB;
        // Branch-free subtraction step: b becomes min(a, b) and a becomes |a - b|, made odd again.
        // Example gcd(12, 18): a = 3, b = 9; the difference -6 gives b = 3, a = 6 then 3; the loop
        // ends and 3 << min(2, 1) returns 6.
        while (a != b) {
            long difference = a - b;
            // mask is all ones when the difference is negative and zero otherwise; adding
            // difference & mask lowers b only in the negative case, and (difference ^ mask) - mask
            // is the absolute value.
            long mask = difference >> 63;
            b += difference & mask;
            a = (difference ^ mask) - mask;
            a >>= Long.numberOfTrailingZeros(a);
        }
        return a << Math.min(commonTrailingZeros, trailingZerosB);
    }

    /**
     * Depth-first search below an attached node for the first attached FocusTargetNode whose focus
     * state ordinal is 0, 1 or 2. The outer stack holds subtree heads; the inner stack holds
     * delegates still to scan. A detached node, or a search that runs out of branches, returns
     * null.
     */
    public static final FocusTargetNode findFocusTargetNode(FocusTargetNode focusNode) {
        boolean attached = focusNode.node.isAttached;
        if (attached) {
            if (!attached) {
                Failures.failState("visitChildren called on an unattached node");
            }
            // Stack of branches to visit; children are pushed in reverse by collectChildNodes, so
            // popping from the end visits them in order.
            MutableVector branches = new MutableVector(new ModifierNode[16]);
            ModifierNode root = focusNode.node;
            ModifierNode firstChild = root.child;
            // With no child in the modifier chain, the search starts from the node's layout
            // children instead of its own chain.
            if (firstChild == null) {
                collectChildNodes(branches, root);
            } else {
                branches.add(firstChild);
            }
            while (true) {
                int size = branches.size;
                if (size == 0) {
                    return null;
                }
                size--;
                ModifierNode current = (ModifierNode) branches.removeAt(size);
                // aggregateChildKindSet summarizes the whole chain below a node, so a missing
                // 0x400 bit lets the search skip the chain and go straight to the layout children.
                if ((current.aggregateChildKindSet & 0x400) == 0) {
                    collectChildNodes(branches, current);
                    continue;
                }
                // Walks the chain to the first node with the 0x400 kind bit; the break after
                // scanning it returns control to the outer loop, which pops the next branch.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) current;
                                if (target.node.isAttached) {
                                    int ordinal = target.getFocusState().ordinal();
                                    // Ordinal 3 falls through and scanning continues with the next
                                    // candidate; any other ordinal is reported and ends the whole
                                    // search with null.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        Diagnostics.reportUnexpectedState();
                                        return null;
                                    }
                                }
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                // A delegating node is searched through its delegate list; only
                                // delegates with the 0x400 bit count as candidates.
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        // The first candidate replaces current directly; once a
                                        // second appears, the first is moved onto the stack with
                                        // it so that every candidate is visited.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one candidate is followed in place with no stack push;
                                // with zero or several, the next node comes from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // popLastOrNull tolerates a stack that was never created, returning
                            // null so the inner loop ends.
                            current = popLastOrNull(stack);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the view tag under a fixed key and returns the referent when it is a WeakReference; a
     * missing tag, a tag of another type, or a cleared reference all give null.
     */
    public static final TaggedWeakValue getTaggedWeakValue(View view) {
        Object tag = view.getTag(2131165228);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (TaggedWeakValue) reference.get();
        }
        return null;
    }

    /**
     * Hex of the identity hash, so it does not depend on any hashCode override; used by
     * safeToString.
     */
    public static final String toIdentityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Progression 0..size-1 in steps of 1; an empty collection gives 0..-1, which holds no values.
     */
    public static IndexProgression getIndices(Collection collection) {
        return new IndexProgression(0, collection.size() - 1, 1);
    }

    public static int getLastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * position packs x as float bits in the high 32 bits and y in the low 32. Returns the line
     * under the point, or -1 when the point lies outside that line's vertical extent or the layout
     * width, each widened by the tolerance (0 when hitOptions is null).
     */
    public static final int findHitIndex(TextLayout textLayout, long position, HitOptions hitOptions) {
        float tolerance;
        if (hitOptions != null) {
            tolerance = hitOptions.getTolerance();
        } else {
            tolerance = 0.0F;
        }
        int yBits = (int) (0xffffffffL & position);
        int line = textLayout.getLineForVertical(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < textLayout.getLineTop(line) - tolerance)
                && !(Float.intBitsToFloat(yBits) > textLayout.getLineBottom(line) + tolerance)) {
            int xBits = (int) (position >> 32);
            // x must lie in [-tolerance, width + tolerance]; with tolerance 4 and width 100, x =
            // 103 hits and x = 105 does not.
            if (!(Float.intBitsToFloat(xBits) < -tolerance) && !(Float.intBitsToFloat(xBits) > textLayout.width + tolerance)) {
                return line;
            }
        }
        return -1;
    }

    public static final int getLineForOffsetAdjusted(Layout layout, int offset, boolean isEndBoundary) {
        int extraAdjustment = 0;
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int start = layout.getLineStart(line);
        int end = layout.getLineEnd(line);
        if (start == offset || end == offset) {
            if (start == offset) {
                if (isEndBoundary) {
                    extraAdjustment = -1;
                }
            } else if (!isEndBoundary) {
                extraAdjustment = +1;
            }
            line += extraAdjustment;
        }
        return line;
    }

    /**
     * Returns the packed text range that the layout reports for a window-space rectangle at the
     * given granularity, using the DEFAULT strategy, or TextRanges.UNSPECIFIED when there is no
     * layout result or no coordinates.
     */
    public static final long getCharBoundsPacked(TextSelectable selectable, Rect2 rect, int granularity) {
        RangeChecks strategy = TextRangeStrategies.DEFAULT;
        LayoutResultHolder layoutResultHolder = selectable.getLayoutResultHolder();
        TextLayout layout;
        if (layoutResultHolder != null) {
            layout = layoutResultHolder.record.layout;
        } else {
            layout = null;
        }
        LayoutCoordinates layoutCoordinates = selectable.getLayoutCoordinates();
        if (layout != null && layoutCoordinates != null) {
            // windowToLocal(0) is where the window origin sits in local space, so translating by
            // it moves the rectangle from window to local coordinates.
            return layout.getRangeForRect(rect.translate(layoutCoordinates.windowToLocal(0L)), granularity, strategy);
        }
        return TextRanges.UNSPECIFIED;
    }

    public static final Modifier2 drawBehind(Modifier2 modifier, Function1 onDraw) {
        return modifier.combine(new DrawBehindModifier(onDraw));
    }

    // Bits of flags mark arguments left at their defaults.
    public static Modifier2 graphicsLayer(Modifier2 modifier, float alpha, float shadowElevation, Shape shape, int flags) {
        // Flag bits pick fixed values instead of arguments. Example: flags 0x1807 gives scaleX 1,
        // scaleY 1, alpha 1, the passed elevation, the default shape, and clip false; flags 0
        // gives both scales 0 with the passed alpha, elevation, shape, and clip true.
        float scaleX = (flags & 1) != 0 ? 1.0F : 0.0F;
        float scaleY = (flags & 2) != 0 ? 1.0F : 0.0F;
        float resolvedAlpha = (flags & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (flags & 0x100) != 0 ? 0.0F : shadowElevation;
        long transformOrigin = TransformOrigins.DEFAULT;
        Shape resolvedShape = (flags & 0x800) != 0 ? UiHelpers.DEFAULT_SHAPE : shape;
        // Clipping is on unless bit 0x1000 is set; both shadow colors share one default value.
        boolean clip = (flags & 0x1000) == 0;
        long spotShadowColor;
        long ambientShadowColor = spotShadowColor = ShadowColors.DEFAULT;
        return modifier.combine(new GraphicsLayerModifier(scaleX, scaleY, resolvedAlpha, resolvedElevation, transformOrigin,
                resolvedShape, clip, ambientShadowColor, spotShadowColor));
    }

    /**
     * Returns the intercepted form of a ContinuationImpl, which that class builds on first use and
     * caches; any other continuation is returned as is.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            // The cache field is private in kotlin's ContinuationImpl; its intercepted() fills it.
            return impl.intercepted();
        }
        return continuation;
    }

    /**
     * True only when the coordinator's layout node is both attached and placed; a node with no
     * coordinator or no layout node gives false.
     */
    public static final boolean isPlacedAndAttached(FocusTargetNode node) {
        NodeCoordinator coordinator = node.coordinator;
        if (coordinator != null) {
            LayoutNode layoutNode = coordinator.layoutNode;
            if (layoutNode != null && layoutNode.isAttached()) {
                NodeCoordinator coordinator2 = node.coordinator;
                if (coordinator2 != null) {
                    LayoutNode layoutNode2 = coordinator2.layoutNode;
                    if (layoutNode2 != null && layoutNode2.isPlaced()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches the seven punctuation general categories of java.lang.Character: dash, start, end,
     * connector, other, initial quote and final quote.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static boolean isUpperCaseAscii(char c) {
        // The upper bound '[' is the character after 'Z', so this is exactly 'A' through 'Z'.
        return 'A' <= c && c < '[';
    }

    public static final boolean isWhitespaceOrNonBreaking(int i) {
        // 160 is U+00A0, the no-break space, which Character.isWhitespace does not count.
        return Character.isWhitespace(i) || i == 160;
    }

    // Whitespace that is not a line or paragraph separator.
    public static final boolean isSpaceCharacter(int i) {
        // Types 13 and 14 are Character.LINE_SEPARATOR and PARAGRAPH_SEPARATOR, and 10 is the line
        // feed, so spaces and tabs pass while those line breaks do not.
        if (isWhitespaceOrNonBreaking(i)) {
            int type = Character.getType(i);
            if (!(type == 14 || type == 13 || i == 10)) {
                return true;
            }
        }
        return false;
    }

    public static final Modifier2 beyondBoundsModifier(BeyondBoundsState state, BeyondBoundsInfo info, Orientation orientation) {
        return new BeyondBoundsModifier(state, info, orientation);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * A non-empty array is wrapped by Arrays.asList, a fixed-size list backed by the array, so
     * writes to either show in the other; an empty array gives the shared EmptyList.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds a growable ArrayList holding the elements; the ArrayAsCollection wrapper hands the
     * array to the ArrayList constructor.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    public static final Modifier2 withDrawHandler(Modifier2 modifier, Function1 onDrawHandler) {
        return modifier.combine(new DrawHandlerModifier(onDrawHandler));
    }

    /**
     * Box-like composable: measures content with a box measure policy inside a subcompose layout
     * and registers a restart lambda so the composer can rerun it with the same arguments. The
     * alignment argument is replaced by Defaults.DEFAULT_ALIGNMENT whenever the body runs.
     */
    public static final void SurfaceLayout(Modifier2 modifier, Alignment alignment, ComposableLambda2 content, Composer composer, int changed) {
        composer.startRestartGroup(380139498);
        // dirty gets 4 when modifier changed and 2 when it did not, unless the caller already set
        // those bits in changed; 0x1b0 fills the bits for the other two parameters without
        // comparing them.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | 0x1b0;
        // The body is skipped only when the masked dirty bits equal 0x492, the pattern meaning no
        // tracked parameter changed, and the composer agrees to skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            alignment = Defaults.DEFAULT_ALIGNMENT;
            MeasurePolicy measurePolicy = BoxDefaults.boxMeasurePolicy(alignment, false);
            boolean invalid = composer.changed(measurePolicy);
            Object cached = composer.rememberedValue();
            // The content lambda is rebuilt only when the measure policy changed or nothing is
            // remembered yet, so recompositions with an equal policy reuse one instance.
            if (invalid || cached == ComposerKeys.EMPTY) {
                cached = new BoxContentLambda(0, measurePolicy, content);
                composer.updateRememberedValue(cached);
            }
            SharedUtils.subcomposeLayout(modifier, (BinaryFunction) cached, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        Alignment resolvedAlignment = alignment;
        // endRestartGroup returns null when nothing read in this scope can trigger a rerun, and
        // then no restart lambda is needed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BoxRestartLambda(modifier, resolvedAlignment, content, changed, 2);
        }
    }

    /**
     * Size 0 and 1 are replaced by the shared empty list and a singleton; longer lists are
     * returned as the same instance.
     */
    public static final List singleOrEmptyList(List list) {
        switch (list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return singletonListOf(list.get(0));
            default:
                return list;
        }
    }

    /**
     * Image composable: tracks which arguments changed, applies defaults, adds content-description
     * semantics, clips to bounds, paints the painter and emits one layout node with a remembered
     * measure policy. dirty holds two bits per parameter (slot 1 is 4/2, slot 2 is 32/16, slot 3
     * is 256/128, and so on), where the higher bit means changed.
     */
    public static final void TextBlock(Painter painter, String contentDescription, Modifier2 modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        // Bit 8 in changed makes the painter compare by instance rather than by equals;
        // PainterComposable sets it.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bits 8, 0x10, 0x20 and 0x40 of defaults mark alignment, contentScale, alpha and the
        // seventh slot as defaulted; a defaulted slot gets both dirty bits (for example 0xc00) and
        // is not compared.
        int alignmentDefault = defaults & 8;
        Alignment resolvedAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            resolvedAlignment = alignment;
        } else if ((changed & 0xc00) == 0) {
            resolvedAlignment = alignment;
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        } else {
            resolvedAlignment = alignment;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(alpha) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        ContentScale resolvedScale;
        // The skip check compares every parameter's dirty bits at once against 599186 (0x92492),
        // the pattern meaning all slots unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (alignmentDefault != 0) {
                resolvedAlignment = Defaults.CENTER_ALIGNMENT;
            }
            if (scaleDefault != 0) {
                resolvedScale = ContentScales.FIT;
            } else {
                resolvedScale = contentScale;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            Object emptyMarker = ComposerKeys.EMPTY;
            Modifier2 semantics = EmptyModifier.INSTANCE;
            // The semantics lambda exists only for a non-null description and is rebuilt when the
            // description changed. Each branch opens its own replace group key so the slot table
            // stays aligned when the description switches between null and non-null.
            if (contentDescription != null) {
                composer.startReplaceGroup(1899222916);
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object cached = composer.rememberedValue();
                if (descriptionChanged || cached == emptyMarker) {
                    cached = new DescriptionSemanticsLambda(contentDescription, 0);
                    composer.updateRememberedValue(cached);
                }
                semantics = Semantics.semantics(semantics, false, (Function1) cached);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1899381698);
                composer.endGroup(false);
            }
            Modifier2 painted = ComposeUtils.paint(CommonUtils.clipToBounds(modifier.combine(semantics)), painter, resolvedAlignment,
                    resolvedScale, alpha, null, 2);
            // The measure policy is remembered once and never compared, so it stays the same
            // object for the life of this call site.
            Object policy = composer.rememberedValue();
            if (policy == emptyMarker) {
                policy = MeasurePolicies.IMAGE;
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into 32 bits by XOR of its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            Modifier2 materialized = UiHelpers.materializeModifier(composer, painted);
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            // The node is created only while the composer is inserting new content; otherwise the
            // existing node at this position is reused and only the setters below run.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters run in this order, measure policy, locals map, update hook, modifier,
            // then key hash, and endGroup(true) closes the node group opened by startReusableNode.
            RuntimeHelpers.set(NodeUpdaters.SET_MEASURE_POLICY, composer, measurePolicy);
            RuntimeHelpers.set(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
            RuntimeHelpers.update(composer, NodeUpdaters.UPDATE_HOOK);
            RuntimeHelpers.set(NodeUpdaters.SET_MODIFIER, composer, materialized);
            Integer hashValue = compositeKeyHash;
            RuntimeHelpers.set(NodeUpdaters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedScale = contentScale;
        }
        // The restart lambda captures the resolved alignment and scale, and alpha after any
        // defaulting, together with the original changed and defaults bits.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ImageRestartLambda(painter, contentDescription, modifier, resolvedAlignment, resolvedScale, alpha,
                    changed, defaults);
        }
    }

    /**
     * Emits one TimeChunk for the items active at the start of index, spanning to the next start.
     * An empty item list, a zero or negative span, and the last index (reported through
     * Diagnostics, since it has no next start) all emit nothing. Example: starts 0, 10, 25 and
     * index 1 give a chunk at 10 lasting 15.
     */
    public static void emitRangeChunk(ChunkSource source, int index, ChunkConsumer block) {
        long startTime = source.start(index);
        List events = source.items(startTime);
        if (!events.isEmpty()) {
            if (index == source.size() - 1) {
                Diagnostics.reportBoundary();
                return;
            }
            long duration = source.start(index + 1) - source.start(index);
            if (duration > 0L) {
                block.accept(new TimeChunk(startTime, duration, events));
            }
        }
    }

    /**
     * Wraps a bitmap in a painter remembered per image and draws it through TextBlock with center
     * alignment and alpha already resolved, so TextBlock receives defaults 0.
     */
    public static final void PainterComposable(BitmapHolder image, String contentDescription, Modifier2 modifier, ContentScale contentScale,
            float alpha, Composer composer, int changed, int defaults) {
        BiasedAlignment alignment = Defaults.CENTER_ALIGNMENT;
        float resolvedAlpha = (defaults & 0x20) != 0 ? 1.0F : alpha;
        boolean imageChanged = composer.changed(image);
        Object cached = composer.rememberedValue();
        if (imageChanged || cached == ComposerKeys.EMPTY) {
            // Packs the bitmap width into the high 32 bits and height into the low 32, for example
            // 640x480 as (640L << 32) | 480.
            long size = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xffffffffL;
            BitmapPainter painter = new BitmapPainter(image, size);
            cached = painter;
            painter.filterQuality = 1;
            composer.updateRememberedValue(cached);
        }
        // Keeps this call's changed bits for the shared slots, drops the lowest three, and adds 8
        // so TextBlock compares the painter by instance.
        TextBlock((BitmapPainter) cached, contentDescription, modifier, alignment, contentScale, resolvedAlpha, composer,
                changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed | changed & 0x380000, 0);
    }

    // Pin string of the form "sha256/<base64 of the public key's SHA-256>".
    public static String certificatePin(X509Certificate certificate) throws NoSuchAlgorithmException {
        ByteString emptyBytes = ByteString.EMPTY;
        // The pin hashes the key's encoded form, not the whole certificate, so a reissued
        // certificate with the same key keeps the same pin.
        byte[] encoded = certificate.getPublicKey().getEncoded();
        int length = encoded.length;
        Checks.checkOffsetAndCount(encoded.length, 0L, length);
        ArrayChecks.checkRangeEnd(length, encoded.length);
        byte[] keyBytes = Arrays.copyOfRange(encoded, 0, length);
        ByteString keyString = new ByteString(Objects.requireNonNull(keyBytes));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The digest covers every byte of the encoded key; keyString.size() equals keyBytes.length
        // because the string wraps that array.
        digest.update(keyBytes, 0, keyString.size());
        byte[] hash = digest.digest();
        return "sha256/" + new ByteString(Objects.requireNonNull(hash)).base64();
    }

    /**
     * Puts value in the high 32 bits with the low 32 bits zero; 3 becomes 12884901888 (3 << 32).
     */
    public static final long shiftToHighBits(int value) {
        int defaultPacked = PackedValues.DEFAULT;
        return (long) value << 32;
    }

    /**
     * Pushes the head modifier node of each layout child, last child first, so that popping from
     * the end of branches yields the children in their original order.
     */
    public static final void collectChildNodes(MutableVector branches, ModifierNode node) {
        MutableVector children = requireLayoutNode(node).getChildren();
        int i = children.size - 1;
        Object[] content = children.content;
        if (i < content.length) {
            for (; i >= 0; i--) {
                branches.add((ModifierNode) ((LayoutNode) content[i]).nodes.head);
            }
        }
    }

    /**
     * Maps a window position to a character offset: converts it to local space, finds the hit line
     * with findHitIndex, snaps y to that line's vertical middle and asks the layout for the
     * offset. Returns -1 without a layout result, coordinates or a hit line.
     */
    public static final int getOffsetAtPosition(TextSelectable selectable, long offset, HitOptions options) {
        LayoutResultHolder layoutResultHolder = selectable.getLayoutResultHolder();
        if (layoutResultHolder != null) {
            TextLayout layout = layoutResultHolder.record.layout;
            LayoutCoordinates layoutCoordinates = selectable.getLayoutCoordinates();
            if (layoutCoordinates != null) {
                long localOffset = layoutCoordinates.windowToLocal(offset);
                int hitLine = findHitIndex(layout, localOffset, options);
                if (hitLine != -1) {
                    float lineTop = layout.getLineTop(hitLine);
                    // The middle is (bottom + top) / 2; a line from 10 to 30 is queried at y 20,
                    // so a point near a line edge still resolves inside that line.
                    return layout.getOffsetForPosition(SelectionMath.packOffset(localOffset, (layout.getLineBottom(hitLine) + lineTop) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    /**
     * Requires 0 <= toIndex <= size with fromIndex fixed at 0; a negative toIndex and a toIndex
     * above size each go to their own failure call.
     */
    public static final void checkSubRange(int size, int toIndex) {
        if (toIndex >= 0) {
            if (toIndex <= size) {
                return;
            }
            RangeChecks.failRange(toIndex, size, ") is greater than size (", "toIndex (");
            return;
        }
        Failures.requireArgument(StringConcat.concat("fromIndex (0) is greater than toIndex (", toIndex, ")."));
    }

    /**
     * Unites the ranges under two rectangles, giving UNSPECIFIED if either is unspecified. Each
     * packed value holds a start in the high half and an end in the low half; example (3,7) and
     * (10,12) give (3,12).
     */
    public static final long getSelectionRange(TextSelectable selectable, Rect2 start, Rect2 end, int granularity) {
        long startPacked = getCharBoundsPacked(selectable, start, granularity);
        if (TextRanges.isUnspecified(startPacked)) {
            return TextRanges.UNSPECIFIED;
        }
        long endPacked = getCharBoundsPacked(selectable, end, granularity);
        if (TextRanges.isUnspecified(endPacked)) {
            return TextRanges.UNSPECIFIED;
        }
        int rangeStart = Math.min((int) (startPacked >> 32), (int) (endPacked >> 32));
        int rangeEnd = Math.max((int) (startPacked & 0xffffffffL), (int) (endPacked & 0xffffffffL));
        return TextRanges.packRange(rangeStart, rangeEnd);
    }

    /**
     * Registers an autofill callback keyed by the layout node's semantics id only when the node is
     * not detached, autofill is available, and the owner has an autofill helper; otherwise it does
     * nothing.
     */
    public static final void registerAutofillCallback(DelegatableNode node) {
        LayoutNode layoutNode = requireLayoutNode(node);
        if (!layoutNode.isDetached) {
            AndroidComposeView owner = (AndroidComposeView) LayoutNodes.requireOwner(layoutNode);
            if (AndroidComposeView.isAutofillAvailable()) {
                AutofillHelper autofillManager = owner.autofill;
                if (autofillManager != null) {
                    autofillManager.session.registerCallback(layoutNode.semanticsId, new AutofillRegistration(autofillManager, layoutNode));
                }
            }
        }
    }

    // Whether the text direction changes at the given offset.
    public static final boolean isWordBoundary(LayoutResult layoutResult, int offset) {
        TextLayout layout = layoutResult.layout;
        int line = layout.getLineForOffset(offset);
        // Inside a line the direction at offset is compared with the one before it; at a line
        // start or end there is no neighbor on the same line, so the paragraph direction is the
        // reference.
        if (offset != layoutResult.getLineStart(line) && offset != layout.getLineEnd(line, false)
                ? layoutResult.getDirectionAt(offset) != layoutResult.getDirectionAt(offset - 1)
                : layoutResult.getParagraphDirection(offset) != layoutResult.getDirectionAt(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the node's coordinator, except when the node is that coordinator's tail and the kind
     * includes itself in traversal, in which case the wrapped coordinator is returned.
     */
    public static final NodeCoordinator requireCoordinator(DelegatableNode node, int kind) {
        NodeCoordinator coordinator = ((ModifierNode) node).node.coordinator;
        if (coordinator.getTail() != node || !NodeKinds.includeSelfInTraversal(kind)) {
            return coordinator;
        }
        return coordinator.wrapped;
    }

    /**
     * Removes and returns the last element; a null or empty vector gives null instead of failing,
     * which ends the delegate loop in findFocusTargetNode.
     */
    public static final ModifierNode popLastOrNull(MutableVector vector) {
        if (vector != null) {
            int size = vector.size;
            if (size != 0) {
                size--;
                return (ModifierNode) vector.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Both the node and its coordinator's tail must be attached; either check failing goes to
     * failState before the coordinator is returned.
     */
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        if (!((ModifierNode) node).node.isAttached) {
            Failures.failState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator coordinator = requireCoordinator(node, 2);
        if (!coordinator.getTail().isAttached) {
            Failures.failState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Packs x float bits into the high 32 bits and y into the low 32, the layout findHitIndex
     * reads; raw bits keep NaN payloads as they are.
     */
    public static final long packPoint(PointF point) {
        float x = point.x;
        float y = point.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Throws IllegalStateException when the node has no coordinator, which the message ties to a
     * detached Modifier.Node.
     */
    public static final LayoutNode requireLayoutNode(DelegatableNode node) {
        NodeCoordinator coordinator = ((ModifierNode) node).node.coordinator;
        if (coordinator == null) {
            throw Checks.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Same result as arrayListOf: a new growable list with the given elements.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /** The layout node of a semantics node, whose semantics it invalidates. */
    public static final LayoutNode nodeOwner(LayoutHost node) {
        return requireLayoutNode(node);
    }

    /**
     * Layers a second check on requireLayoutNode: a layout node without an owner also throws
     * IllegalStateException.
     */
    public static final Owner requireOwner(DelegatableNode node) {
        Owner owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw Checks.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Returns the node itself when it is a LayoutModifierNode, else the first such node among its
     * delegates, descending into nested delegating nodes that carry kind bit 2. Nodes without bit
     * 2 are not searched and give null.
     */
    public static final LayoutModifierNode findLayoutModifierNode(ModifierNode node) {
        if ((node.kindSet & 2) != 0) {
            if (node instanceof LayoutModifierNode) {
                return (LayoutModifierNode) node;
            }
            if (node instanceof DelegatingNode) {
                ModifierNode next = ((DelegatingNode) node).delegate;
                while (next != null) {
                    if (next instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) next;
                    }
                    // A nested delegating node with bit 2 is entered through its delegate list,
                    // and the walk does not come back to the rest of the outer list.
                    if (next instanceof DelegatingNode && (next.kindSet & 2) != 0) {
                        next = ((DelegatingNode) next).delegate;
                        continue;
                    }
                    next = next.child;
                }
            }
        }
        return null;
    }

    /**
     * Resumes a continuation with a result value. A DispatchedContinuation is sent to its
     * dispatcher when one is needed, queued on the thread's event loop when unconfined work is
     * already running there, or run inline under the coroutine's thread context; any other
     * continuation is resumed directly.
     */
    public static final void resumeWithValue(Continuation continuation, Object value) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            CoroutineDispatcher dispatcher = dispatchedContinuation.dispatcher;
            ContinuationImpl delegate = dispatchedContinuation.continuation;
            // A failed result becomes CompletedExceptionally so the state stored for a later
            // dispatch still carries the exception.
            Throwable cause = ResultUtils.exceptionOrNull(value);
            Object state;
            if (cause == null) {
                state = value;
            } else {
                state = new CompletedExceptionally(cause, false);
            }
            // resumeMode 1 is stored with the state so the dispatched run resumes the same way the
            // inline path would.
            if (dispatcher.isDispatchNeeded(delegate.getContext())) {
                dispatchedContinuation.state = state;
                dispatchedContinuation.resumeMode = 1;
                dispatcher.dispatch(delegate.getContext(), dispatchedContinuation);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.current();
            // When useCount is at least 2^32 unconfined work is already running on this thread, so
            // the resume is queued instead of nested on the stack.
            if (eventLoop.useCount >= 4294967296L) {
                dispatchedContinuation.state = state;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
            } else {
                // Increments the unconfined count before running and decrements it on both the
                // normal and the fatal-exception path.
                eventLoop.incrementUseCount(true);
                try {
                    Job job = (Job) delegate.getContext().get(Defaults.JOB_KEY);
                    // A cancelled Job turns the resume into a failure with the job's cancellation
                    // exception instead of delivering the value.
                    if (job != null && !job.isActive()) {
                        dispatchedContinuation.resumeWith(ResultUtils.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatchedContinuation.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        // Installs the coroutine's thread context elements for the resume; the
                        // finally block restores them unless the undispatched completion reports
                        // it will clear them itself.
                        Object oldValue = ThreadContexts.updateThreadContext(context, countOrElement);
                        UndispatchedCoroutine undispatched;
                        if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS) {
                            undispatched = CoroutineContexts.updateUndispatchedCompletion(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(value);
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContexts.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drains any unconfined work queued during the resume before the count is
                    // decremented.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (Throwable exception) {
                    // handleFatalException handles the failure; if it throws, the count is
                    // decremented before rethrowing so the event loop stays balanced.
                    try {
                        dispatchedContinuation.handleFatalException(exception);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(value);
    }

    /**
     * Copies the channel's identity fields into a status record with the given counts, error and
     * state.
     */
    public static ContainerRecord createStatusRecord(ChannelRecord channel, int programsTotal, int programsMatching, int programsExcluded,
            ChannelError queryError, ChannelState state) {
        return new ContainerRecord(channel.id, channel.packageName, channel.displayName, channel.displayNumber, channel.type,
                programsTotal, programsMatching, programsExcluded, queryError, state);
    }

    // Multiplies, clamping to Long.MIN_VALUE or Long.MAX_VALUE on overflow.
    public static long saturatedMultiply(long a, long b) {
        // The four counts sum how far a and b are from overflow in sign-extended bits. Above 65
        // the product always fits, so it is returned without further checks.
        int leadingZeros = Long.numberOfLeadingZeros(a);
        leadingZeros += Long.numberOfLeadingZeros(~a);
        leadingZeros += Long.numberOfLeadingZeros(b);
        leadingZeros += Long.numberOfLeadingZeros(~b);
        if (leadingZeros > 65) {
            return a * b;
        }
        // limit is Long.MAX_VALUE when the signs match; when they differ the added 1 wraps it to
        // Long.MIN_VALUE.
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // Below 64 the product surely overflows, as does a negative a times Long.MIN_VALUE.
        // Example: 2^62 * 4 has 62 leading bits, so Long.MAX_VALUE is returned; otherwise dividing
        // back checks the product.
        if (!(leadingZeros < 64 | (b == Long.MIN_VALUE & a < 0L))) {
            long result = a * b;
            if (a == 0L || result / a == b) {
                return result;
            }
        }
        return limit;
    }

    /**
     * Searches the whole list, which must be sorted in ascending order. Returns the index of a
     * match or -(insertion point + 1). Example: [1, 3, 5] for 4 ends with low 2 and returns -3.
     */
    public static int binarySearch(ArrayList list, Comparable element) {
        int size = list.size();
        // The range is always 0..size, so this check cannot fail here.
        checkSubRange(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = CommonUtils.compareValues((Comparable) list.get(mid), element);
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // low is the insertion point; adding 1 before negating keeps a miss at position 0 distinct
        // from a hit at index 0.
        low++;
        return -low;
    }

    // Loads the 3x3 part of a column-major 4x4 array into the matrix, then restores the array.
    public static final void setFrom4x4(Matrix matrix, float[] values) {
        // The entries used are 0, 1, 3, 4, 5, 7, 12, 13 and 15; entries 2, 6 and 8 are saved only
        // so they can be restored after the call.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // Row-major 3x3 taken from the column-major 4x4: row one is 0, 4, 12; row two is 1, 5, 13;
        // row three is 3, 7, 15, so z terms are dropped.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // Restores the first nine entries, so the caller's 4x4 array is unchanged once the matrix
        // is set.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /** Kotlin's createListBuilder: a mutable list that build later freezes. */
    public static ListBuilder newList() {
        return new ListBuilder(10);
    }

    /** Kotlin's listOf(vararg): a fixed-size view of the array, or the empty list. */
    public static List asList(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }

    public static List listOfArray(Object... items) {
        return asList(items);
    }

    /**
     * Freezes the builder so later mutation fails, then returns it, or the shared EMPTY instance
     * when it holds nothing; checkIsMutable makes a second build on the same builder fail.
     */
    public static ListBuilder build(ListBuilder builder) {
        builder.checkIsMutable();
        builder.isReadOnly = true;
        if (builder.length > 0) {
            return builder;
        }
        return ListBuilder.EMPTY;
    }

    /**
     * The array must hold at least 16 floats. Reads the row-major 3x3 matrix into the first nine
     * slots, then rewrites all sixteen as a column-major 4x4 that leaves z unchanged.
     */
    public static final void copyMatrixTo4x4(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float scaleX = values[0];
        float skewX = values[1];
        float translateX = values[2];
        float skewY = values[3];
        float scaleY = values[4];
        float translateY = values[5];
        float perspective0 = values[6];
        float perspective1 = values[7];
        float perspective2 = values[8];
        // Column one gets scaleX, skewY, the third column stays 0 apart from slot 10, which is 1
        // for z, and translation goes to slots 12 and 13 with the last perspective term in slot
        // 15.
        values[0] = scaleX;
        values[1] = skewY;
        values[2] = 0.0F;
        values[3] = perspective0;
        values[4] = skewX;
        values[5] = scaleY;
        values[6] = 0.0F;
        values[7] = perspective1;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = translateX;
        values[13] = translateY;
        values[14] = 0.0F;
        values[15] = perspective2;
    }

    /**
     * Lists the item indices to keep composed: pinned items outside the beyond-bounds range first,
     * then every index from the smallest interval start to the largest interval end, capped at the
     * last item. Example: intervals [2,5] and [4,8], 7 items and a pin at 0 give [0, 2, 3, 4, 5,
     * 6].
     */
    public static final List collectVisibleIndices(ItemProvider itemProvider, PinnedItemList pinnedItems, BeyondBoundsInfo beyondBoundsInfo) {
        MutableVector intervals = beyondBoundsInfo.intervals;
        int intervalCount = intervals.size;
        int i = 0;
        // No intervals and no pinned items give the shared empty list without allocating.
        if (intervalCount == 0 && pinnedItems.items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>();
        Progression range;
        if (beyondBoundsInfo.intervals.size != 0) {
            Object emptyRange = IndexProgression.EMPTY;
            int count = intervals.size;
            if (count == 0) {
                RangeChecks.failEmpty("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.content;
            int minIndex = ((Interval) content[0]).start;
            for (int j = 0; j < count; j++) {
                int start = ((Interval) content[j]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            // A negative smallest start goes to requireArgument before the range is built.
            if (minIndex < 0) {
                Failures.requireArgument("negative minIndex");
            }
            int count2 = intervals.size;
            if (count2 == 0) {
                RangeChecks.failEmpty("MutableVector is empty.");
                return null;
            }
            Object[] content2 = intervals.content;
            int maxIndex = ((Interval) content2[0]).end;
            for (int j = 0; j < count2; j++) {
                int end = ((Interval) content2[j]).end;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // Capping at itemCount - 1 keeps the range inside the current items; with 0 items it
            // becomes empty, since last falls below first.
            int lastIndex = Math.min(maxIndex, itemProvider.getItemCount() - 1);
            range = new IndexProgression(minIndex, lastIndex, 1);
        } else {
            range = IndexProgression.EMPTY;
        }
        int size = pinnedItems.items.size();
        for (; i < size; i++) {
            PinnedItem item = (PinnedItem) pinnedItems.get(i);
            Object key = item.key;
            int index = ComposeUtils.findIndexByKey(item.index, itemProvider, key);
            int rangeFirst = range.first;
            // A pinned item is added only when its looked-up index is outside the range and still
            // a valid item index, so indices the range already covers are not added twice.
            if ((index > range.last || rangeFirst > index) && index >= 0 && index < itemProvider.getItemCount()) {
                result.add(Integer.valueOf(index));
            }
        }
        // The range is appended in ascending order; checking first == last before incrementing
        // ends the loop without stepping past last.
        int first = range.first;
        int last = range.last;
        if (first <= last) {
            while (true) {
                result.add(Integer.valueOf(first));
                if (first == last) {
                    return result;
                }
                first++;
            }
        }
        return result;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Emits chunks from range.start onward, and with outputAll also the ones before it. When
     * range.start falls inside an item interval, that interval is split: the part from range.start
     * is emitted first and the earlier part last. Example, if find returns 2 for starts 0, 10, 20
     * and range.start 15: [15,20), the last-index report, then [0,10) and [10,15).
     */
    public static void emitBoundaryChunks(ChunkSource source, ChunkRange range, ChunkConsumer block) {
        long startTime = range.start;
        int i = 0;
        int firstIncludedIndex;
        // The sentinel start -9223372036854775807 (Long.MIN_VALUE + 1) means no start, so every
        // index is included from 0.
        if (startTime == -9223372036854775807L) {
            firstIncludedIndex = 0;
        } else {
            // find returning -1 is treated as past the end; an index whose predecessor starts
            // exactly at startTime is widened back to include it.
            firstIncludedIndex = source.find(startTime);
            if (firstIncludedIndex == -1) {
                firstIncludedIndex = source.size();
            }
            if (firstIncludedIndex > 0 && source.start(firstIncludedIndex - 1) == startTime) {
                firstIncludedIndex--;
            }
        }
        boolean firstChunkClipped;
        // Emits the clipped piece from range.start up to the next start when items are active at
        // startTime and range.start lies before that next start.
        if (startTime != -9223372036854775807L && firstIncludedIndex < source.size()) {
            List events = source.items(startTime);
            long nextEventTime = source.start(firstIncludedIndex);
            if (!events.isEmpty()) {
                long rangeStart = range.start;
                if (rangeStart < nextEventTime) {
                    block.accept(new TimeChunk(rangeStart, nextEventTime - rangeStart, events));
                    firstChunkClipped = true;
                } else {
                    firstChunkClipped = false;
                }
            } else {
                firstChunkClipped = false;
            }
        } else {
            firstChunkClipped = false;
        }
        // Emits every whole chunk from the first included index to the end through emitRangeChunk,
        // which skips empty and zero-length chunks.
        for (int index = firstIncludedIndex; index < source.size(); index++) {
            emitRangeChunk(source, index, block);
        }
        // Stepping the index back makes the loop stop before the chunk that was split, so its
        // earlier part is emitted once, truncated at startTime, after the others.
        if (range.outputAll) {
            if (firstChunkClipped) {
                firstIncludedIndex--;
            }
            for (; i < firstIncludedIndex; i++) {
                emitRangeChunk(source, i, block);
            }
            if (firstChunkClipped) {
                List events = source.items(startTime);
                long chunkStart = source.start(firstIncludedIndex);
                long duration = startTime - source.start(firstIncludedIndex);
                block.accept(new TimeChunk(chunkStart, duration, events));
            }
        }
    }

    /**
     * Builds a debug string that cannot throw: a DispatchedContinuation uses its own toString,
     * others use toString plus @ and the identity hash, falling back to the class name when
     * toString throws.
     */
    public static final String safeToString(Continuation continuation) {
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }
        Object result;
        try {
            // result holds either the string or a Result.Failure carrying the exception, and
            // exceptionOrNull tells the two apart.
            result = continuation + "@" + toIdentityHexString(continuation);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (String) (ResultUtils.exceptionOrNull(result) != null
                ? continuation.getClass().getName() + "@" + toIdentityHexString(continuation)
                : result);
    }

    public static long checkedAdd(long p0, long p1) {
        long result = p0 + p1;
        // Overflow is only possible when both operands have the same sign and the sum's sign
        // differs; example Long.MAX_VALUE + 1 goes to the throw, while 5 + (-3) returns 2.
        if (((p0 ^ p1) < 0L) | ((p0 ^ result) >= 0L)) {
            return result;
        }
        ArithmeticErrors.throwArithmetic(StringConcat.appendLong(p1, ")", new StringBuilder("overflow: checkedAdd(").append(p0).append(", ")));
        return 0L;
    }

    /**
     * Returns the same String instance when it has no 'A'-'Z'; otherwise copies once at the first
     * uppercase character and lowers from there on.
     */
    public static String toLowerCaseAscii(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (isUpperCaseAscii(string.charAt(i))) {
                char[] chars = string.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (isUpperCaseAscii(c)) {
                        // XOR with 0x20 flips the ASCII case bit: 'A' (0x41) becomes 'a' (0x61);
                        // characters outside 'A'-'Z' are left as they are.
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return string;
    }

    /**
     * Creates the coroutine without intercepting it: compiled suspend lambdas build their own
     * continuation through create, other blocks are wrapped, using the restricted form when the
     * completion's context is empty.
     */
    public static Continuation createCoroutineUnintercepted(Continuation receiver, Continuation completion, BinaryFunction block) {
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new RestrictedCreateContinuation(completion, receiver, block);
        }
        return new CreateContinuation(completion, context, block, receiver);
    }

    /**
     * Reads two float bits from the packed value, x high and y low; equal radii print as circular
     * with one value, otherwise elliptical with x then y.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + TypeHelpers.formatFloat(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + TypeHelpers.formatFloat(Float.intBitsToFloat(xBits)) + ", "
                + TypeHelpers.formatFloat(Float.intBitsToFloat(yBits)) + ")";
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder(10);
    }

    /**
     * Same scheme as toLowerCaseAscii for 'a'-'z', turning them to uppercase with the case bit; a
     * string with none is returned unchanged.
     */
    public static String toUpperCaseAscii(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            char charAt = string.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = string.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return string;
    }

    /**
     * Long division with a rounding mode; a zero divisor throws ArithmeticException from the first
     * division. An exact result is returned before the mode is looked at, so UNNECESSARY can only
     * pass there.
     */
    public static long divideRounded(long p0, long p1, RoundingMode roundingMode) {
        long quotient = p0 / p1;
        long remainder = p0 - p1 * quotient;
        if (remainder == 0L) {
            return quotient;
        }
        // signum is 1 when the operands have the same sign and -1 otherwise; a break below moves
        // the truncated quotient one step away from zero in that direction. Example: -7 / 2 with
        // FLOOR gives -3, then -4.
        int signum = (int) ((p0 ^ p1) >> 63) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                MathChecks.checkRoundingUnnecessary(remainder == 0L);
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long absRemainder = Math.abs(remainder);
                // Compares the remainder with half the divisor without dividing: zero is an exact
                // tie and positive means past halfway. Example: 7 / 2 with HALF_EVEN gives
                // remainder 1 and divisor 2, a tie.
                long cmpRemToHalfDivisor = absRemainder - (Math.abs(p1) - absRemainder);
                if (cmpRemToHalfDivisor == 0L) {
                    // Ties round away from zero for HALF_UP, and for HALF_EVEN only when the
                    // quotient is odd; so 7 / 2 HALF_EVEN gives 4 and 5 / 2 HALF_EVEN gives 2.
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1L & quotient) == 0L)) {
                        return quotient;
                    }
                    break;
                }
                if (cmpRemToHalfDivisor > 0L) {
                    break;
                }
                return quotient;
            }
            default:
                throw new AssertionError();
        }
        quotient += (long) signum;
        return quotient;
    }

    /**
     * Calls a two-argument suspend block directly with a probe continuation wrapping the
     * completion, chosen by whether the completion's context is empty; the return value is the
     * block's own result.
     */
    public static Object callSuspendBlock(BinaryFunction block, Object receiver, Continuation completion) {
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl continuation = context == EmptyContext.INSTANCE ? new ProbeContinuation(completion) : new ContextProbeContinuation(completion, context);
        TypeHelpers.checkFunctionArity(2, block);
        return block.invoke(receiver, continuation);
    }

    public static final boolean isSameLong(long j1, long j2) {
        return j1 == j2;
    }

    /**
     * The same reference or equal length with every pair matching after ASCII case folding gives
     * true; letters outside 'A'-'Z' and 'a'-'z' only match themselves exactly.
     */
    public static boolean equalsIgnoreCaseAscii(String string, String other) {
        int length = string.length();
        if (string != other) {
            if (length == other.length()) {
                for (int i = 0; i < length; i++) {
                    char c1 = string.charAt(i);
                    char c2 = other.charAt(i);
                    if (c1 != c2) {
                        // (c | 0x20) - 97 maps both cases of a letter to 0..25; anything else
                        // gives 26 or more once cast to char. Example: '[' and '{' both give 26,
                        // so they are not treated as equal.
                        char folded = (char) ((c1 | 0x20) - 97);
                        if (folded >= 26 || folded != (char) ((c2 | 0x20) - 97)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the catalog in stages: a snapshot and status record per channel, then one publication
     * per package gathered from channels, publishers and program counts, then an overall error set
     * and state with totals. Returns the catalog together with the per-channel snapshots in input
     * order.
     */
    public static CatalogResult buildCatalog(List channels, Map programsByChannel, List publishersPackages, Map packagesWithPrograms,
            ChannelState queryState, ChannelError channelsError, ChannelError programsError) {
        ChannelKind tvChannel = ChannelKind.TV_CHANNEL;
        ChannelState partial = ChannelState.PARTIAL;
        ChannelState queryErrorState = ChannelState.QUERY_ERROR;
        ChannelState visible = ChannelState.VISIBLE;
        ArrayList snapshots = new ArrayList<>(CollectionUtils.sizeOrDefault(channels));
        Iterator channelIterator = channels.iterator();
        while (channelIterator.hasNext()) {
            ChannelRecord channel = (ChannelRecord) channelIterator.next();
            ParseResult response = (ParseResult) programsByChannel.get(channel.id);
            long id = channel.id;
            String packageName = channel.packageName;
            EmptyList noPrograms = EmptyList.INSTANCE;
            ChannelSnapshot snapshot;
            // Rows with id <= 0 or a blank package are kept as INVALID_ROW query errors with no
            // programs.
            if (id > 0L && !StringUtils.isBlank(packageName)) {
                // TV channels are marked visible with zero counts and no programs, whatever the
                // programs query returned for them.
                if (channel.type == tvChannel) {
                    snapshot = new ChannelSnapshot(channel, createStatusRecord(channel, 0, 0, 0, null, visible), noPrograms);
                } else if (!(response instanceof SuccessResult)) {
                    FailedResponse failed;
                    if (response instanceof FailedResponse) {
                        failed = (FailedResponse) response;
                    } else {
                        failed = null;
                    }
                    ChannelError error = failed != null ? failed.reason : ChannelError.PROGRAMS_QUERY_FAILED;
                    snapshot = new ChannelSnapshot(channel, createStatusRecord(channel, 0, 0, 0, error, queryErrorState), noPrograms);
                } else {
                    ArrayList programs = ((SuccessResult) response).programs;
                    ArrayList matching = new ArrayList<>();
                    int programCount = programs.size();
                    for (int i = 0; i < programCount; i++) {
                        Object program = programs.get(i);
                        TvProgramRecord record = (TvProgramRecord) program;
                        // Only programs from the channel's own package with a non-blank intent
                        // (what opens them) are kept, and any dropped program makes the channel
                        // PARTIAL. Example: 5 programs with 3 kept gives total 5, matching 3,
                        // excluded 2.
                        if (record.packageName.equals(packageName) && !StringUtils.isBlank(record.intent)) {
                            matching.add(program);
                        }
                    }
                    int excluded = programs.size() - matching.size();
                    snapshot = new ChannelSnapshot(channel,
                            createStatusRecord(channel, programs.size(), matching.size(), excluded, null, excluded == 0 ? visible : partial),
                            matching);
                }
            } else {
                // Invalid rows still get a record, so they count toward totals and their package's
                // error set.
                ContainerRecord record = createStatusRecord(channel, 0, 0, 0, ChannelError.INVALID_ROW, queryErrorState);
                snapshot = new ChannelSnapshot(channel, record, noPrograms);
            }
            snapshots.add(snapshot);
        }

        // records follows the snapshot order, which follows the channel input order.
        ArrayList records = new ArrayList<>(CollectionUtils.sizeOrDefault(snapshots));
        for (int i = 0; i < snapshots.size(); i++) {
            records.add(((ChannelSnapshot) snapshots.get(i)).record);
        }

        // Publishers with blank packages are dropped; for duplicate packages the first publisher
        // wins, and the LinkedHashMap keeps that first-seen order.
        ArrayList namedPublishers = new ArrayList<>();
        Iterator publisherIterator = publishersPackages.iterator();
        while (publisherIterator.hasNext()) {
            Object publisher = publisherIterator.next();
            if (!StringUtils.isBlank(((TvPublisherCandidate) publisher).packageName)) {
                namedPublishers.add(publisher);
            }
        }
        HashSet seenPackages = new HashSet<>();
        ArrayList uniquePublishers = new ArrayList<>();
        for (int i = 0; i < namedPublishers.size(); i++) {
            Object publisher = namedPublishers.get(i);
            if (seenPackages.add(((TvPublisherCandidate) publisher).packageName)) {
                uniquePublishers.add(publisher);
            }
        }
        int capacity = Maps.mapCapacity(CollectionUtils.sizeOrDefault(uniquePublishers));
        // Capacity is at least 16, the smallest the map is given here.
        LinkedHashMap publishersByPackage = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (int i = 0; i < uniquePublishers.size(); i++) {
            Object publisher = uniquePublishers.get(i);
            publishersByPackage.put(((TvPublisherCandidate) publisher).packageName, publisher);
        }

        // Program counts keep only non-blank package keys, and a negative count is stored as 0, so
        // totals below never drop.
        LinkedHashMap namedCounts = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) packagesWithPrograms.entrySet()) {
            if (!StringUtils.isBlank((String) entry.getKey())) {
                namedCounts.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap otherCounts = new LinkedHashMap<>(Maps.mapCapacity(namedCounts.size()));
        for (Map.Entry entry : (Set<Map.Entry>) namedCounts.entrySet()) {
            Object key = entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            if (count < 0) {
                count = 0;
            }
            otherCounts.put(key, count);
        }

        // The package order is channel packages first, then new publisher packages, then new count
        // packages; the LinkedHashSet drops repeats and keeps first-seen order.
        LinkedHashSet packages = new LinkedHashSet<>();
        ArrayList recordPackages = new ArrayList<>(CollectionUtils.sizeOrDefault(records));
        for (int i = 0; i < records.size(); i++) {
            recordPackages.add(((ContainerRecord) records.get(i)).packageName);
        }
        ArrayList namedRecordPackages = new ArrayList<>();
        for (int i = 0; i < recordPackages.size(); i++) {
            Object packageName = recordPackages.get(i);
            if (!StringUtils.isBlank((String) packageName)) {
                namedRecordPackages.add(packageName);
            }
        }
        packages.addAll(namedRecordPackages);
        packages.addAll((Collection) publishersByPackage.keySet());
        packages.addAll((Collection) otherCounts.keySet());

        ChannelKind preview = ChannelKind.PREVIEW;
        ChannelState notVisible = ChannelState.PUBLICATIONS_NOT_VISIBLE;
        ArrayList publications = new ArrayList<>(CollectionUtils.sizeOrDefault(packages));
        Iterator packageIterator = packages.iterator();
        while (packageIterator.hasNext()) {
            String packageName = (String) packageIterator.next();
            ArrayList packageRecords = new ArrayList<>();
            for (int i = 0; i < records.size(); i++) {
                Object record = records.get(i);
                if (((ContainerRecord) record).packageName.equals(packageName)) {
                    packageRecords.add(record);
                }
            }
            // For each package its records, publisher and other-program count are looked up
            // independently, so a package may have any combination of the three.
            TvPublisherCandidate publisher = (TvPublisherCandidate) publishersByPackage.get(packageName);
            ArrayList recordErrors = new ArrayList<>();
            for (int i = 0; i < packageRecords.size(); i++) {
                ChannelError error = ((ContainerRecord) packageRecords.get(i)).error;
                if (error != null) {
                    recordErrors.add(error);
                }
            }
            Set errorSet = CollectionUtils.toSet(recordErrors);
            Integer count = (Integer) otherCounts.get(packageName);
            int otherPrograms;
            if (count != null) {
                otherPrograms = count;
            } else {
                otherPrograms = 0;
            }
            int channelCount = packageRecords.size();
            // hasAny is true whenever the package has a record; a package with no records needs a
            // positive other count.
            boolean hasAny = channelCount > 0 || otherPrograms > 0;
            boolean hasNonVisible = false;
            for (int i = 0; i < packageRecords.size(); i++) {
                if (((ContainerRecord) packageRecords.get(i)).state != visible) {
                    hasNonVisible = true;
                    break;
                }
            }
            ChannelState state;
            // Any non-visible record makes the package PARTIAL; otherwise errors give QUERY_ERROR,
            // nothing at all gives PUBLICATIONS_NOT_VISIBLE, and the rest is VISIBLE.
            if (hasNonVisible && hasAny) {
                state = partial;
            } else {
                state = !errorSet.isEmpty() ? queryErrorState : !hasAny ? notVisible : visible;
            }

            // Title: first non-blank channel name, then the app title, then the last package segment.
            String title = null;
            for (int i = 0; i < packageRecords.size(); i++) {
                String displayName = ((ContainerRecord) packageRecords.get(i)).displayName;
                if (!StringUtils.isBlank(displayName)) {
                    title = displayName;
                    break;
                }
            }
            if (title == null) {
                if (publisher != null && (title = publisher.appTitle) != null) {
                    if (StringUtils.isBlank(title)) {
                        title = null;
                    }
                } else {
                    title = null;
                }
                if (title == null) {
                    title = StringUtils.substringAfterLast(packageName, '.');
                }
            }
            // A package counts as launchable only when a publisher entry exists for it; a null
            // permission set is replaced by EmptySet.
            boolean launchable = publisher != null;
            Set permissions;
            if (publisher != null) {
                permissions = publisher.requestedPermissions;
            } else {
                permissions = null;
            }
            if (permissions == null) {
                permissions = EmptySet.INSTANCE;
            }
            // Counts preview and TV channels per package; a count that wraps negative fails
            // through throwCountOverflow.
            int previewChannelCount;
            if (packageRecords.isEmpty()) {
                previewChannelCount = 0;
            } else {
                previewChannelCount = 0;
                for (int i = 0; i < packageRecords.size(); i++) {
                    if (((ContainerRecord) packageRecords.get(i)).type == preview && ++previewChannelCount < 0) {
                        throwCountOverflow();
                        throw null;
                    }
                }
            }
            int tvChannelCount;
            if (packageRecords.isEmpty()) {
                tvChannelCount = 0;
            } else {
                tvChannelCount = 0;
                for (int i = 0; i < packageRecords.size(); i++) {
                    if (((ContainerRecord) packageRecords.get(i)).type == tvChannel && ++tvChannelCount < 0) {
                        throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Program totals are plain sums over the package's records; channels that were skipped
            // or failed contribute zeros.
            int programsTotal = 0;
            for (int i = 0; i < packageRecords.size(); i++) {
                programsTotal += ((ContainerRecord) packageRecords.get(i)).programsTotal;
            }
            int programsMatching = 0;
            for (int i = 0; i < packageRecords.size(); i++) {
                programsMatching += ((ContainerRecord) packageRecords.get(i)).programsMatching;
            }
            int programsExcluded = 0;
            for (int i = 0; i < packageRecords.size(); i++) {
                programsExcluded += ((ContainerRecord) packageRecords.get(i)).programsExcluded;
            }
            publications.add(new Publication(packageName, title, launchable, permissions, channelCount, previewChannelCount, tvChannelCount,
                    programsTotal, programsMatching, programsExcluded, otherPrograms, state, errorSet));
        }
        // Publications are sorted by the key SelectorLambda 11 extracts; sortedWith returns a new
        // list and leaves publications unchanged.
        SelectorLambda selector = new SelectorLambda(11);
        List sortedPublications = CollectionUtils.sortedWith(publications, new KeyComparator(0, selector));

        // Collects the channels query error, every record error and the programs query error into
        // one set; a set keeps each distinct error once.
        SetBuilder errors = new SetBuilder();
        if (channelsError != null) {
            errors.add(channelsError);
        }
        for (int i = 0; i < records.size(); i++) {
            ChannelError error = ((ContainerRecord) records.get(i)).error;
            if (error != null) {
                errors.add(error);
            }
        }
        if (programsError != null) {
            errors.add(programsError);
        }
        // Freezes the set's backing map; an empty result is replaced by the shared
        // SetBuilder.EMPTY.
        MapBuilder backing = errors.backing;
        backing.checkIsMutable();
        backing.isReadOnly = true;
        if (backing.size <= 0) {
            MapBuilder.EMPTY.getClass();
        }
        if (backing.size <= 0) {
            errors = SetBuilder.EMPTY;
        }

        // With no channel records, data exists only if the clamped other-program counts add up to
        // more than zero.
        boolean hasData;
        if (records.isEmpty()) {
            Iterable counts = (Iterable) otherCounts.values();
            int total = 0;
            for (Number number : (Iterable<Number>) counts) {
                total += number.intValue();
            }
            hasData = total > 0;
        } else {
            hasData = true;
        }

        ChannelState resultState = partial;
        resolve: {
            // PROVIDER_UNAVAILABLE passes through. Other non-visible query states pass through
            // only without data; with data they become PARTIAL. A visible query with no data gives
            // QUERY_ERROR if errors exist, else PUBLICATIONS_NOT_VISIBLE.
            if (queryState != ChannelState.PROVIDER_UNAVAILABLE) {
                if (queryState == visible || !hasData) {
                    if (queryState != visible) {
                        resultState = queryState;
                    } else if (!errors.backing.isEmpty() && !hasData) {
                        resultState = queryErrorState;
                    } else if (!hasData) {
                        resultState = notVisible;
                    } else if (errors.backing.isEmpty()) {
                        // With data and no errors the result is VISIBLE unless some record is not
                        // visible; breaking out of the labeled block keeps PARTIAL. With data and
                        // errors it also stays PARTIAL.
                        for (int i = 0; i < records.size(); i++) {
                            if (((ContainerRecord) records.get(i)).state != visible) {
                                break resolve;
                            }
                        }
                        resultState = visible;
                    }
                }
            } else {
                resultState = queryState;
            }
        }

        // Catalog-wide totals repeat the per-package counting over all records, including records
        // whose package no publication covers.
        int recordCount = records.size();
        int previewTotal;
        if (records.isEmpty()) {
            previewTotal = 0;
        } else {
            previewTotal = 0;
            for (int i = 0; i < records.size(); i++) {
                if (((ContainerRecord) records.get(i)).type == preview && ++previewTotal < 0) {
                    throwCountOverflow();
                    throw null;
                }
            }
        }
        int tvChannelTotal;
        if (records.isEmpty()) {
            tvChannelTotal = 0;
        } else {
            tvChannelTotal = 0;
            for (int i = 0; i < records.size(); i++) {
                if (((ContainerRecord) records.get(i)).type == tvChannel && ++tvChannelTotal < 0) {
                    throwCountOverflow();
                    throw null;
                }
            }
        }
        int programsTotal = 0;
        for (int i = 0; i < records.size(); i++) {
            programsTotal += ((ContainerRecord) records.get(i)).programsTotal;
        }
        int programsMatching = 0;
        for (int i = 0; i < records.size(); i++) {
            programsMatching += ((ContainerRecord) records.get(i)).programsMatching;
        }
        int programsExcluded = 0;
        for (int i = 0; i < records.size(); i++) {
            programsExcluded += ((ContainerRecord) records.get(i)).programsExcluded;
        }
        // otherTotal sums the clamped counts of every non-blank package, including packages that
        // also have channels.
        Iterable counts = (Iterable) otherCounts.values();
        int otherTotal = 0;
        for (Number number : (Iterable<Number>) counts) {
            otherTotal = number.intValue() + otherTotal;
        }
        PublicationCatalog publicationCatalog = new PublicationCatalog(resultState, recordCount, previewTotal, tvChannelTotal, programsTotal,
                programsMatching, programsExcluded, otherTotal, records, sortedPublications, errors);
        // The snapshots returned alongside the catalog still hold each channel's kept programs.
        return new CatalogResult(publicationCatalog, snapshots);
    }

    /**
     * Subclasses supply these five operations; the three cas methods take an expected and a new
     * value and return a boolean.
     */
    public abstract void putNext(FutureWaiter waiter, FutureWaiter next);

    public abstract void putThread(FutureWaiter waiter, Thread thread);

    public abstract boolean casListeners(FutureBase future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);

    public abstract boolean casWaiters(FutureBase future, FutureWaiter expect, FutureWaiter update);
}
