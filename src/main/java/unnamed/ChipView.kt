/*
 * Gathers Compose composables for a wallpaper settings screen and its icons, together with general
 * helpers. Every composable follows one pattern: it caches objects in composer slots, compared
 * against ComposerDefaults.EMPTY. It folds the caller's changed masks into dirty bits to decide
 * whether to run its body or skip it. At the end it sets a recompose block on the restart scope.
 * The animation path runs from animateFloatValue or animateStateTo into runAnimation, which takes
 * frames from the coroutine context's MonotonicFrameClock and passes each one through
 * updateAnimationFrame and copyAnimationState. Four modifier-node walkers search ancestors or
 * descendants through delegate chains, gated by kind bit 0x40000. putInMap, removeEntry and
 * removeByValue keep an EntrySet in which a key holds either one value or a ValueList, and the
 * other helpers sanitize file names, match SMB URIs to shares, build a StaticLayout and map
 * protocol names to OkHttp values.
 */
package unnamed

import unnamed.ObservableState

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.widget.Toast
import androidx.compose.runtime.MonotonicFrameClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.net.URI
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import okhttp3.Protocol

/**
 * Returns a BitmapHolder for the currently loaded wallpaper, or null while none is loaded. The
 * remembered slots are read in a fixed order: preferences, an IntState counter, the bitmap state,
 * the listener effect, the load task and the result. That order must stay the same on every
 * composition, because each rememberedValue call reads the next slot in sequence.
 */
fun rememberWallpaperPainter(wallpaperEnabled: Boolean, composer: Composer): BitmapHolder? {
    val context = (composer.consume(AndroidLocals.context) as Context).applicationContext
    val lifecycleOwner = composer.consume(LifecycleLocals.owner) as LifecycleOwner
    val empty = ComposerDefaults.EMPTY
    var prefsValue = composer.rememberedValue()
    if (prefsValue === empty) {
        // The preferences object is fetched once and kept for the life of this composition; later
        // passes reuse the cached instance.
        prefsValue = context.getSharedPreferences("nova_online_wallpaper", Context.MODE_PRIVATE)
        composer.updateRememberedValue(prefsValue)
    }
    val prefs = prefsValue as SharedPreferences
    var updatedValue = composer.rememberedValue()
    if (updatedValue === empty) {
        // The counter starts at 0 and serves only as an effect key further down. The prefs
        // listener effect receives it, so that effect is the code that can move it.
        updatedValue = IntState(0)
        composer.updateRememberedValue(updatedValue)
    }
    val updated = updatedValue as IntState
    var bitmapValue = composer.rememberedValue()
    var holder: BitmapHolder? = null
    if (bitmapValue === empty) {
        // The bitmap state starts as null, which makes the function return null until the load
        // task puts a LoadedWallpaper into it.
        bitmapValue = StateFactory.mutableStateOf(null)
        composer.updateRememberedValue(bitmapValue)
    }
    val bitmapState = bitmapValue as ObservableState
    val prefsChanged = composer.changedInstance(prefs)
    var listenerEffect = composer.rememberedValue()
    // The listener effect is rebuilt whenever a different preferences instance appears, so it
    // never stays bound to an old one.
    if (prefsChanged || listenerEffect === empty) {
        listenerEffect = PrefsChangeEffect(28, prefs, updated)
        composer.updateRememberedValue(listenerEffect)
    }
    // Keyed on prefs, so the effect is disposed and registered again only when the preferences
    // instance changes.
    Effects.disposableEffect(prefs, listenerEffect as (Any?) -> Any?, composer)

    // Reading intValue makes this composition depend on the counter. Its value is the first key of
    // launchedEffect3, together with wallpaperEnabled and the lifecycle owner.
    val updateCount = updated.intValue
    val enabledKey: Boolean? = wallpaperEnabled
    // Uses the non-short-circuit or, so every changed call runs on every pass. Skipping one would
    // shift the slots that the next calls read.
    val keysChanged = composer.changedInstance(context) or composer.changedBoolean(wallpaperEnabled) or
        composer.changedInstance(prefs) or composer.changedInstance(lifecycleOwner)
    var loadTask = composer.rememberedValue()
    if (keysChanged || loadTask === empty) {
        // A new task object is remembered whenever the context, the flag, the preferences or the
        // lifecycle owner changes. It receives bitmapState, which the result below is derived
        // from.
        val task = WallpaperSourceSync(context, wallpaperEnabled, lifecycleOwner, bitmapState, prefs, null)
        composer.updateRememberedValue(task)
        loadTask = task
    }
    Effects.launchedEffect3(updateCount, enabledKey, lifecycleOwner, loadTask as (Any?, Any?) -> Any?, composer)

    // A new holder is created only when the loaded wallpaper object changes, so recompositions
    // without a new image return the same BitmapHolder instance. A null wallpaper stores and
    // returns null.
    val imageChanged = composer.changed(bitmapState.value as LoadedWallpaper?)
    var result = composer.rememberedValue()
    if (imageChanged || result === empty) {
        val image = bitmapState.value as LoadedWallpaper?
        if (image != null) {
            holder = BitmapHolder(image.bitmap)
        }
        composer.updateRememberedValue(holder)
        result = holder
    }
    return result as BitmapHolder?
}

/**
 * Removes one value under key from an EntrySet whose entries hold a single object or a ValueList.
 * It returns false when the key is missing, holds null or holds a different value. A single stored
 * value must be equal (==) to be removed. Note that removeByValue compares single values by
 * identity instead.
 */
fun removeEntry(map: EntrySet, key: Any?, value: Any?): Boolean {
    val srcValue = map.get(key) ?: return false
    // Removing from a list drops the key as soon as the list becomes empty, so no key is left
    // mapping to an empty ValueList. The return value reports only whether the list contained the
    // value.
    if (srcValue is ValueList) {
        val removed = srcValue.remove(value)
        if (removed && srcValue.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    if (srcValue == value) {
        map.remove(key)
        return true
    }
    return false
}

// Drops every entry whose value is the given value, or a set left empty after removing it.
fun removeByValue(map: EntrySet, value: Any?) {
    // The metadata is a long array with eight one-byte control bytes per long. The scan covers
    // groups 0 through metadata.size - 2.
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var group = 0
        while (true) {
            var slots = metadata[group]
            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: the high bit of every control byte
            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Counts the slots to scan in this group. For every group before lastIndex, group
                // - lastIndex is negative, its inverse is non-negative and the shift gives 0, so
                // count is 8. For group == lastIndex, the inverse of 0 is -1 and the shift gives
                // 1, so count is 7.
                val count = 8 - ((group - lastIndex).inv() ushr 31)
                for (slot in 0 until count) {
                    // A control byte below 128, with its high bit clear, marks an occupied slot.
                    // Shifting slots right by 8 after each slot brings the next byte into the low
                    // position.
                    if ((slots and 0xffL) < 128L) {
                        // The slot index is group * 8 + slot. For example, group 2, slot 5 is
                        // index 21 in values.
                        val index = (group shl 3) + slot
                        val mapValue = map.values[index]
                        // A ValueList loses the value in place, and the whole entry is removed
                        // only when the list is left empty. A plain value is removed only when it
                        // is the same object (===), not merely equal.
                        val removed = if (mapValue is ValueList) {
                            mapValue.remove(value)
                            mapValue.isEmpty()
                        } else {
                            mapValue === value
                        }
                        if (removed) {
                            // slots was loaded before this removal, so the remaining bytes of this
                            // group are tested against the control bytes as they were before the
                            // call.
                            map.removeValueAt(index)
                        }
                    }
                    slots = slots shr 8
                }
                // Only the final group scans fewer than 8 slots, so finishing it ends the scan.
                if (count != 8) {
                    return
                }
            }
            if (group == lastIndex) {
                return
            }
            group++
        }
    }
}

/**
 * Runs block through LifecycleRepeatBlock inside Effects.runScoped for the requested state. If the
 * lifecycle is already DESTROYED, it returns at once without running anything. Requesting
 * INITIALIZED goes to Failures.failState instead.
 */
suspend fun repeatOnLifecycle(
    lifecycle: LifecycleRegistry,
    state: Lifecycle.State,
    block: (Any?, Any?) -> Any?,
) {
    if (state != Lifecycle.State.INITIALIZED) {
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            Effects.runScoped(LifecycleRepeatBlock(lifecycle, state, block, null, 12))
        }
        return
    }
    Failures.failState("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
}

/**
 * Looks up the first layoutNodeToHolder entry whose LayoutNode has the given semanticsId. It calls
 * Faults.raise when that entry holds a non-null value. An empty map, or no matching key, returns
 * without effect.
 */
fun checkHolderAbsent(view: HostView, nodeId: Int) {
    val iterator = (view.layoutNodeToHolder.entries as Iterable<*>).iterator()
    var found: Any? = null
    // A do-while is needed because the loop condition inspects found, which is set only by next().
    // When the entries run out, the loop breaks with found = null before the condition could cast
    // it.
    do {
        if (!iterator.hasNext()) {
            found = null
            break
        }
        found = iterator.next()
    } while (((found as Map.Entry<*, *>).key as LayoutNode).semanticsId != nodeId)
    val entry = found as Map.Entry<*, *>?
    if (entry != null && entry.value != null) {
        Faults.raise()
    }
}

