/*
 * Holds two suspending pointer handlers and the node search that one of them uses. pointerGesture
 * reads one event and counts consecutive strokes that fall within the double-tap timeout and slop
 * of the previously stored change. It then hands the event to collectSourcesSuspend,
 * awaitFirstItem or awaitDragTimeout. pointerNodeGesture follows one down of type 3 or 4 until it
 * ends or moves beyond slop. Only in the slop case does it signal a node (unless exclusive), call
 * onTap, and consume that pointer's pressed changes until none remain. signalFirstNode and
 * signalSelfOrDelegates search a node tree depth-first for the first SignalNode among nodes whose
 * kinds carry 0x400.
 */
package unnamed

suspend fun pointerGesture(
    session: Session,
    tracker: GestureTracker,
    handles: Handles,
    subject: Metadata,
) {
    val event = Tracing.awaitMainDispatcher(session)
    val max = tracker.config
    val region = tracker.lastChange
    val change = event.changes[0]
    // For example, with a timeout of 300, a previous change at uptime 100 and a new one at 300
    // gives 200 < 300; the stroke then counts as a repeat if the offset is also below the slop for
    // the previous pointer type.
    val isDoubleStroke = region != null &&
        change.uptime - region.uptime < max.doubleTapTimeout() &&
        Offsets.distance(Offsets.subtract(region.position, change.position)) < GestureSlop.forType(max, region.type)

    // Any stroke that is not a repeat resets the count to 1, so a third quick tap in a row gives
    // 3.
    tracker.count = when {
        !isDoubleStroke -> 1
        else -> tracker.count + 1
    }
    // The change is stored only after the comparison, so the next event is measured against this
    // one.
    tracker.lastChange = change

    val resolved = PointerInputs.hasPointerEvent(event)
    // When the event passes hasPointerEvent and its flags share a bit with 0x21, it goes to
    // collectSourcesSuspend only if no change is consumed. In both cases the function returns
    // before the count-based paths.
    if (resolved && (event.flags and 0x21) != 0) {
        val lifted = event.changes.none { it.isConsumed() }
        if (lifted) {
            Tracing.collectSourcesSuspend(session, handles, tracker, event)
        }
        return
    }

    // Unresolved events go to awaitFirstItem on the first stroke and to awaitDragTimeout with the
    // count on repeats. Resolved events without those flag bits do nothing further.
    if (!resolved && tracker.count == 1) {
        Tracing.awaitFirstItem(session, subject, event)
    } else if (!resolved) {
        Tracing.awaitDragTimeout(session, subject, event, tracker.count)
    }
}

suspend fun pointerNodeGesture(session: Session, gestureNode: GestureNode) {
    val event = ScanRepository.awaitDown(session, true, ScanMode.Initial)
    // Other down types return without waiting for more events.
    if (event.type != 3 && event.type != 4) return
    // Position and size are packed: x / width in the high 32 bits, y / height in the low 32 bits.
    val x = Float.fromBits((event.position shr 32).toInt())
    val y = Float.fromBits((event.position and 0xffffffffL).toInt())
    // Size is unpacked the same way and compared as integers, so a point whose x equals the width
    // counts as outside.
    val inside = x >= 0f && x < (session.layout.size shr 32).toInt() &&
        y >= 0f && y < (session.layout.size and 0xffffffffL).toInt()
    // Exclusive nodes, and downs inside the bounds, read the Initial pass; all other downs read
    // the Main pass.
    val pass = if (gestureNode.exclusive || inside) ScanMode.Initial else ScanMode.Main
    var snapshot = session.awaitEvent(pass)
    // Only an unconsumed, still-pressed change whose id matches the down's id is followed.
    var down = snapshot.changes.firstOrNull { !it.isConsumed() && ChecksumVerifier.matches(it.id, event.id) && it.pressed }
    while (true) {
        // The loop ends with no match when that pointer disappears, when elapsed uptime reaches
        // the timeout, or when the snapshot kind is 2.
        if (down == null ||
            down.uptime - event.uptime >= session.settings().timeout() ||
            snapshot.kind == 2
        ) {
            down = null
            break
        }
        // A match survives only by moving past slop; with a slop of 8, a move of 10 breaks with
        // the change kept.
        if (Offsets.distance(Offsets.subtract(down.position, event.position)) > session.settings().slop()) {
            break
        }
        snapshot = session.awaitEvent(pass)
        down = snapshot.changes.firstOrNull { !it.isConsumed() && ChecksumVerifier.matches(it.id, event.id) && it.pressed }
    }
    // Without a match, onTap is not called.
    val match = down ?: return
    if (!gestureNode.exclusive) {
        signalFirstNode(gestureNode.node)
    }
    gestureNode.callback.onTap()
    // The matched change is consumed, and then the same pointer's pressed changes are consumed on
    // the Initial pass until none appear.
    match.consume()
    snapshot = session.awaitEvent(ScanMode.Initial)
    var removal = snapshot.changes.firstOrNull { !it.isConsumed() && ChecksumVerifier.matches(it.id, event.id) && it.pressed }
    while (removal != null) {
        removal.consume()
        snapshot = session.awaitEvent(ScanMode.Initial)
        removal = snapshot.changes.firstOrNull { !it.isConsumed() && ChecksumVerifier.matches(it.id, event.id) && it.pressed }
    }
}

