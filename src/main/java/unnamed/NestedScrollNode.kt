/*
 * A modifier node that passes scroll and fling dispatch up to the nearest ancestor
 * NestedScrollNode, adding each level's consumption on the way back. findParentNode finds that
 * ancestor by searching up the node chain and through delegates. Every dispatch method calls it
 * and recurses upward. onAttach registers this node and its coroutine scope with the shared
 * delegate. onDetach keeps the ancestor found at detach time in parentNode and delegate.parent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class NestedScrollNode(
    val connection: SparseBooleanArrayBuilder,
    val delegate: Dispatcher,
) : Modifier.Node(), ScenePart {
    /**
     * Set only in onDetach; dispatchPreFling falls back to it while this node is detached.
     */
    var parentNode: NestedScrollNode? = null
    /**
     * Because the lookup recurses, the outermost ancestor whose scope passes isScopeActive wins;
     * this node's delegate scope is used only when no ancestor gives one.
     */
    fun findCoroutineScope(): CoroutineScope? {
        val parentScope = findParentNode()?.findCoroutineScope()
        if (parentScope != null && EffectsKt.isScopeActive(parentScope)) {
            return parentScope
        }
        val scope = delegate.scope as CoroutineScope?
        if (scope != null) {
            return scope
        }
        // Reached when no ancestor scope is active and delegate.scope is null, for example before
        // onAttach has set it.
        IllegalStateReporter.report(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
        return null
    }

    /**
     * Returns null while detached. The search starts at node.parent, so this node itself is never
     * returned.
     */
    fun findParentNode(): NestedScrollNode? {
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            StateChecks.fail("visitAncestors called on an unattached node")
        }
        // Ищем ближайший родительский NestedScrollNode среди предков
        var current: Modifier.Node? = node.parent
        var layout: LayoutElement? = findNodeCoordinator(this)
        while (layout != null) {
            // Nodes in a layout element are scanned only when its head's childKindSet has the
            // 0x40000 bit.
            if ((layout.nodes.head.childKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: NodeStack? = null
                        // Depth-first walk through delegates. A single matching delegate is
                        // followed directly. When there are several, they go on a lazily made
                        // stack, with the pending candidate pushed first.
                        while (candidate != null) {
                            if (candidate is ScenePart) {
                                // Needs both the same traversal key and exactly the
                                // NestedScrollNode class, so subclasses never match.
                                if (nodeName == candidate.traversalKey() &&
                                    NestedScrollNode::class.java == candidate.javaClass
                                ) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegateContainer) {
                                var delegateNode = candidate.firstDelegate
                                var count = 0
                                while (delegateNode != null) {
                                    if ((delegateNode.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegateNode
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.push(candidate)
                                                candidate = null
                                            }
                                            stack.push(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The walk of this chain node ends once popNode yields null.
                            candidate = popNode(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // Continue from the tail node of the enclosing layout element.
            layout = layout.parentElement()
            current = layout?.nodes?.tail
        }
        return null
    }

    /**
     * Returns this node's onFling result plus whatever ancestors report; the parent receives
     * available + invoke and source - invoke.
     */
    suspend fun dispatchPreFling(available: PackedVelocity, source: PackedVelocity): PackedVelocity {
        val invoke = connection.onFling(available, source)
        val parent = if (isAttached) findParentNode() else parentNode
        val consumedByParent: PackedVelocity = if (parent == null) {
            PackedVelocity(0L)
        } else {
            parent.dispatchPreFling(available + invoke, source - invoke)
        }
        return invoke + consumedByParent
    }

    fun dispatchPreScroll(
        scroll: Int,
        delta: PeerConnection,
        consumed: PeerConnection
    ): PeerConnection {
        val connection = this.connection
        // Self consumption is nonzero only when the connection is enabled and its state is not
        // already scrolling. The consumed axis value passes through adjustForDirection,
        // dispatchDelta and adjustForDirection again.
        val selfConsumed: PeerConnection = if (connection.enabled) {
            val logic = connection.logic as OffsetHolder
            if (!logic.state.isScrolling()) {
                logic.toAxisOffset(
                    logic.adjustForDirection(
                        logic.state.dispatchDelta(logic.adjustForDirection(logic.axisValueOf(consumed)))
                    )
                )
            } else {
                PeerConnection(0L)
            }
        } else {
            PeerConnection(0L)
        }
        val parent = if (isAttached) findParentNode() else null
        // With no parent the result is just selfConsumed; otherwise ancestors get delta plus and
        // consumed minus that share.
        return selfConsumed + (
            parent?.dispatchPreScroll(scroll, delta + selfConsumed, consumed - selfConsumed)
                ?: PeerConnection(0L)
            )
    }

    suspend fun dispatchPostFling(
        available: PackedVelocity
    ): PackedVelocity {
        // This node consumes nothing itself, so a detached node or a root returns zero.
        val consumedByParent: PackedVelocity = if (isAttached) {
            findParentNode()?.dispatchPostFling(available) ?: PackedVelocity(0L)
        } else {
            PackedVelocity(0L)
        }
        available - consumedByParent
        return consumedByParent + PackedVelocity(0L)
    }

    fun dispatchPostScroll(
        scroll: Int,
        consumed: PeerConnection
    ): PeerConnection {
        val consumedByParent: PeerConnection = if (isAttached) {
            findParentNode()?.dispatchPostScroll(scroll, consumed) ?: PeerConnection(0L)
        } else {
            PeerConnection(0L)
        }
        consumed - consumedByParent
        return consumedByParent + PeerConnection(0L)
    }

    override fun traversalKey() = nodeName
    val nodeName = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        val delegate = this.delegate
        // Claims the shared delegate and clears any parent left over from an earlier detach.
        delegate.node = this
        delegate.parent = null
        parentNode = null
        delegate.scopeProvider = NodeCallback(11, this)
        delegate.scope = coroutineScope
    }

    override fun onDetach() {
        val out = EventDispatcher(0)
        DispatcherLookup.traverseAncestors(this, AncestorVisitor(2, out))
        val parent = out.value as NestedScrollNode?
        parentNode = parent
        delegate.parent = parent
        // The delegate is released only if no other node has claimed it since.
        if (delegate.node === this) {
            delegate.node = null
        }
    }
}