/**
 * Walks upward from node, first through the rest of its own modifier chain via parent links and
 * then through each ancestor layout node's chain from its tail. It calls block on every
 * TraversableUiNode whose traverseKey equals key, and a false result from block stops the whole
 * walk. Kind bit 0x40000 gates three levels: a layout node's head aggregate lets the node be
 * skipped, each node's kindSet decides whether to look into it, and delegates lacking the bit are
 * passed over.
 */
fun visitAncestorsMatching(node: DelegatableNode, key: Any, block: (Any?) -> Any?) {
    // The walk needs a node attached to a layout node, since requireLayoutNode and the parent
    // links are read right after.
    if (!(node as ModifierNode).node.isAttached) {
        Failures.failState("visitAncestors called on an unattached node")
    }
    var current: ModifierNode? = node.node.parent
    var layoutNode: LayoutNode? = UiKit.requireLayoutNode(node)
    while (layoutNode != null) {
        if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x40000) != 0) {
                    // branch is the node being examined, and stack holds the delegates still
                    // waiting. A TraversableUiNode is tested but never expanded, while a
                    // delegating node with the bit is replaced by its delegates.
                    var branch: ModifierNode? = current
                    var stack: MutableVector? = null
                    while (branch != null) {
                        if (branch is TraversableUiNode) {
                            var proceed = true
                            if (key == branch.traverseKey()) {
                                proceed = block(branch) as Boolean
                            }
                            if (!proceed) {
                                return
                            }
                        } else if ((branch.kindSet and 0x40000) != 0 && branch is DelegatingNode) {
                            // The first delegate with the bit becomes branch directly and does not
                            // touch the stack. From the second one on, the pending branch and each
                            // further delegate are pushed onto a stack created lazily with room
                            // for 16. For example, delegates A and B both carrying the bit push A
                            // and then B.
                            var delegate: ModifierNode? = branch.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        branch = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (branch != null) {
                                            stack.add(branch)
                                            branch = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one matching delegate, the loop continues on it. With
                            // none or several, the next branch comes from UiKit.popNode(stack),
                            // and the loop over this node ends once that gives null.
                            if (count == 1) {
                                continue
                            }
                        }
                        branch = UiKit.popNode(stack)
                    }
                }
                current = current.parent
            }
        }
        // Moves to the parent layout node and starts from the tail of its chain, so its modifiers
        // are visited from the end toward the head through parent links. At the root, parentNode
        // gives null and the walk ends.
        layoutNode = layoutNode.parentNode()
        val chain = layoutNode?.nodes
        current = if (chain != null) chain.tail as TailUiNode else null
    }
}

/**
 * Runs the same upward walk as visitAncestorsMatching, but the key is taken from node itself. As
 * there, block returning false stops the walk.
 */