// Signals the first matching node found in the root itself, otherwise among its descendants.
private fun signalFirstNode(root: TreeNode) {
    if (signalSelfOrDelegates(root)) return
    // The root must be attached before its children are visited; otherwise failState is called.
    if (!root.attached) {
        Failures.failState("visitChildren called on an unattached node")
    }
    // A last-in-first-out stack with initial room for 16 nodes, which drives a depth-first search.
    val stack = MutableVector(arrayOfNulls<TreeNode>(16))
    val child = root.child
    if (child == null) {
        Lists.addChildren(stack, root)
    } else {
        stack.add(child)
    }
    while (stack.size != 0) {
        val removed = stack.removeAt(stack.size - 1)
        // When a popped node's childKinds lack 0x400, only its children are pushed. Otherwise its
        // child chain is walked to the first node flagged 0x400, and only that node is tested.
        if ((removed.childKinds and 0x400) == 0) {
            Lists.addChildren(stack, removed)
            continue
        }
        var current: TreeNode? = removed
        while (current != null) {
            if ((current.kinds and 0x400) != 0) {
                // The first success ends the whole search; a flagged node without a SignalNode
                // ends only its own chain.
                if (signalSelfOrDelegates(current)) return
                break
            }
            current = current.child
        }
    }
}

// Walks the node and its matching delegates; signals the first signal node and reports whether one was found.
private fun signalSelfOrDelegates(start: TreeNode): Boolean {
    // node is the one being examined, and pending holds branches to return to, created only when a
    // second flagged delegate appears.
    var node: TreeNode? = start
    var pending: MutableVector? = null
    while (node != null) {
        if (node is SignalNode) {
            node.signal(7)
            return true
        }
        if ((node.kinds and 0x400) != 0 && node is DelegateHolderNode) {
            var delegate = node.delegate
            var count = 0
            while (delegate != null) {
                if ((delegate.kinds and 0x400) != 0) {
                    // One flagged delegate replaces node directly without the stack. A second one
                    // pushes the earlier node and itself. For flagged delegates A and C with an
                    // unflagged B between them, A and C are pushed, so C is popped first.
                    if (++count == 1) {
                        node = delegate
                    } else {
                        if (pending == null) {
                            pending = MutableVector(arrayOfNulls<TreeNode>(16))
                        }
                        if (node != null) {
                            pending.add(node)
                            node = null
                        }
                        pending.add(delegate)
                    }
                }
                delegate = delegate.child
            }
            if (count == 1) {
                continue
            }
        }
        // When no single delegate continues the walk, the next node comes from pending.
        node = Lists.pop(pending)
    }
    // Reached only when no SignalNode was found on any branch that was walked.
    return false
}