fun visitAncestorsOfSameType(node: TraversableUiNode, block: (Any?) -> Any?) {
    val self = node as ModifierNode
    if (!self.node.isAttached) {
        Failures.failState("visitAncestors called on an unattached node")
    }
    var current: ModifierNode? = self.node.parent
    var layoutNode: LayoutNode? = UiKit.requireLayoutNode(node)
    while (layoutNode != null) {
        if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x40000) != 0) {
                    var branch: ModifierNode? = current
                    var stack: MutableVector? = null
                    while (branch != null) {
                        if (branch is TraversableUiNode) {
                            var proceed = true
                            // A match needs both the same traverseKey and exactly the same runtime
                            // class. A subclass instance with the same key is skipped.
                            if (node.traverseKey() == branch.traverseKey() && node.javaClass == branch.javaClass) {
                                proceed = block(branch) as Boolean
                            }
                            if (!proceed) {
                                return
                            }
                        } else if ((branch.kindSet and 0x40000) != 0 && branch is DelegatingNode) {
                            var delegate: ModifierNode? = branch.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        branch = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (branch != null) {
                                            stack.add(branch)
                                            branch = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        branch = UiKit.popNode(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parentNode()
        val chain = layoutNode?.nodes
        current = if (chain != null) chain.tail as TailUiNode else null
    }
}

/**
 * Searches the subtree below node depth-first for TraversableUiNodes with the same traverseKey and
 * class, letting block steer the search with a TraverseAction. CancelTraversal ends the search.
 * SkipSubtreeAndContinueTraversal drops the matched branch's children. Any other action continues.
 */
fun traverseDescendantsOfSameType(node: TraversableUiNode, block: (Any?) -> Any?) {
    val self = node as ModifierNode
    if (!self.node.isAttached) {
        Failures.failState("visitSubtreeIf called on an unattached node")
    }
    // Pending branches, seeded with root's own child when it has one. Otherwise the children are
    // taken from UiKit.addChildren.
    val branches = MutableVector(arrayOfNulls<ModifierNode>(16))
    val root = self.node
    val child = root.child
    if (child == null) {
        UiKit.addChildren(branches, root)
    } else {
        branches.add(child)
    }
    outer@ while (true) {
        var size = branches.size
        if (size == 0) {
            return
        }
        // Removing the last element makes the pending list behave as a stack, so the most recently
        // added branch is searched first.
        size--
        val branch = branches.removeAt(size) as ModifierNode
        // A branch whose aggregate kind set lacks the bit is not scanned. Its children are still
        // queued by addChildren at the bottom of the loop.
        if ((branch.aggregateChildKindSet and 0x40000) != 0) {
            var current: ModifierNode? = branch
            // Follows child links down this branch's chain and stops at the first detached node.
            while (current != null && current.isAttached) {
                if ((current.kindSet and 0x40000) != 0) {
                    var inner: ModifierNode? = current
                    var stack: MutableVector? = null
                    while (inner != null) {
                        if (inner is TraversableUiNode) {
                            // Non-matching nodes count as ContinueTraversal, so block sees only
                            // nodes of the same key and class.
                            val action = if (node.traverseKey() == inner.traverseKey() && node.javaClass == inner.javaClass) {
                                block(inner) as TraverseAction
                            } else {
                                TraverseAction.ContinueTraversal
                            }
                            if (action == TraverseAction.CancelTraversal) {
                                return
                            }
                            if (action == TraverseAction.SkipSubtreeAndContinueTraversal) {
                                // Jumps to the next pending branch before addChildren runs, so
                                // nothing under this branch is ever queued.
                                continue@outer
                            }
                        } else if ((inner.kindSet and 0x40000) != 0 && inner is DelegatingNode) {
                            var delegate: ModifierNode? = inner.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        inner = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (inner != null) {
                                            stack.add(inner)
                                            inner = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        inner = UiKit.popNode(stack)
                    }
                }
                current = current.child
            }
        }
        // Children are added after the chain has been scanned, so a branch's descendants are
        // searched only after its own chain.
        UiKit.addChildren(branches, branch)
    }
}

// Converts the 64 bits as an unsigned value.
fun toUnitDouble(value: Long): Double = (value ushr 11) * 2048.0 + (value and 0x7ffL)

/**
 * Returns the sanitized name unchanged when no existing name matches it ignoring case. Otherwise
 * it appends " (n)" with n counting up from 2 until the lowercased candidate is free. For example,
 * with "clip.mp4" taken the result is "clip (2).mp4"; with "clip (2).mp4" also taken it is "clip
 * (3).mp4".
 */
fun uniqueFileName(existing: Set<String>, name: String): String {
    val sanitized = sanitizeFileName(name)
    // Existing names are lowercased with Locale.ROOT, so "Clip.MP4" counts as taken for "clip.mp4"
    // on any device locale.
    val taken = HashSet<String>()
    for (item in existing) {
        taken.add(item.lowercase(Locale.ROOT))
    }
    if (!taken.contains(sanitized.lowercase(Locale.ROOT))) {
        return sanitized
    }
    val dot = sanitized.lastIndexOf('.')
    // A dot at index 0 does not start an extension, so ".hidden" is treated as a base name and
    // becomes ".hidden (2)".
    val split = if (dot > 0) dot else sanitized.length
    val base = sanitized.substring(0, split)
    val extension = sanitized.substring(split)
    var counter = 2L
    while (true) {
        val suffix = " ($counter)$extension"
        // Shortens the base so that base plus suffix fits in 180 characters, the same limit
        // sanitizeFileName uses. The base keeps at least one character, so a suffix of 180 or more
        // characters makes a longer result.
        var baseLength = 180 - suffix.length
        if (baseLength < 1) {
            baseLength = 1
        }
        val candidate = base.take(baseLength) + suffix
        if (!taken.contains(candidate.lowercase(Locale.ROOT))) {
            return candidate
        }
        counter += 1L
    }
}

/**
 * Copies the value, the velocity components, the finish and frame times, and the running flag from
 * the snapshot into the ChunkState. The loop runs over target.size(), so source must have at least
 * that many components. The running flag is read from a state in the source and stored as a plain
 * field in the target.
 */
fun copyAnimationState(fromState: SnapshotHolder, toState: ChunkState) {
    toState.valueState.value = fromState.valueState.value
    val target = toState.velocityVector
    val source = fromState.velocityVector
    val size = target.size()
    for (i in 0 until size) {
        target.set(source.get(i), i)
    }
    toState.finishedTime = fromState.finishedTime
    toState.lastFrameTime = fromState.lastFrameTime
    toState.isRunning = fromState.runningState.value as Boolean
}

fun parseUriOrNull(value: String): URI? =
    runCatching { URI(value.replace(" ", "%20")) }.getOrNull()

/**
 * Decorates a text field with a label, a placeholder and a container, all animated by one
 * PhaseTransition toward an InputPhase taken from focus and emptiness. From that transition it
 * builds a label progress, a placeholder progress, a decoration value and two colors. It then
 * hands the contents and a placement lambda to FieldLayouts.layout.
 */
fun FieldDecoration(
    text: CharSequence,
    innerTextField: (Any?, Any?) -> Any?,
    labelPosition: HorizontalBiasPair,
    label: ((Any?, Any?, Any?) -> Any?)?,
    placeholder: ((Any?, Any?) -> Any?)?,
    singleLine: Boolean,
    enabled: Boolean,
    interactionSource: InteractionTracker,
    contentPadding: PaddingInsets,
    colors: FieldColors,
    container: ComposableLambda2,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(546805032)
    // Each parameter has a 3-bit group in dirty, starting at bit 1. When the caller left a group
    // at 0, it is filled from a changed check with the changed bit or the same bit. For example,
    // text sits in mask 0x30 and receives 32 if it changed or 16 if not.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInt(1)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(innerTextField)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(labelPosition)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(placeholder)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(null)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(singleLine)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(false)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(interactionSource)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(contentPadding)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(colors)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(container)) 8388608 else 4194304)
    }
    // Bits 1, 4, 7 and so on are each group's same bit. The body is skipped only when bit 0 is
    // clear and every group shows same in both words, that is, the masks equal 0x12492492 and
    // 0x492492. If only text changed, bit 4 is clear, the comparison fails and the body runs.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
        val focused = ComposeUtils.collectIsFocusedAsState(interactionSource, composer, dirty1 shr 12 and 0xe).value as Boolean
        // Focus wins over emptiness. A focused field uses Focused even when its text is empty.
        val inputPhase = if (focused) {
            InputPhase.Focused
        } else if (text.length == 0) {
            InputPhase.UnfocusedEmpty
        } else {
            InputPhase.UnfocusedNotEmpty
        }
        // A disabled field uses the disabled label color whether or not it is focused.
        val labelColor = if (!enabled) {
            colors.disabledLabel
        } else if (focused) {
            colors.focusedLabel
        } else {
            colors.unfocusedLabel
        }
        val typeScale = composer.consume(TypeScaleLocals.local) as TypeScale
        val largeStyle = typeScale.largeStyle
        val smallStyle = typeScale.smallStyle
        val unspecified = ColorValue.UNSPECIFIED
        // True when exactly one of the two type styles has an unspecified color.
        val overrideColor = ColorValue.sameColor(largeStyle.color(), unspecified) && !ColorValue.sameColor(smallStyle.color(), unspecified) ||
            !ColorValue.sameColor(largeStyle.color(), unspecified) && ColorValue.sameColor(smallStyle.color(), unspecified)
        var smallColor = smallStyle.color()
        // Only when overrideColor is set, a style color equal to 16L is replaced by the label
        // color. Otherwise the style's own color is kept.
        if (overrideColor && smallColor == 16L) {
            smallColor = labelColor
        }
        var largeColor = largeStyle.color()
        if (overrideColor && largeColor == 16L) {
            largeColor = labelColor
        }
        val hasLabel = label != null
        val empty = ComposerDefaults.EMPTY
        var transitionValue = composer.rememberedValue()
        if (transitionValue === empty) {
            // The transition is created once with the first phase, and updateTarget moves its
            // target on every later pass.
            transitionValue = PhaseTransition(inputPhase)
            composer.updateRememberedValue(transitionValue)
        }
        val transition = transitionValue as PhaseTransition
        transition.updateTarget(inputPhase, composer, 48)
        val segmentState = transition.segmentState
        val targetState = transition.targetState
        var transitionEffect = composer.rememberedValue()
        if (transitionEffect === empty) {
            transitionEffect = FoldAccumulator(14, transition)
            composer.updateRememberedValue(transitionEffect)
        }
        // Keyed on the transition, which is remembered once, so this effect is set up a single
        // time for the composition.
        Effects.disposableEffect(transition, transitionEffect as (Any?) -> Any?, composer)
        val spatialSpec = ComposeSupport.motionSpec(MotionKey.FastSpatial, composer)
        val floatConverter = Effects.floatConverter

        val labelCurrent = transition.currentState() as InputPhase
        composer.startReplaceGroup(-1436405362)
        // The start and end values use the same ordinal mapping, applied to the current and to the
        // target phase. Ordinals 0 and 2 give 1; ordinal 1 gives 0 only when a label is present.
        val labelStart = when (labelCurrent.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> {
                Throws.noBranch()
                return
            }
        }
        composer.endGroup(false)
        val labelTarget = targetState.value as InputPhase
        composer.startReplaceGroup(-1436405362)
        val labelEnd = when (labelTarget.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> {
                Throws.noBranch()
                return
            }
        }
        composer.endGroup(false)
        segmentState.value
        composer.startReplaceGroup(-709912974)
        composer.endGroup(false)
        // Label progress animates between the two values with the fast spatial motion spec.
        val labelAnim = TransitionAnimations.create(transition, labelStart, labelEnd, spatialSpec, floatConverter, composer)

        val fastEffects = ComposeSupport.motionSpec(MotionKey.FastEffects, composer)
        val slowEffects = ComposeSupport.motionSpec(MotionKey.SlowEffects, composer)
        val placeholderCurrent = transition.currentState() as InputPhase
        composer.startReplaceGroup(-1093194547)
        // The placeholder mapping differs from the label's: ordinal 2 gives 0, and ordinal 1 gives
        // 1 only when there is no label.
        val placeholderStart = when (placeholderCurrent.ordinal) {
            0 -> 1.0f
            1 -> if (!hasLabel) 1.0f else 0.0f
            2 -> 0.0f
            else -> {
                Throws.noBranch()
                return
            }
        }
        composer.endGroup(false)
        val placeholderTarget = targetState.value as InputPhase
        composer.startReplaceGroup(-1093194547)
        val placeholderEnd = when (placeholderTarget.ordinal) {
            0 -> 1.0f
            1 -> if (!hasLabel) 1.0f else 0.0f
            2 -> 0.0f
            else -> {
                Throws.noBranch()
                return
            }
        }
        composer.endGroup(false)
        val segment = segmentState.value as PhaseSegment
        composer.startReplaceGroup(-984009111)
        // Evaluated case by case, this picks slowEffects only for a segment from UnfocusedEmpty to
        // Focused or from UnfocusedNotEmpty to UnfocusedEmpty. Every other segment uses
        // fastEffects.
        val placeholderSpec = if (segment.isTransition(InputPhase.Focused, InputPhase.UnfocusedEmpty) ||
            !segment.isTransition(InputPhase.UnfocusedEmpty, InputPhase.Focused) &&
            !segment.isTransition(InputPhase.UnfocusedNotEmpty, InputPhase.UnfocusedEmpty)
        ) {
            fastEffects
        } else {
            slowEffects
        }
        composer.endGroup(false)
        val placeholderAnim = TransitionAnimations.create(transition, placeholderStart, placeholderEnd, placeholderSpec, floatConverter, composer)

        val decorationCurrent = transition.currentState() as InputPhase
        composer.startReplaceGroup(-1258455321)
        // Uses the same mapping as the label progress, but animates with fastEffects instead of
        // the spatial spec.
        val decorationStart = when (decorationCurrent.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> {
                Throws.noBranch()
                return
            }
        }
        composer.endGroup(false)
        val decorationTarget = targetState.value as InputPhase
        composer.startReplaceGroup(-1258455321)
        val decorationEnd = when (decorationTarget.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> {
                Throws.noBranch()
                return
            }
        }
        composer.endGroup(false)
        segmentState.value
        composer.startReplaceGroup(2126293195)
        composer.endGroup(false)
        val decorationAnim = TransitionAnimations.create(transition, decorationStart, decorationEnd, fastEffects, floatConverter, composer)

        val colorSpec = ComposeSupport.motionSpec(MotionKey.FastEffects, composer)
        val phaseCases = DecorationWhenMappings.phaseCases
        val textTargetPhase = targetState.value as InputPhase
        composer.startReplaceGroup(-12973394)
        // phaseCases turns the phase ordinal into a case number. Case 1 selects the small style
        // color, and any other case selects the large one.
        val targetTextColor = when (phaseCases[textTargetPhase.ordinal]) {
            1 -> smallColor
            else -> largeColor
        }
        composer.endGroup(false)
        val textColorSpace = ColorValue.colorSpaceOf(targetTextColor)
        val textSpaceChanged = composer.changed(textColorSpace)
        var textConverter = composer.rememberedValue()
        // A new converter is remembered only when the target color's color space changes, so
        // recompositions in the same space reuse it.
        if (textSpaceChanged || textConverter === empty) {
            val converter = ValueConverter(ColorVectors.TO_VECTOR, ColorFromVector(6, textColorSpace))
            composer.updateRememberedValue(converter)
            textConverter = converter
        }
        val textCurrentPhase = transition.currentState() as InputPhase
        composer.startReplaceGroup(-12973394)
        val initialTextColor = when (phaseCases[textCurrentPhase.ordinal]) {
            1 -> smallColor
            else -> largeColor
        }
        composer.endGroup(false)
        val textColorFrom = ColorValue(initialTextColor)
        val textEndPhase = targetState.value as InputPhase
        composer.startReplaceGroup(-12973394)
        val finalTextColor = when (phaseCases[textEndPhase.ordinal]) {
            1 -> smallColor
            else -> largeColor
        }
        composer.endGroup(false)
        val textColorTo = ColorValue(finalTextColor)
        segmentState.value
        composer.startReplaceGroup(1954111929)
        composer.endGroup(false)
        val textColorAnim = TransitionAnimations.create(
            transition, textColorFrom, textColorTo, colorSpec, textConverter as ValueConverter, composer,
        )

        targetState.value
        composer.startReplaceGroup(-464752477)
        composer.endGroup(false)
        val labelColorSpace = ColorValue.colorSpaceOf(labelColor)
        val labelSpaceChanged = composer.changed(labelColorSpace)
        var labelConverter = composer.rememberedValue()
        if (labelSpaceChanged || labelConverter === empty) {
            val converter = ValueConverter(ColorVectors.TO_VECTOR, ColorFromVector(6, labelColorSpace))
            composer.updateRememberedValue(converter)
            labelConverter = converter
        }
        transition.currentState()
        composer.startReplaceGroup(-464752477)
        composer.endGroup(false)
        // Both ends of the label color animation take the labelColor of this pass.
        val labelColorFrom = ColorValue(labelColor)
        targetState.value
        composer.startReplaceGroup(-464752477)
        composer.endGroup(false)
        val labelColorTo = ColorValue(labelColor)
        segmentState.value
        composer.startReplaceGroup(1190923886)
        composer.endGroup(false)
        val labelColorAnim = TransitionAnimations.create(
            transition, labelColorFrom, labelColorTo, colorSpec, labelConverter as ValueConverter, composer,
        )

        var layoutStateValue = composer.rememberedValue()
        if (layoutStateValue === empty) {
            // The layout state is created once and shared with the label content through
            // LabelContent.
            layoutStateValue = LabelLayoutState()
            composer.updateRememberedValue(layoutStateValue)
        }
        val labelLayout = layoutStateValue as LabelLayoutState
        val labelContent: ComposableLambda2?
        if (label == null) {
            composer.startReplaceGroup(-1891724857)
            composer.endGroup(false)
            labelContent = null
        } else {
            composer.startReplaceGroup(-1891724856)
            labelContent = ComposeUtils.rememberLambda(
                -1076580032,
                LabelContent(largeStyle, smallStyle, labelAnim, labelColorAnim, overrideColor, textColorAnim, label, labelLayout),
                composer,
            )
            composer.endGroup(false)
        }
        val placeholderColor = if (!enabled) {
            colors.disabledPlaceholder
        } else if (focused) {
            colors.focusedPlaceholder
        } else {
            colors.unfocusedPlaceholder
        }
        var placeholderVisible = composer.rememberedValue()
        if (placeholderVisible === empty) {
            // derivedStateOf with structural equality notifies readers only when the derived
            // boolean actually flips, not on every frame of placeholderAnim.
            placeholderVisible = StateFactory.derivedStateOf(AnimatedVisibilityFlag(placeholderAnim, 2), EqualityPolicies.STRUCTURAL)
            composer.updateRememberedValue(placeholderVisible)
        }
        val showPlaceholder = placeholderVisible as aw2
        val placeholderContent: ComposableLambda2?
        if (placeholder != null && text.length == 0 && showPlaceholder.value as Boolean) {
            composer.startReplaceGroup(-1890614312)
            placeholderContent = ComposeUtils.rememberLambda(
                1405547205,
                PlaceholderContent(placeholderAnim, placeholderColor, largeStyle, placeholder),
                composer,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1890217110)
            composer.endGroup(false)
            placeholderContent = null
        }
        var decorationVisible = composer.rememberedValue()
        if (decorationVisible === empty) {
            decorationVisible = StateFactory.derivedStateOf(AnimatedVisibilityFlag(decorationAnim, 3), EqualityPolicies.STRUCTURAL)
            composer.updateRememberedValue(decorationVisible)
        }
        composer.startReplaceGroup(-1889500886)
        composer.endGroup(false)
        composer.startReplaceGroup(-1888924534)
        composer.endGroup(false)
        composer.startReplaceGroup(-1888749663)
        composer.endGroup(false)
        composer.startReplaceGroup(-1888469888)
        composer.endGroup(false)
        composer.startReplaceGroup(-1888176380)
        composer.endGroup(false)
        composer.startReplaceGroup(-1886778186)
        var sizeValue = composer.rememberedValue()
        if (sizeValue === empty) {
            // The label size state starts at PackedSize(0L) and is read by both the container
            // content and the label placement below.
            sizeValue = StateFactory.mutableStateOf(PackedSize(0L))
            composer.updateRememberedValue(sizeValue)
        }
        val labelSize = sizeValue as ObservableState
        val containerContent = ComposeUtils.rememberLambda(
            528115858,
            ContainerContent(labelSize, labelPosition, contentPadding, container),
            composer,
        )
        // The lambda reads labelAnim.value each time it is called, so the layout receives the
        // current animated value rather than the value from composition time.
        val progress = LabelProgress { labelAnim.value }
        // The first test is true when bits 10 to 12 of dirty hold exactly 2048, the changed bit of
        // labelPosition. A new placement is remembered when that bit is set or when labelAnim
        // changes.
        val placementChanged = ((dirty and 0x1c00) == 2048) or composer.changed(labelAnim)
        var placement = composer.rememberedValue()
        if (placementChanged || placement === empty) {
            placement = LabelPlacement(labelPosition, labelAnim, labelSize)
            composer.updateRememberedValue(placement)
        }
        FieldLayouts.layout(
            innerTextField, placeholderContent, labelContent, null, null, null, null, singleLine, labelPosition, progress,
            placement as (Any?) -> Any?, containerContent, null, contentPadding, composer,
            (dirty shr 3 and 0x70) or 6 or (dirty1 shl 21 and 0xe000000) or (dirty shl 18 and 0x70000000),
            (0xe000 and (dirty1 shr 3)) or 0x180,
        )
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block calls the function again with the same arguments and the original changed
    // masks, so a later recomposition repeats the same dirty computation.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DecorationRecompose(
            text, innerTextField, labelPosition, label, placeholder, singleLine, enabled, interactionSource,
            contentPadding, colors, container, changed, changed1,
        )
    }
}

fun ProvideColorAndStyle(
    color: Long,
    style: f63,
    content: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    // Color and style are always compared through changedLong and changed, whatever changed holds
    // for them. Only content honours a caller-supplied group.
    composer.startRestartGroup(396611577)
    var dirty = (if (composer.changedLong(color)) 4 else 2) or changed or (if (composer.changed(style)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the same bits of the three groups. Equality with 146 (0x92) means that
    // nothing changed and the body is not forced.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // dirty and 0x3fe passes the three parameter groups, bits 1 to 9, and drops bit 0.
        ComposeSupport.provideContentStyle(color, style, content, composer, dirty and 0x3fe)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = StyledContentRecompose(color, style, content, changed, 1)
    }
}

/**
 * Shows an item's bitmap when one is cached or loaded, and otherwise a text fallback, inside a box
 * drawn with the palette's surface color and the icon shape. Bits 1, 2 and 4 of defaults mark
 * item, key and description as omitted. Omitted values become null, "" and the item's title, or ""
 * when there is no item.
 */
fun SourceIcon(
    item: SourceItem?,
    key: String,
    description: String,
    modifier: Modifier2,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1650682427)
    val itemDefault = defaults and 1
    var dirty: Int
    var currentItem: SourceItem?
    if (itemDefault != 0) {
        // An omitted parameter gets group 6, both bits set, so its value counts as static for
        // dirty checking.
        dirty = changed or 6
        currentItem = item
    } else {
        currentItem = item
        dirty = (if (composer.changedInstance(item)) 4 else 2) or changed
    }
    val keyDefault = defaults and 2
    var currentKey: String
    if (keyDefault != 0) {
        dirty = dirty or 0x30
        currentKey = key
    } else {
        currentKey = key
        dirty = dirty or (if (composer.changed(key)) 32 else 16)
    }
    val descriptionBits: Int
    var currentDescription: String
    if ((defaults and 4) == 0) {
        currentDescription = description
        descriptionBits = if (composer.changed(description)) 256 else 128
    } else {
        currentDescription = description
        descriptionBits = 128
    }
    var flags = dirty or descriptionBits
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changed(modifier)) 2048 else 1024)
    }
    // The body is skipped when the same bits of all four groups are set and bit 0 is clear, that
    // is, when the masked value equals 0x492.
    if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        composer.startDefaults()
        var displayKey = ""
        // When bit 0 of changed is set and the defaults are still valid, the default block is
        // skipped and the passed values are used as they are.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // The description group bits are cleared because its value comes from the item and
                // is not compared as an argument.
                flags = flags and 0x380.inv()
            }
        } else {
            if (itemDefault != 0) {
                currentItem = null
            }
            if (keyDefault != 0) {
                currentKey = ""
            }
            if ((defaults and 4) != 0) {
                currentDescription = currentItem?.title ?: ""
                flags = flags and 0x380.inv()
            }
        }
        composer.endDefaults()
        val context = composer.consume(AndroidLocals.context) as Context
        val lifecycleOwner = composer.consume(LifecycleLocals.owner) as LifecycleOwner
        val meta = SourceMetas.rememberSourceMeta(currentItem, composer, flags and 0xe)
        // The image URL comes from, in order: a non-blank key, then the meta image, then the
        // item's imageUrl. When all are blank, displayKey falls back to pageUrl and stays "" if
        // there is none. For example, with a blank key, no meta and an item with only a pageUrl,
        // displayKey is that pageUrl and imageUrl stays blank.
        var imageUrl = if (currentKey.isBlank()) {
            meta?.imageUrl ?: ""
        } else {
            currentKey
        }
        if (imageUrl.isBlank()) {
            imageUrl = currentItem?.imageUrl ?: ""
        }
        if (imageUrl.isBlank()) {
            val pageUrl = currentItem?.pageUrl
            if (pageUrl != null) {
                displayKey = pageUrl
            }
        } else {
            displayKey = imageUrl
        }
        // The bitmap state is seeded from IconCache.bitmaps for displayKey and seeded again only
        // when the item id, or the key when there is no item, changes.
        val itemId = currentItem?.id ?: currentKey
        val idChanged = composer.changed(itemId)
        var bitmapValue = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (idChanged || bitmapValue === empty) {
            bitmapValue = StateFactory.mutableStateOf(IconCache.bitmaps.get(displayKey))
            composer.updateRememberedValue(bitmapValue)
        }
        val bitmapState = bitmapValue as ObservableState
        // The non-short-circuit or runs every changed call, keeping the slot reads in the same
        // order on every pass.
        val loadChanged = composer.changed(displayKey) or composer.changedInstance(lifecycleOwner) or
            composer.changedInstance(context) or composer.changed(imageUrl) or
            composer.changedInstance(currentItem) or composer.changed(bitmapState)
        var loadTask = composer.rememberedValue()
        if (loadChanged || loadTask === empty) {
            val task = IconLoadTask(displayKey, lifecycleOwner, context, imageUrl, currentItem, bitmapState, null)
            composer.updateRememberedValue(task)
            loadTask = task
        }
        // The launched effect is keyed on displayKey and the lifecycle owner only.
        Effects.launchedEffect2(displayKey, lifecycleOwner, loadTask as (Any?, Any?) -> Any?, composer)
        val paletteLocal = LauncherTheme.shapes
        val backgroundModifier = ComposeUtils.background(
            modifier,
            (composer.consume(paletteLocal) as LauncherPalette).surface,
            ModifierSupport.ICON_SHAPE,
        )
        val measurePolicy = BoxPolicies.measurePolicy(SharedKeys.iconAlignment, false)
        val keyHash = composer.compoundKeyHash
        // Folds the 64-bit compound key hash into an Int by XORing its halves. For example,
        // 0x0000000100000002 gives 3.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentLocals()
        val materialized = ModifierSupport.materialize(composer, backgroundModifier)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startNode()
        // A node is created while inserting and reused otherwise. The five updates that follow
        // then set the measure policy, locals, hash, deactivation check and modifier on it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeSupport.update(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
        ComposeSupport.update(NodeSetters.SET_LOCALS, composer, locals)
        ComposeSupport.update(NodeSetters.SET_HASH, composer, hash)
        ComposeSupport.updateHash(composer, NodeSetters.DEACTIVATION_CHECK)
        ComposeSupport.update(NodeSetters.SET_MODIFIER, composer, materialized)
        val bitmap = bitmapState.value as Bitmap?
        val base = EmptyModifier.INSTANCE
        if (bitmap != null) {
            composer.startReplaceGroup(-1849076284)
            ArrayUtils.PainterComposable(
                BitmapHolder(bitmap),
                currentDescription,
                Sizing.fillFraction(base, 1.0f),
                if (currentItem != null && currentItem.isLetterIcon) ContentScales.FIT else ContentScales.FILL,
                0.0f,
                composer,
                (flags shr 3 and 0x70) or 0x180,
                232,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1486646114)
            // Letter icons show the start of the title, others a play symbol
            val symbol = if (currentItem != null && currentItem.isLetterIcon) currentDescription.take(12) else "\u25b6"
            val textColor = (composer.consume(paletteLocal) as LauncherPalette).text
            val fontSize = FieldLayouts.sp(26)
            TextComposables.text(
                symbol, LayoutUtil.padding(base, 14.0f), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3120, 0, 131056,
            )
            composer.endGroup(false)
        }
        // true closes the node group opened by startNode.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SourceIconRecompose(currentItem, currentKey, currentDescription, modifier, changed, defaults)
    }
}

/**
 * Draws image inside a box, filling a fraction of the box set by the icon fill percent and
 * scalePercent, with transparency taken from settings. Bit 8 of defaults marks scalePercent as
 * omitted, in which case 100 is used.
 */
fun WallpaperImage(
    image: BitmapHolder,
    description: String,
    modifier: Modifier2,
    scalePercent: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var scale = scalePercent
    composer.startRestartGroup(-322059144)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(image)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val scaleDefault = defaults and 8
    if (scaleDefault != 0) {
        // An omitted scale gets group bits 0xc00, so it counts as static and the caller's value is
        // not compared.
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInt(scale)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (scaleDefault != 0) {
            scale = 100
        }
        val look = composer.consume(SettingsLocals.localSettings) as LauncherSettings
        // Fraction of the box to fill. The icon fill percent is clamped to 40..100, the scale to
        // 50..150, and the product to 0.2..1.0. Look 80 with scale 150 gives 1.2, clamped to 1.0.
        // Look 40 with scale 50 gives 0.2.
        val size = (look.iconFill.coerceIn(40, 100) / 100.0f * scale.coerceIn(50, 150) / 100.0f).coerceIn(0.2f, 1.0f)
        val preparedModifier = ImageModifiers.prepare(modifier)
        val measurePolicy = BoxPolicies.measurePolicy(SharedKeys.iconAlignment, false)
        val keyHash = composer.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentLocals()
        val materialized = ModifierSupport.materialize(composer, preparedModifier)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeSupport.update(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
        ComposeSupport.update(NodeSetters.SET_LOCALS, composer, locals)
        ComposeSupport.update(NodeSetters.SET_HASH, composer, hash)
        ComposeSupport.updateHash(composer, NodeSetters.DEACTIVATION_CHECK)
        ComposeSupport.update(NodeSetters.SET_MODIFIER, composer, materialized)
        val imageModifier = Sizing.fillFraction(EmptyModifier.INSTANCE, size)
        // iconTransparency is clamped to 0..90, so alpha ranges from 1.0 down to 0.1. A
        // transparency of 30 gives (100 - 30) / 100 = 0.7.
        val alpha = (100 - look.iconTransparency.coerceIn(0, 90)) / 100.0f
        // cropIcons picks FILL over FIT. dirty and 0x7e forwards the groups of image and
        // description, which are also the first two parameters of PainterComposable.
        ArrayUtils.PainterComposable(image, description, imageModifier, if (look.cropIcons) ContentScales.FILL else ContentScales.FIT, alpha, composer, dirty and 0x7e, 200)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = WallpaperImageRecompose(image, description, modifier, scale, changed, defaults)
    }
}

/**
 * Settings screen for online wallpaper. It loads each setting once from the shared preferences
 * file into remembered states and keeps them in step through PrefsSyncEffect. It then shows either
 * the collection picker or the main content inside a TextActionButton.
 */
fun WallpaperListScreen(onBack: ClickAction, composer: Composer, changed: Int) {
    composer.startRestartGroup(1613868041)
    // onBack is the only parameter. The body is skipped when its group reads same and bit 0 is
    // clear, that is, when changed and 3 equals 2.
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val context = composer.consume(AndroidLocals.context) as Context
        val empty = ComposerDefaults.EMPTY
        var prefsValue = composer.rememberedValue()
        if (prefsValue === empty) {
            prefsValue = context.getSharedPreferences("nova_online_wallpaper", Context.MODE_PRIVATE)
            composer.updateRememberedValue(prefsValue)
        }
        val prefs = prefsValue as SharedPreferences
        var enabledValue = composer.rememberedValue()
        if (enabledValue === empty) {
            // Each state is seeded from its preference only when its slot is first filled: enabled
            // defaults to false, interval to 15 minutes and error to "". Later preference changes
            // reach these states only through the sync effect.
            enabledValue = StateFactory.mutableStateOf(
                context.getSharedPreferences("nova_online_wallpaper", Context.MODE_PRIVATE).getBoolean("enabled", false),
            )
            composer.updateRememberedValue(enabledValue)
        }
        val enabled = enabledValue as ObservableState
        var sourceValue = composer.rememberedValue()
        if (sourceValue === empty) {
            val stored = context.getSharedPreferences("nova_online_wallpaper", Context.MODE_PRIVATE).getString("source", null)
            sourceValue = StateFactory.mutableStateOf(SourceType.fromKey(stored))
            composer.updateRememberedValue(sourceValue)
        }
        val source = sourceValue as ObservableState
        var collectionValue = composer.rememberedValue()
        if (collectionValue === empty) {
            val stored = prefs.getString("reddit_collection", null)
            collectionValue = StateFactory.mutableStateOf(PlaylistRef.parse(stored))
            composer.updateRememberedValue(collectionValue)
        }
        val redditCollection = collectionValue as ObservableState
        var pickerValue = composer.rememberedValue()
        if (pickerValue === empty) {
            pickerValue = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(pickerValue)
        }
        val showCollectionPicker = pickerValue as ObservableState
        var intervalValue = composer.rememberedValue()
        if (intervalValue === empty) {
            val minutes = IntState(prefs.getInt("interval_minutes", 15))
            composer.updateRememberedValue(minutes)
            intervalValue = minutes
        }
        val intervalMinutes = intervalValue as IntState
        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            val stored = prefs.getString("error", "")
            errorValue = StateFactory.mutableStateOf(stored ?: "")
            composer.updateRememberedValue(errorValue)
        }
        val lastError = errorValue as ObservableState
        var infoValue = composer.rememberedValue()
        if (infoValue === empty) {
            infoValue = StateFactory.mutableStateOf(prefs.getString("displayed_info", null))
            composer.updateRememberedValue(infoValue)
        }
        val displayedInfo = infoValue as ObservableState
        val infoChanged = composer.changed(displayedInfo.value as String?)
        var parsedValue = composer.rememberedValue()
        // The parsed info is remembered per string value. A null string or a parse failure gives
        // null, so malformed JSON leaves lastInfo null instead of throwing during composition.
        if (infoChanged || parsedValue === empty) {
            val raw = displayedInfo.value as String?
            var parsed: OnlineWallpaperInfo? = null
            if (raw != null) {
                parsed = runCatching { ActionButton.parseAttributionJson(raw) }.getOrNull()
            }
            composer.updateRememberedValue(parsed)
            parsedValue = parsed
        }
        val lastInfo = parsedValue as OnlineWallpaperInfo?
        val syncChanged = composer.changedInstance(prefs) or composer.changedInstance(context)
        var syncEffect = composer.rememberedValue()
        if (syncChanged || syncEffect === empty) {
            // The effect receives the states it may update and is rebuilt when the preferences or
            // the context instance changes.
            val effect = PrefsSyncEffect(prefs, context, lastError, displayedInfo, enabled, source, 5)
            composer.updateRememberedValue(effect)
            syncEffect = effect
        }
        Effects.disposableEffect(prefs, syncEffect as (Any?) -> Any?, composer)
        // While the picker flag is true, only the picker is composed. This path closes its replace
        // group and the restart group itself, sets its own recompose block and returns early.
        if (showCollectionPicker.value as Boolean) {
            composer.startReplaceGroup(880597429)
            var hidePicker = composer.rememberedValue()
            if (hidePicker === empty) {
                hidePicker = StateResetAction(showCollectionPicker, 19)
                composer.updateRememberedValue(hidePicker)
            }
            ActionButton.TextActionButton(
                "\u041f\u043e\u0434\u0431\u043e\u0440\u043a\u0430 Reddit",
                hidePicker as ClickAction,
                ComposeUtils.rememberLambda(
                    -2000586729,
                    CollectionPickerContent(prefs, redditCollection, showCollectionPicker, 4),
                    composer,
                ),
                composer,
                438,
            )
            composer.endGroup(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = WallpaperScreenRecompose(onBack, changed, 3)
            }
            return
        }
        composer.startReplaceGroup(867279705)
        composer.endGroup(false)
        ActionButton.TextActionButton(
            "\u041e\u043d\u043b\u0430\u0439\u043d-\u043e\u0431\u043e\u0438",
            onBack,
            ComposeUtils.rememberLambda(
                772108284,
                TemperatureSettingsContent(
                    prefs, lastInfo, context, onBack, enabled, source, redditCollection, showCollectionPicker,
                    intervalMinutes, lastError,
                ),
                composer,
            ),
            composer,
            438,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.block = WallpaperScreenRecompose(onBack, changed, 4)
}

fun openLink(context: Context, url: String) {
    // Only Commons file pages and creativecommons.org links are opened. Anything else is ignored without feedback.
    if (WikimediaApi.isCommonsPage(url) || WikimediaApi.isHostAllowed(CollectionUtils.setOf("creativecommons.org"), url)) {
        val result = runCatching {
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        }
        if (result.exceptionOrNull() != null) {
            Toast.makeText(
                context,
                "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u0431\u0440\u0430\u0443\u0437\u0435\u0440 \u0434\u043b\u044f \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b",
                0,
            ).show()
        }
    }
}

/**
 * Used when neither host local is present. It creates a selection state with a reset action and
 * remembers a host state and a context host. It provides both through HostLocals and renders
 * HostContent with them.
 */
fun DefaultContentHost(
    modifier: Modifier2,
    content: ComposableLambda2,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(790527681)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    // 0x13 covers bit 0 and the same bits of modifier and content. Equality with 18 means that
    // both are unchanged and the body is not forced.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = ComposerDefaults.EMPTY
        var selectionValue = composer.rememberedValue()
        if (selectionValue === empty) {
            // The selection starts as null, and the remembered StateResetAction around it is
            // passed on as the dismiss callback.
            val cell = ObservableState(null, SharedKeys.statePolicy)
            composer.updateRememberedValue(cell)
            selectionValue = cell
        }
        val settingsSelection = selectionValue as ObservableState
        var resetValue = composer.rememberedValue()
        if (resetValue === empty) {
            resetValue = StateResetAction(settingsSelection, 20)
            composer.updateRememberedValue(resetValue)
        }
        val onDismiss = resetValue as () -> Unit
        val hostState = Effects.rememberHostState(HostStates.DEFAULT, composer, 6)
        val contextHost = ContextHost.rememberHost(onDismiss, composer, 2)
        // Both locals are provided together, so content nested inside sees a state owner and a
        // context holder, and a nested ProvidedContentHost takes its first branch.
        LocalProviders.provide(
            arrayOf<ProvidedValue>(
                HostLocals.contextHolderKey.providing(contextHost),
                HostLocals.stateOwnerKey.providing(hostState),
            ),
            ComposeUtils.rememberLambda(
                1070596993,
                HostContent(modifier, settingsSelection, content, hostState, onDismiss),
                composer,
            ),
            composer,
            56,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HostRecompose(modifier, content, changed, 4)
    }
}

fun ProvidedContentHost(
    modifier: Modifier2,
    content: ComposableLambda2,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(155925518)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val hasStateOwner = composer.consume(HostLocals.stateOwnerKey) != null
        val hasContextHolder = composer.consume(HostLocals.contextHolderKey) != null
        // The four cases use distinct replace-group keys. With both locals present the content is
        // placed in a plain node. With only a state owner it goes to ContextHost.Content, with
        // only a context holder to StateHost.Content, and with neither to DefaultContentHost.
        if (hasStateOwner && hasContextHolder) {
            composer.startReplaceGroup(-1977187922)
            val measurePolicy = BoxPolicies.measurePolicy(SharedKeys.hostAlignment, true)
            val keyHash = composer.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.currentLocals()
            val materialized = ModifierSupport.materialize(composer, modifier)
            val factory = NodeSetters.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeSupport.update(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposeSupport.update(NodeSetters.SET_LOCALS, composer, locals)
            ComposeSupport.update(NodeSetters.SET_HASH, composer, hash)
            ComposeSupport.updateHash(composer, NodeSetters.DEACTIVATION_CHECK)
            ComposeSupport.update(NodeSetters.SET_MODIFIER, composer, materialized)
            // Shifting dirty right by 3 moves content's group into the first parameter position
            // that render expects.
            content.render(composer, dirty shr 3 and 0xe)
            composer.endGroup(true)
            composer.endGroup(false)
        } else if (hasStateOwner) {
            composer.startReplaceGroup(-1976997706)
            ContextHost.Content(modifier, content, composer, dirty and 0x7e)
            composer.endGroup(false)
        } else if (hasContextHolder) {
            composer.startReplaceGroup(-1976846922)
            StateHost.Content(modifier, content, composer, dirty and 0x7e)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1976716505)
            DefaultContentHost(modifier, content, composer, dirty and 0x7e)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HostRecompose(modifier, content, changed, 3)
    }
}

/**
 * Adds value under key. A second distinct object turns the entry into a ValueList, and later
 * values are appended to that list. findInsertIndex gives the slot of an existing key, or the
 * bitwise inverse of the insert slot when the key is absent. For example, adding a and then b
 * under k stores ValueList[a, b], while adding a twice leaves a single a.
 */
fun putInMap(et2: EntrySet, key: Any?, value: Any?) {
    val index = et2.findInsertIndex(key)
    val absent = index < 0
    val old = if (absent) null else et2.values[index]
    var updatedValue = value
    // An existing key whose value is null is treated like an empty entry, and value is stored in
    // its place.
    if (old != null) {
        updatedValue = if (old is ValueList) {
            old.add(value)
            old
        } else if (old !== value) {
            // A second value for the key turns the entry into a set
            val set = ValueList()
            set.add(old)
            set.add(value)
            set
        } else {
            old
        }
    }
    if (absent) {
        // Inverting the negative index recovers the insert slot. For example, -4 becomes 3.
        val insertIndex = index.inv()
        et2.keys[insertIndex] = key
        et2.values[insertIndex] = updatedValue
        return
    }
    et2.values[index] = updatedValue
}

/**
 * Drives animation frame by frame from the context's MonotonicFrameClock until the snapshot's
 * running flag clears. A startTime of Long.MIN_VALUE means the first frame callback builds the
 * snapshot. Any other startTime builds it at once and applies the first update immediately.
 * scopeSlot holds the SnapshotHolder so that frame callbacks and the cancellation handler share
 * it.
 */
suspend fun runAnimation(
    state: ChunkState,
    animation: ValueSource,
    startTime: Long,
    block: (Any?) -> Any?,
) {
    val initialValue = animation.valueAt(0L)
    val initialVelocity = animation.velocityAt(0L)
    val scopeSlot = Collector2(0)
    try {
        if (startTime == Long.MIN_VALUE) {
            // The duration scale is read from the coroutine context before the first frame and
            // again before every later frame.
            val durationScale = getDensityScale(coroutineContext)
            val firstFrame = TimedUpdateCallback(scopeSlot, initialValue, animation, initialVelocity, state, durationScale, block)
            if (animation.isInfinite()) {
                if (coroutineContext[SharedKeys.infinitePolicy] != null) {
                    throw ClassCastException()
                }
                getMonotonicFrameClock(coroutineContext)!!.withFrameNanos(firstFrame)
            } else {
                getMonotonicFrameClock(coroutineContext)!!.withFrameNanos(ScaledFrameStep(firstFrame, 3))
            }
        } else {
            // The snapshot starts with startTime as both its start time and its last frame time.
            val scope = SnapshotHolder(
                initialValue, animation.typeConverter(), initialVelocity, startTime, animation.targetValue(),
                startTime, CancelStep(0, state),
            )
            val durationScale = getDensityScale(coroutineContext)
            updateAnimationFrame(scope, startTime, durationScale, animation, state, block)
            scopeSlot.value = scope
        }
        // updateAnimationFrame clears the running flag once the animation reports it is finished
        // at the current play time, and that ends the loop.
        while ((scopeSlot.value as SnapshotHolder).runningState.value as Boolean) {
            val durationScale = getDensityScale(coroutineContext)
            val nextFrame = NextFrameStep(scopeSlot, durationScale, animation, state, block)
            if (animation.isInfinite()) {
                if (coroutineContext[SharedKeys.infinitePolicy] != null) {
                    throw ClassCastException()
                }
                getMonotonicFrameClock(coroutineContext)!!.withFrameNanos(nextFrame)
            } else {
                getMonotonicFrameClock(coroutineContext)!!.withFrameNanos(ScaledFrameStep(nextFrame, 3))
            }
        }
    } catch (e: CancellationException) {
        val running = scopeSlot.value as SnapshotHolder?
        if (running != null) {
            running.runningState.value = false
        }
        val last = scopeSlot.value as SnapshotHolder?
        if (last != null && last.lastFrameTime == state.lastFrameTime) {
            state.isRunning = false
        }
        throw e
    }
}

/**
 * Animates a Float from 0 to targetValue with zero initial velocity on a fresh ChunkState. block
 * is wrapped in FoldAccumulator and run on each frame. The run always starts on the next frame,
 * since Long.MIN_VALUE is passed.
 */
suspend fun animateFloatValue(
    targetValue: Float,
    animationSpec: AnimSpec = SpringSpecs.spring(),
    block: (Float, Float) -> Unit,
) {
    val converter = Effects.floatConverter
    val initialValue: Float? = 0.0f
    val target: Float? = targetValue
    val initialVelocity: Float? = 0.0f
    val toVector = converter.toVector
    val velocityVector = toVector(initialVelocity) as AnimationVector?
    val startVelocity = velocityVector ?: (toVector(initialValue) as AnimationVector).newVector()
    val animation = ValueSource(animationSpec, converter, initialValue, target, startVelocity)
    runAnimation(ChunkState(converter, initialValue, startVelocity), animation, Long.MIN_VALUE, FoldAccumulator(6, block))
}

/**
 * Animates state from its current value and velocity toward targetValue. With sequential set, the
 * run continues from state.lastFrameTime so its timing joins the previous frame. Otherwise it
 * starts on the next frame.
 */
suspend fun animateStateTo(
    state: ChunkState,
    targetValue: Float?,
    animationSpec: AnimSpec = SpringSpecs.spring(),
    sequential: Boolean,
    block: (Any?) -> Any? = NoOpBlock(13),
) {
    val initialValue = state.valueState.value
    val converter = state.converter
    val velocity = state.velocityVector
    runAnimation(
        state,
        ValueSource(animationSpec, converter, initialValue, targetValue, velocity),
        if (sequential) state.lastFrameTime else Long.MIN_VALUE,
        block,
    )
}

/**
 * Requires a positive details chapter equal to the entity chapter, and a player chapter that is
 * either negative or equal to it. For example, (5, 5, -1) and (5, 5, 5) are true, (5, 5, 4) is
 * false, and (0, 0, -1) is false because 0 is not positive.
 */
fun isExactMatch(entityChapter: Long, detailsChapter: Long, playerChapter: Long): Boolean {
    return detailsChapter > 0L && entityChapter == detailsChapter &&
        (playerChapter < 0L || playerChapter == detailsChapter)
}

fun newEntrySet(): EntrySet {
    return EntrySet()
}

/**
 * Builds a StaticLayout over text from 0 to end after checking the arguments. It uses no extra
 * line spacing and no indents. Features are applied only on API levels that have them:
 * justification from 26, fallback spacing from 28, line-break config from 33 and
 * LayoutCompat35.configure from 35.
 */
fun buildStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    end: Int,
    textDirection: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePadding: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int,
): StaticLayout {
    if (end < 0) {
        Failures.requireArgument("invalid start value")
    }
    val length = text.length
    // end must lie within 0..text.length, because the builder is given the range from 0 to end.
    if (end < 0 || end > length) {
        Failures.requireArgument("invalid end value")
    }
    if (maxLines < 0) {
        Failures.requireArgument("invalid maxLines value")
    }
    if (width < 0) {
        Failures.requireArgument("invalid width value")
    }
    if (ellipsizedWidth < 0) {
        Failures.requireArgument("invalid ellipsizedWidth value")
    }
    val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
    builder.setTextDirection(textDirection)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    builder.setLineSpacing(0.0f, 1.0f)
    builder.setIncludePad(includePadding)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    builder.setIndents(null, null)
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 26) {
        LayoutCompat26.setJustification(builder, justificationMode)
    }
    if (sdk >= 28) {
        LayoutCompat28.setFallbackSpacing(builder)
    }
    if (sdk >= 33) {
        LayoutCompat33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
    }
    if (sdk >= 35) {
        LayoutCompat35.configure(builder)
    }
    return builder.build()
}

/**
 * Computes the play time as the time elapsed since startTime divided by durationScale, and a scale
 * of 0 jumps straight to the full duration. For example, startTime 0, frameTime 32_000_000 ns and
 * scale 2.0 give a play time of 16_000_000 ns. It then writes the value and velocity, marks the
 * snapshot finished when due, copies it into targetState and calls block.
 */
fun updateAnimationFrame(
    animationState: SnapshotHolder,
    frameTime: Long,
    durationScale: Float,
    endState: ValueSource,
    targetState: ChunkState,
    block: (Any?) -> Any?,
) {
    val playTime = if (durationScale == 0.0f) {
        endState.durationNanos()
    } else {
        ((frameTime - animationState.startTime) / durationScale).toLong()
    }
    animationState.lastFrameTime = frameTime
    animationState.valueState.value = endState.valueAt(playTime)
    animationState.velocityVector = endState.velocityAt(playTime)
    if (endState.isFinishedAt(playTime)) {
        // The finish time is the frame time of the frame that first reports the animation as
        // finished, not the exact moment the animation ended.
        animationState.finishedTime = animationState.lastFrameTime
        animationState.runningState.value = false
    }
    // The copy happens before block runs, so block already sees targetState updated for this
    // frame.
    copyAnimationState(animationState, targetState)
    block(animationState)
}

/**
 * Keeps only the part after the last slash or backslash. Control characters, DEL and <>:"|?*
 * become underscores. The result is trimmed of whitespace and trailing dots, and a blank result
 * becomes "video". Names longer than 180 characters are cut to 180, keeping an extension of 1 to
 * 16 characters when there is one.
 */
fun sanitizeFileName(name: String): String {
    val fileName = name.replace('\\', '/').substringAfterLast('/')
    val chars = ArrayList<Char>(fileName.length)
    for (i in 0 until fileName.length) {
        var c = fileName[i]
        if (c < ' ' || c == '\u007f' || c in "<>:\"|?*") {
            c = '_'
        }
        chars.add(c)
    }
    var cleaned = chars.joinToString("").trim().trimEnd('.')
    if (cleaned.isBlank()) {
        cleaned = "video"
    }
    if (cleaned.length <= 180) {
        return cleaned
    }
    val dot = cleaned.lastIndexOf('.')
    // With no dot, the extension is "" and its length of 0 rejects it, so such names are simply
    // cut to 180 characters.
    var extension: String? = if (dot == -1) "" else cleaned.substring(dot + 1, cleaned.length)
    val extensionLength = extension!!.length
    if (1 > extensionLength || extensionLength >= 17) {
        extension = null
    }
    if (extension == null) {
        return cleaned.take(180)
    }
    // The kept part plus the dot and the extension is exactly 180 characters. For example, a
    // 200-character name ending in ".mp4" keeps its first 176 characters and then adds ".mp4".
    return cleaned.take(179 - extension.length) + "." + extension
}

fun findSmbShare(shares: ArrayList<MediaSource>, urlRaw: String, targetShare: String): MediaSource? {
    val matches = shares.mapNotNull { candidateSource ->
        if (candidateSource.kind != "smb") {
            return@mapNotNull null
        }

        val candidateUri = parseUriOrNull(candidateSource.uri) ?: return@mapNotNull null
        // The target is parsed again for each candidate. A target that cannot be parsed rejects
        // every share, and the result is then null.
        val targetUri = parseUriOrNull(urlRaw) ?: return@mapNotNull null
        if (!candidateUri.scheme.equals("smb", true) || !targetUri.scheme.equals("smb", true)) {
            return@mapNotNull null
        }
        if (candidateUri.host.isNullOrBlank() || !candidateUri.host.equals(targetUri.host, true)) {
            return@mapNotNull null
        }

        val candidatePort = if (candidateUri.port < 0) 445 else candidateUri.port
        val targetPort = if (targetUri.port >= 0) targetUri.port else 445
        if (candidatePort != targetPort || candidateUri.userInfo != null || targetUri.userInfo != null) {
            return@mapNotNull null
        }

        // Trailing slashes are removed from the share path, so "/media/" and "/media" behave
        // alike. A root share "/" becomes "", and then any target path starting with "/" matches.
        val candidatePath = (candidateUri.path ?: "").trimEnd('/')
        val targetPath = targetUri.path ?: ""
        // Paths with relative segments never count as inside a share
        if (targetPath.split('/').any { it == ".." || it == "." }) {
            return@mapNotNull null
        }
        // Appending "/" before the prefix test stops "/media2/x" from counting as inside "/media".
        if (targetPath != candidatePath && !targetPath.startsWith("$candidatePath/")) {
            return@mapNotNull null
        }

        candidateSource
    }

    // An empty targetShare never matches an id, so the longest-uri rule decides. maxByOrNull gives
    // null when nothing matched.
    return matches.firstOrNull {
        targetShare.isNotEmpty() && it.id == targetShare
    } ?: matches.maxByOrNull { it.uri.length }
}

/**
 * Performs the same upward walk as visitAncestorsMatching, but returns the nearest
 * TraversableUiNode whose traverseKey equals key, or null when there is none. Unlike the visitors,
 * it goes on to expand a non-matching TraversableUiNode that is also a DelegatingNode with the
 * bit, because the two tests are separate ifs.
 */
fun findAncestorWithKey(node: DelegatingNode, key: Any): TraversableUiNode? {
    if (!node.node.isAttached) {
        Failures.failState("visitAncestors called on an unattached node")
    }
    var current: ModifierNode? = node.node.parent
    var layoutNode: LayoutNode? = UiKit.requireLayoutNode(node)
    while (layoutNode != null) {
        if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x40000) != 0) {
                    var branch: ModifierNode? = current
                    var stack: MutableVector? = null
                    while (branch != null) {
                        if (branch is TraversableUiNode) {
                            if (key == branch.traverseKey()) {
                                return branch
                            }
                        }
                        if ((branch.kindSet and 0x40000) != 0 && branch is DelegatingNode) {
                            var delegate: ModifierNode? = branch.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        branch = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (branch != null) {
                                            stack.add(branch)
                                            branch = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        branch = UiKit.popNode(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parentNode()
        val chain = layoutNode?.nodes
        current = if (chain != null) chain.tail as TailUiNode else null
    }
    return null
}

/**
 * Maps a protocol name to its OkHttp Protocol by exact, case-sensitive comparison. Any other name
 * is passed to Throws.fail with the name in the message.
 */
fun protocolOf(name: String): Protocol? {
    if (name == "http/1.0") {
        return Protocol.HTTP_1_0
    }
    if (name == "http/1.1") {
        return Protocol.HTTP_1_1
    }
    if (name == "h2_prior_knowledge") {
        return Protocol.H2_PRIOR_KNOWLEDGE
    }
    if (name == "h2") {
        return Protocol.HTTP_2
    }
    if (name == "spdy/3.1") {
        return Protocol.SPDY_3
    }
    if (name == "quic") {
        return Protocol.QUIC
    }
    Throws.fail("Unexpected protocol: " + name)
    return null
}

/**
 * Walks from view up through its parents and returns the first TaggedHost stored under tag id
 * 2131165378. It returns null when the walk reaches a parent that is not a View, as happens at the
 * top of the hierarchy.
 */
fun findTaggedHost(view: View): TaggedHost? {
    var current: View? = view
    while (current != null) {
        val tag = current.getTag(2131165378)
        val host = if (tag is TaggedHost) tag else null
        if (host != null) {
            return host
        }
        val parent: ViewParent? = ViewParents.getParentView(current)
        current = if (parent is View) parent else null
    }
    return null
}

/**
 * Reads the progress of the context's durationScale element, or uses 1.0 when the element is
 * absent. A negative value goes to Failures.failState. The scale is used as a divisor in
 * updateAnimationFrame, so 0 there means an immediate jump to the end.
 */
fun getDensityScale(h: CoroutineContext): Float {
    val element = h[SharedKeys.durationScale] as ProgressProvider?
    val scale = if (element != null) {
        element.progress
    } else {
        1.0f
    }
    if (scale >= 0.0f) {
        return scale
    }
    Failures.failState("negative scale factor")
    return scale
}

/**
 * A non-null pair yields its bias. Only null reaches Faults.unknownValue, since the parameter type
 * admits nothing else.
 */
fun unwrapPosition(position: HorizontalBiasPair?): HorizontalBias? {
    if (position is HorizontalBiasPair) {
        return position.bias
    }
    Faults.unknownValue(position, "Unknown position: ")
    return null
}

/**
 * runAnimation uses the result with !!, so its frames depend on this clock being present in the
 * coroutine context.
 */
fun getMonotonicFrameClock(h: CoroutineContext): MonotonicFrameClock? {
    val clock = h[SharedKeys.frameClock] as MonotonicFrameClock?
    if (clock != null) {
        return clock
    }
    Failures.failState(
        "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext."
    )
    return null
}

/**
 * Calls the GET_LAYOUT semantics action with an empty list. If it returns true, the first element
 * of that list is taken as the LayoutResult, so a callback that returns true must have added at
 * least one element. The result is null when the entry is missing, has no callback, or returns
 * false.
 */
fun fetchLayoutResult(node: SemanticsInfo): LayoutResult? {
    val results = ArrayList<Any?>()
    val key = SemanticsKeys.GET_LAYOUT
    val entry = node.config.getOrNull(key)
    val action = entry as LabeledAction?
    if (action != null) {
        val callback = action.action as ((Any?) -> Any?)?
        if (callback != null && callback(results) as Boolean) {
            return results.get(0) as LayoutResult
        }
    }
    return null
}
