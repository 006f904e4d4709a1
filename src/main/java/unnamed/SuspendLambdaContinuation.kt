/*
 * Runs one of twenty two-argument suspend lambda bodies in a single continuation class, selected
 * by caseIndex when the object is built. invoke builds a fresh instance through create, which
 * copies the captured fields and, for some cases, binds the call's first argument into receiver;
 * it then starts invokeSuspend with Unit. invokeSuspend is a state machine driven by label for
 * each case. Label 0 is the first entry, and before every suspending call the code stores the next
 * label and any locals it needs into receiver, arg0 or arg1. On resume, ResultUtils.throwOnFailure
 * rethrows a failed result before the body continues, and an unknown label throws an illegal-state
 * error.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope


import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

// Shared suspend-lambda body: caseIndex picks the block, the other fields hold
// captured values and locals kept across suspension points.
class SuspendLambdaContinuation : SuspendLambdaBase, SuspendBlock2 {
    /**
     * Resume point for the current case. It is 0 on a fresh instance and is set before every
     * suspending call, so that the next invokeSuspend enters the branch for that label instead of
     * starting over.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction. It selects both the copy rule in create and the body in
     * invokeSuspend. Cases 0 to 18 have their own branches, and every other value runs the final
     * session body, which create builds with index 19.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds a captured value. Case 18 overwrites it with null once a delivery starts, so the event
     * target is not kept while delivery is suspended.
     */
    @JvmField var arg1: Any? = null
    /**
     * The only captured field that is never reassigned. create reads it once as captured and
     * passes it into every copy.
     */
    @JvmField val arg2: Any?
    @JvmField var arg0: Any? = null
    /**
     * In cases 0, 6, 8, 12, 13, 14, 15 and 18, create sets this to the lambda's first argument. In
     * the other cases it is a captured value. Many bodies also reuse it to carry a local across a
     * suspension, such as the iterator in case 2, the lock in case 11 and the scope in case 18.
     */
    @JvmField var receiver: Any? = null

    /**
     * Typed constructor for case 16. The block is stored in arg0, the input in receiver, the cache
     * in arg1 and the key in arg2, which is the layout the case-16 body reads back.
     */
    constructor(block: SuspendBlock2, input: Any?, cache: ResultCache, key: String?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 16
        this.arg0 = block
        this.receiver = input
        this.arg1 = cache
        this.arg2 = key
    }

    /**
     * Every call runs on a new instance from create, so concurrent invocations never share label
     * or locals. For cases 0 and 8 the body's return value is dropped and COROUTINE_SUSPENDED is
     * always returned. For every other case the body's own result is passed through: Unit, a
     * computed value, or the suspension marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = Unit
        when (caseIndex) {
            0, 8 -> {
                (create(completion as Continuation<Any?>?, value) as SuspendLambdaContinuation).invokeSuspend(unit)
                return suspended
            }
            else -> return (create(completion as Continuation<Any?>?, value) as SuspendLambdaContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Builds the per-call instance. Cases that take the lambda argument pass value into receiver;
     * the others ignore value and copy receiver as a captured field. The instance's own label and
     * scratch state are never copied, so each new instance starts at label 0.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = arg2
        when (caseIndex) {
            0 -> {
                // Cases 0, 6, 12 and 13 keep arg0, arg1 and arg2, and receive value as receiver.
                val continuation = SuspendLambdaContinuation(arg0, arg1, captured, completion, 0)
                continuation.receiver = value
                return continuation
            }
            // Cases 1, 4, 5, 7, 10, 17 and the default branch copy all four captured fields
            // unchanged.
            1 -> return SuspendLambdaContinuation(receiver, arg0, arg1, captured, completion, 1)
            // Cases 2 and 11 capture only arg1 and arg2. Their bodies use arg0 and receiver as
            // scratch slots across suspensions, so those slots start out null.
            2 -> return SuspendLambdaContinuation(arg1, captured, completion, 2)
            3 -> return SuspendLambdaContinuation(arg0, arg1, captured, completion, 3)
            4 -> return SuspendLambdaContinuation(receiver, arg0, arg1, captured, completion, 4)
            5 -> return SuspendLambdaContinuation(receiver, arg0, arg1, captured, completion, 5)
            6 -> {
                val continuation = SuspendLambdaContinuation(arg0, arg1, captured, completion, 6)
                continuation.receiver = value
                return continuation
            }
            7 -> return SuspendLambdaContinuation(receiver, arg0, arg1, captured, completion, 7)
            8 -> {
                // Cases 8 and 14 capture arg1 and arg2 and take value as receiver. arg0 stays free
                // for the float holder in case 8 and for the producer in case 14.
                val continuation = SuspendLambdaContinuation(arg1, captured, completion, 8)
                continuation.receiver = value
                return continuation
            }
            9 -> return SuspendLambdaContinuation(arg0, arg1, captured, completion, 9)
            10 -> return SuspendLambdaContinuation(receiver, arg0, arg1, captured, completion, 10)
            11 -> return SuspendLambdaContinuation(arg1, captured, completion, 11)
            12 -> {
                val continuation = SuspendLambdaContinuation(arg0, arg1, captured, completion, 12)
                continuation.receiver = value
                return continuation
            }
            13 -> {
                val continuation = SuspendLambdaContinuation(arg0, arg1, captured, completion, 13)
                continuation.receiver = value
                return continuation
            }
            14 -> {
                val continuation = SuspendLambdaContinuation(arg1, captured, completion, 14)
                continuation.receiver = value
                return continuation
            }
            15 -> {
                // The typed case-15 constructor puts the area into arg1, the press callback into
                // arg2 and the tap action into arg0, the same slots the original instance held
                // them in.
                val continuation = SuspendLambdaContinuation(arg1 as PointerInputArea, captured as PressCallback, arg0 as Action1, completion)
                continuation.receiver = value
                return continuation
            }
            16 -> return SuspendLambdaContinuation(arg0 as SuspendBlock2, receiver, arg1 as ResultCache, captured as String?, completion)
            17 -> return SuspendLambdaContinuation(receiver, arg0, arg1, captured, completion, 17)
            18 -> {
                // Case 18 keeps only the dispatcher, in arg2. arg0 and arg1 are filled on each
                // pass of its event loop.
                val continuation = SuspendLambdaContinuation(captured as EventDispatcher, completion)
                continuation.receiver = value
                return continuation
            }
            else -> return SuspendLambdaContinuation(receiver, arg0, arg1, captured, completion, 19)
        }
    }

    /**
     * Shared entry for the first run and for every resume. Each branch checks label first: 0 means
     * a fresh start, a known nonzero label means a resume after the matching suspending call, and
     * anything else throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Runs a ScopedBlock built from the scope argument and the three captured values. The
            // result is the same whether runScoped returns at once or resumes at label 1: control
            // then reaches NothingChecks.unreachable(), so this case has no normal Unit result.
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as EffectScope
                    val block = ScopedBlock(scope, arg0 as Action1, arg1 as EffectTarget, arg2 as EffectState, null, 0)
                    // Label is set before the call, so a resume from runScoped lands in the
                    // state-1 branch rather than rebuilding the block.
                    label = 1
                    if (CoroutineUtils.runScoped(block, this) === suspended) {
                        return suspended
                    }
                }
                NothingChecks.unreachable()
                return null
            }
            // Animates the captured AnimatableValue toward the target held in receiver, using the
            // current MotionSpec from arg1. After the animation it passes the animatable's current
            // value to the optional listener held in arg2. If the target already equals the
            // receiver, the body returns before animating and the listener is not called.
            1 -> {
                val animatable = arg0 as AnimatableValue
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // This shortcut means that repeated runs with an unchanged target do no work
                    // and fire no callback.
                    if (CoroutineSupport.isEqual(receiver, animatable.target.getValue())) {
                        return unit
                    }
                    val target = arg0 as AnimatableValue
                    val targetValue = receiver
                    val specState = arg1 as MutableValueState
                    val defaultSpec = AnimationDefaults.SPEC
                    val spec = specState.getValue() as MotionSpec?
                    label = 1
                    if (AnimatableValue.animate(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Both paths reach this point: a direct return from animate, or a resume at label
                // 1. The listener is read only after the animation ends, so a listener swapped
                // during the animation is the one that gets called.
                val listenerState = arg2 as MutableValueState
                val defaultSpec = AnimationDefaults.SPEC
                val listener = listenerState.getValue() as Action1?
                if (listener != null) {
                    listener.invoke(animatable.current())
                }
                return unit
            }
            // Walks the captured list of TaskItems. For each item that is not done and has no
            // entry in the store, it waits 600 ms and then runs the item through TaskRunner, one
            // item at a time. An empty list, or the "automatic" preference set to false, returns
            // Unit with no work done.
            2 -> {
                val store = arg1 as AutoTaskStore
                val state = label
                val items: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resume after TaskRunner.run at label 2. The iterator is restored from
                        // receiver and the loop goes on to the next item.
                        items = receiver as Iterator<*>
                        ResultUtils.throwOnFailure(result)
                    } else {
                        // Resume after the delay at label 1. The pending item comes back from arg0
                        // and is cleared before it runs, so the field does not keep a finished
                        // item alive.
                        val pending = arg0 as TaskItem
                        items = receiver as Iterator<*>
                        ResultUtils.throwOnFailure(result)
                        receiver = items
                        arg0 = null
                        label = 2
                        if (TaskRunner.run(pending, store, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The preference defaults to true, so a missing key counts as enabled.
                    if (!store.preferences.getBoolean("automatic", true)) {
                        return unit
                    }
                    items = (arg2 as List<*>).iterator()
                }
                while (true) {
                    if (!items.hasNext()) {
                        return unit
                    }
                    // Items already marked done, or already found in the store under their key,
                    // are skipped without any delay.
                    val item = items.next() as TaskItem
                    if (!item.isDone && store.lookup(item.key) == null) {
                        // Locals are lost when the body suspends, so the iterator and the current
                        // item are saved into fields before each suspending call.
                        receiver = items
                        arg0 = item
                        label = 1
                        // Each eligible item costs one 600 ms delay. For example, three eligible
                        // items give at least 1800 ms of delay before the third one starts.
                        if (Timing.delay(600L, this) === suspended) {
                            break
                        }
                        receiver = items
                        arg0 = null
                        label = 2
                        if (TaskRunner.run(item, store, this) === suspended) {
                            break
                        }
                    }
                }
                // Reached only through a break, which happens only when delay or run suspended.
                // The marker is returned so that the caller suspends.
                unit = suspended
                return unit
            }
            // Loads a DescriptionData on the IO dispatcher through runInterruptibly and writes the
            // result into the state held in arg1. Any non-cancellation exception, whether from the
            // load, the resumed result or the write, puts a fixed fallback message into the state
            // in arg2 instead. The body then returns Unit.
            3 -> {
                val state = label
                val target: MutableValueState
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The target state was saved in receiver before suspending, because the local
                    // variable does not survive the suspension.
                    target = receiver as MutableValueState
                    try {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val messageState = arg2 as MutableValueState
                        val runnerConfig = TaskRunner.DEFAULT_CONFIG
                        // The fixed fallback text is written as the visible message; the target
                        // state keeps whatever value it had before.
                        messageState.setValue("\u041f\u043e\u043b\u043d\u043e\u0435 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e.")
                        return unit
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        target = arg1 as MutableValueState
                        val defaultDispatcher = DispatcherRegistry.DEFAULT
                        val io = IoDispatcher.INSTANCE
                        val page = arg0 as DescriptionData
                        val task = IndexedTask(3, page)
                        // receiver carries the target across the suspension in runInterruptibly.
                        receiver = target
                        label = 1
                        loaded = BlockingSupport.runInterruptibly(io, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val messageState = arg2 as MutableValueState
                        val runnerConfig = TaskRunner.DEFAULT_CONFIG
                        messageState.setValue("\u041f\u043e\u043b\u043d\u043e\u0435 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e.")
                        return unit
                    }
                }
                // Any exception while casting or storing the description goes to the same fallback
                // message; cancellation is still rethrown.
                try {
                    val description = loaded as DescriptionData?
                    val runnerConfig = TaskRunner.DEFAULT_CONFIG
                    target.setValue(description)
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // falls through to the error message below
                }
                val messageState = arg2 as MutableValueState
                val runnerConfig = TaskRunner.DEFAULT_CONFIG
                messageState.setValue("\u041f\u043e\u043b\u043d\u043e\u0435 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e.")
                return unit
            }
            // Runs TaskLifecycleBlock for the captured item, store and state each time the
            // provider's lifecycle reaches RESUMED, through repeatOn. The body finishes with Unit
            // when repeatOn returns.
            4 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val lifecycle = (receiver as LifecycleProvider).lifecycle()
                    val block = TaskLifecycleBlock(arg0 as TaskItem, arg1 as AutoTaskStore, arg2 as MutableValueState, null, 3)
                    label = 1
                    if (LifecycleHelpers.repeatOn(lifecycle, LifecycleStage.RESUMED, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Performs a scroll-capture step. The captured Rect is turned into IntBounds, the
            // delegate captures an image for that area, and the resulting bounds go back to the
            // platform Consumer as an android Rect. The consumer is called only after captureImage
            // completes; an exception from the capture propagates without calling it.
            5 -> {
                val state = label
                val captured: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    captured = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val delegate = receiver as ScrollCaptureDelegate
                    val session = arg0 as ScrollCaptureSession
                    val rect = arg1 as Rect
                    // Coordinates are copied field by field in the same order. For example,
                    // Rect(0, 10, 100, 50) becomes IntBounds(0, 10, 100, 50).
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = ScrollCaptureDelegate.captureImage(delegate, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val imageBounds = captured as IntBounds
                (arg2 as Consumer<Rect>).accept(GraphicsConversions.toAndroidRect(imageBounds))
                return unit
            }
            // Handles one ShareCommand by its ordinal. Ordinal 0 collects the source flow into the
            // shared state and suspends at label 1. Ordinal 1 does nothing. Ordinal 2 throws
            // UnsupportedOperationException when arg2 is Timing.NO_VALUE, and otherwise calls
            // compareAndSet(null, initial). Any other ordinal goes to Branches.noWhenBranch().
            6 -> {
                val flowState = arg1 as SharedValueFlow
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(result)
                    val ordinal = (receiver as ShareCommand).ordinal
                    if (ordinal == 0) {
                        val source = arg0 as ValueFlow
                        label = 1
                        // label 1 is set first, so that when collection resumes the body returns
                        // Unit through the state-1 branch.
                        if (source.collectInto(flowState, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val initial = arg2 as Float?
                        if (arg2 === Timing.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        flowState.compareAndSet(null, initial)
                        return unit
                    }
                    Branches.noWhenBranch()
                }
                return null
            }
            // Starts sharing the source into flowState according to the StartPolicy in receiver.
            // EAGER collects at once (label 1). LAZY first waits until the subscription count
            // matches SubscriberPredicate (label 2) and then collects (label 3). Any other policy
            // turns the subscription count into a flow of commands and runs each command through a
            // case-6 collector (label 4).
            7 -> {
                val source = arg0 as ValueFlow
                val flowState = arg1 as SharedValueFlow
                val state = label
                if (state != 0) {
                    // States 1, 3 and 4 each mark a finished collection, so they only check the
                    // result and return Unit.
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    // State 2 means the wait for a subscriber has ended, so control falls through
                    // to the collection at label 3.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val policy = receiver as StartPolicy
                    if (policy === StartPolicies.EAGER) {
                        label = 1
                        if (source.collectInto(flowState, this) === suspended) {
                            unit = suspended
                            return unit
                        }
                        return unit
                    }
                    // The command path builds a buffered flow from the policy's StartCommandBlock
                    // over the subscription counts. It filters the commands with CommandFilter and
                    // applies distinct twice, so repeated commands do not reach the collector
                    // again.
                    if (policy !== StartPolicies.LAZY) {
                        val subscribers = flowState.subscriptionCount()
                        val commandBlock = StartCommandBlock(policy, null)
                        val capacity = FlowDefaults.DEFAULT_CAPACITY
                        val emptyContext = EmptyContext.INSTANCE
                        val overflow = OverflowMode.SUSPEND
                        val commands = BufferedFlow(commandBlock, subscribers, emptyContext, -2, overflow)
                        val filter = CommandFilter(2, null, 1)
                        val distinctCommands = FlowOps.distinct(FlowOps.distinct(TransformedFlow(18, commands, filter)))
                        // The collector is a case-6 instance with the same source, shared state
                        // and initial value. LatestMapper hands each distinct command to it.
                        val collector = SuspendLambdaContinuation(source, flowState, arg2 as Float?, null, 6)
                        label = 4
                        val mapper = LatestMapper(collector, null)
                        // Any result other than the suspension marker is turned into Unit, so the
                        // check below only tells apart "suspended" and "done".
                        var collected = FlowOps.withBuffer(BufferedFlow(mapper, distinctCommands, emptyContext, -2, overflow), 0).collectInto(NoOpCollector.INSTANCE, this)
                        if (collected !== suspended) {
                            collected = unit
                        }
                        if ((if (collected !== suspended) unit else collected) === suspended) {
                            unit = suspended
                            return unit
                        }
                        return unit
                    }
                    // LAZY path: collection waits until the first subscription count that
                    // satisfies the predicate.
                    val subscribers = flowState.subscriptionCount()
                    val predicate = SubscriberPredicate(2, null)
                    label = 2
                    if (FlowOps.firstMatching(subscribers, predicate, this) === suspended) {
                        unit = suspended
                        return unit
                    }
                }
                // Reached after the LAZY wait, either directly or by resuming at label 2.
                label = 3
                if (source.collectInto(flowState, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Per-frame loop. A FloatHolder starts at 1.0f and is passed to a new FrameCallback on
            // every frame. After each frame, if the holder reads exactly 0.0f, the loop waits for
            // the observed flow to give a value that matches ScalePredicate before going on. The
            // loop has no normal exit with Unit, and invoke returns the suspension marker for this
            // case.
            8 -> {
                val state = label
                val scope: CoroutineScope
                val scale: FloatHolder
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scale = arg0 as FloatHolder
                        scope = receiver as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                    } else {
                        // Resume after a frame at label 1: scope and holder are restored from the
                        // fields, then the zero check runs before the next frame.
                        scale = arg0 as FloatHolder
                        scope = receiver as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                        if (scale.value == 0.0f) {
                            val task = IndexedTask(7, scope)
                            val block = ScopedBlock(task, null)
                            val observed = ObservedFlow(18, block)
                            val predicate = ScalePredicate(2, null)
                            receiver = scope
                            arg0 = scale
                            label = 2
                            if (FlowOps.firstMatching(observed, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = receiver as CoroutineScope
                    // A new holder is made for each invocation and kept in arg0 across
                    // suspensions, so every frame in one run sees the same value.
                    scale = FloatHolder()
                    scale.value = 1.0f
                }
                while (true) {
                    val frameState = arg1 as MutableValueState
                    val frameTarget = arg2 as FrameTarget
                    val callback = FrameCallback(frameState, frameTarget, scale, scope, 5)
                    receiver = scope
                    arg0 = scale
                    label = 1
                    // If the context carries the MOTION_POLICY element, ContextChecks.fail() is
                    // called and the loop exits, and the body returns null.
                    if (context.get(ContextKeys.MOTION_POLICY) != null) {
                        ContextChecks.fail()
                        break
                    }
                    if (LifecycleHelpers.frameClockOf(context).awaitFrame(callback, this) === suspended) {
                        return suspended
                    }
                    // A scale of exactly 0.0f pauses the frame loop. Any nonzero value, such as
                    // 0.5f, goes straight on to the next frame.
                    if (scale.value == 0.0f) {
                        val task = IndexedTask(7, scope)
                        val block = ScopedBlock(task, null)
                        val observed = ObservedFlow(18, block)
                        val predicate = ScalePredicate(2, null)
                        receiver = scope
                        arg0 = scale
                        label = 2
                        if (FlowOps.firstMatching(observed, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            // Sets the busy state to true, loads content on the IO dispatcher through LoadBlock,
            // stores the result in the target state, and then sets busy back to false. Every
            // throwable along the way also sets busy to false before it is rethrown, so a failed
            // or cancelled load never leaves the flag true.
            9 -> {
                val busy = arg0 as MutableValueState
                val state = label
                val target: MutableValueState
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume at label 1: the target comes back from receiver, and a failed result
                    // still clears the busy flag.
                    target = receiver as MutableValueState
                    try {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    busy.setValue(true)
                    try {
                        target = arg2 as MutableValueState
                        val defaultDispatcher = DispatcherRegistry.DEFAULT
                        val io = IoDispatcher.INSTANCE
                        val block = LoadBlock(arg1 as ContentSource, null, 0)
                        // The target is saved in receiver because the load suspends.
                        receiver = target
                        label = 1
                        loaded = CoroutineSupport.onContext(io, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                try {
                    target.setValue(loaded as LoadedContent?)
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                return unit
            }
            // Scrolls the pager to the ordinal of the screen's tab. Unless the tab is Settings, or
            // an overlay item is set in arg2, or the screen's first or second overlay is present,
            // it then waits for a FrameCounter frame and requests focus on the FocusHandle looked
            // up for that tab in the captured map.
            10 -> {
                val screen = arg0 as ScreenState
                val tab = screen.tab
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Resume after the frame wait at label 2: the focus request runs without
                        // checking the overlay conditions again.
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            FocusHandle.request(CoroutineUtils.requireEntry(tab, arg1 as Map<Any?, Any?>) as FocusHandle)
                            return unit
                        }
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val pager = receiver as PagerController
                    val ordinal = tab.ordinal
                    label = 1
                    if (BlockingSupport.moveToPage(pager, ordinal, this) === suspended) {
                        return suspended
                    }
                }
                // Any one of these four conditions skips the focus step completely, and the body
                // returns right after the page move.
                if (tab === ScreenTab.Settings || (arg2 as MutableValueState).getValue() as OverlayItem? != null || screen.firstOverlay != null || screen.secondOverlay != null) {
                    return unit
                }
                val frameCounter = FrameCounter(10)
                label = 2
                if (LifecycleHelpers.frameClockOf(callerContext).awaitFrame(frameCounter, this) === suspended) {
                    return suspended
                }
                FocusHandle.request(CoroutineUtils.requireEntry(tab, arg1 as Map<Any?, Any?>) as FocusHandle)
                return unit
            }
            // Runs a block while holding a lock. The lock is acquired at label 1, then the block
            // runs inside runScoped at label 2, and the lock is released on both normal completion
            // and any throwable. This release happens both on the direct path and on the resume
            // path.
            11 -> {
                val state = label
                val lock: LockHandle
                val block: SuspendBlock2
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // Resume after the block at label 2: unlock happens whether the result
                            // is a success or a rethrown failure.
                            val heldLock = receiver as LockHandle
                            try {
                                ResultUtils.throwOnFailure(result)
                            } catch (e: Throwable) {
                                heldLock.unlock(null)
                                throw e
                            }
                            heldLock.unlock(null)
                            return unit
                        }
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume after acquiring the lock: the block and the lock are restored from
                    // the fields where they were saved.
                    block = arg0 as SuspendBlock2
                    lock = receiver as LockHandle
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    lock = arg1 as LockHandle
                    block = arg2 as SuspendBlock2
                    receiver = lock
                    arg0 = block
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val locked = LockedBlock(block, null, 21)
                    receiver = lock
                    // arg0 is cleared because the block is no longer needed once it is running;
                    // receiver keeps the lock for the final unlock.
                    arg0 = null
                    label = 2
                    if (CoroutineUtils.runScoped(locked, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return unit
            }
            // Switches to the main dispatcher's immediate variant and runs LifecycleWaitBlock with
            // the captured lifecycle handle, the stage, the scope argument and the block. It
            // returns Unit once that call completes.
            12 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    val immediate = MainDispatcherHolder.MAIN.immediate
                    val block = LifecycleWaitBlock(arg0 as LifecycleHandle, arg1 as LifecycleStage, scope, arg2 as SuspendBlock2, null, 4)
                    label = 1
                    if (CoroutineSupport.onContext(immediate, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Keeps at most one live ScopedJob in the shared AtomicReference. A new run installs
            // its own entry, cancels and joins the previous entry's job, and then runs the block
            // on its entry's value. On exit it clears the reference only if the reference still
            // holds its own entry. The block's output is returned as the result.
            13 -> {
                val ref = arg1 as AtomicReference<Any?>
                val state = label
                val entry: ScopedJob
                var output: Any? = null
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = receiver as ScopedJob
                    try {
                        ResultUtils.throwOnFailure(result)
                        output = result
                    } catch (e: Throwable) {
                        // Retries the compare-and-set while the reference still holds this entry.
                        // It stops once the entry is cleared, or when a newer entry has replaced
                        // it, and leaves that newer entry in place.
                        while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                        }
                        throw e
                    }
                } else {
                    if (state != 0) {
                        entry = receiver as ScopedJob
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as CoroutineScope
                        // The entry pairs the current scope's Job with the value that arg0
                        // computes from the scope.
                        entry = ScopedJob(JobHelpers.jobOf(scope.coroutineContext), (arg0 as Action1).invoke(scope))
                        // getAndSet publishes the new entry before waiting, so a run that starts
                        // later sees and cancels this one.
                        val previous = ref.getAndSet(entry) as ScopedJob?
                        if (previous != null) {
                            val job = previous.job
                            receiver = entry
                            label = 1
                            // Cancel then join: the old block finishes before the new one starts.
                            // For example, if run A is active and run B starts, B installs its
                            // entry, cancels A and waits for A. A's cleanup then fails its
                            // compare-and-set against B's entry and leaves B in place.
                            job.cancel(null)
                            val joined = job.join(this)
                            if ((if (joined === suspended) joined else unit) === suspended) {
                                return suspended
                            }
                        }
                    }
                    try {
                        val block = arg2 as SuspendBlock2
                        val value = entry.value
                        receiver = entry
                        label = 2
                        output = block.invoke(value, this)
                        if (output === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                        }
                        throw e
                    }
                }
                while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                }
                return output
            }
            // Loads a poster image on the IO dispatcher and publishes it through the producer
            // scope. This happens only when imageId has text and imageUrl equals a fixed media
            // prefix plus imageId plus a .png suffix. Otherwise the body returns Unit and never
            // sets a value.
            14 -> {
                val poster = arg1 as PosterInfo
                val state = label
                val producer: StateProducerScope
                val image: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    producer = arg0 as StateProducerScope
                    ResultUtils.throwOnFailure(result)
                    image = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    producer = receiver as StateProducerScope
                    val imageUrl = poster.imageUrl
                    val imageId = poster.imageId
                    // Any other URL form, or a blank id, stops the body here, so only posters
                    // whose URL is built from their own id are loaded.
                    if (!TextChecks.hasText(imageId) || !imageUrl.equals("https://media.example/app-media/store/files/" + imageId + ".png")) {
                        return unit
                    }
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    val io = IoDispatcher.INSTANCE
                    val block = ImageLoadBlock(poster, arg2 as Context, null)
                    // receiver is cleared and the producer is carried in arg0 across the IO call.
                    receiver = null
                    arg0 = producer
                    label = 1
                    image = CoroutineSupport.onContext(io, block, this)
                    if (image === suspended) {
                        return suspended
                    }
                }
                producer.setValue(image)
                return unit
            }
            // Installs tap handling on the pointer area. A PressTracker for the area and the press
            // and tap callbacks are passed to TapGestureBlock, and the body runs until
            // GestureHelpers.awaitGestures returns.
            15 -> {
                val area = arg1 as PointerInputArea
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val tracker = PressTracker(area)
                    val block = TapGestureBlock(scope, tracker, arg2 as PressCallback, arg0 as Action1, null)
                    label = 1
                    if (GestureHelpers.awaitGestures(area, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Computes a value by running the captured block on the input, stores the result in
            // the cache's entries map under the captured key, and returns that result. A null key
            // or a null result is stored as-is. A later run with the same key replaces the earlier
            // entry.
            16 -> {
                val state = label
                val computed: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    computed = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = arg0 as SuspendBlock2
                    val input = receiver
                    label = 1
                    computed = block.invoke(input, this)
                    if (computed === suspended) {
                        return suspended
                    }
                }
                val cache = arg1 as ResultCache
                val key = arg2 as String?
                val text = computed as String?
                (cache.entries as LinkedHashMap<String?, String?>).put(key, text)
                return computed
            }
            // Sets busy to true, runs ActionTask on the IO dispatcher through runInterruptibly,
            // then invokes the ClickAction held in receiver. A non-cancellation Exception writes
            // its message, passed through StringUtils.take(180, message), into the error state, or
            // a fixed fallback text when the message is null. Busy is set back to false in every
            // outcome.
            17 -> {
                val busy = arg0 as MutableValueState
                val state = label
                if (state != 0 && state != 1) {
                    ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Busy is set only on the first entry. A resume at label 1 skips it, because the
                // flag is already true.
                if (state == 0) {
                    ResultUtils.throwOnFailure(result)
                    busy.setValue(true)
                }
                try {
                    try {
                        if (state != 0) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            val defaultDispatcher = DispatcherRegistry.DEFAULT
                            val io = IoDispatcher.INSTANCE
                            val action = arg1 as ClickAction
                            val task = ActionTask(action, 4)
                            label = 1
                            if (BlockingSupport.runInterruptibly(io, task, this) === suspended) {
                                return suspended
                            }
                        }
                        (receiver as ClickAction).invoke()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val errorState = arg2 as MutableValueState
                        val message = e.message
                        errorState.setValue(
                            if (message != null) StringUtils.take(180, message)
                            else "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435"
                        )
                    }
                } catch (e: Throwable) {
                    // The outer handler covers cancellation rethrown by the inner handler and
                    // anything thrown while writing the error, so busy is still reset before the
                    // rethrow.
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                return unit
            }
            // Event loop. While the scope's job is active, it receives the next QueuedEvent from
            // the dispatcher's queue (label 1) and delivers it to the dispatcher's current target
            // (label 2). activeJob on the dispatcher is set to null when the loop ends, whether it
            // ends normally or through any throwable.
            18 -> {
                val dispatcher = arg2 as EventDispatcher
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = receiver as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            dispatcher.activeJob = null
                            throw e
                        }
                    } else {
                        // Resume after receive: the event is the resumed result, and the target is
                        // the one read before the receive started.
                        val eventTarget = arg1 as EventTarget
                        val owner = arg0 as EventDispatcher
                        scope = receiver as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                            val event = result as QueuedEvent
                            receiver = scope
                            // arg0 and arg1 are cleared before delivery so they do not hold the
                            // dispatcher and target while delivery is suspended.
                            arg0 = null
                            arg1 = null
                            label = 2
                            if (EventDispatcher.deliver(owner, eventTarget, event, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            dispatcher.activeJob = null
                            throw e
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = receiver as CoroutineScope
                }
                try {
                    // The target is read again on each pass, so a target changed between events is
                    // used for the next delivery.
                    while (JobHelpers.isActive(scope.coroutineContext)) {
                        val eventTarget = dispatcher.target
                        val queue = dispatcher.queue
                        receiver = scope
                        arg0 = dispatcher
                        arg1 = eventTarget
                        label = 1
                        val received = EventQueue.receive(queue, this)
                        if (received === suspended) {
                            return suspended
                        }
                        val event = received as QueuedEvent
                        receiver = scope
                        arg0 = null
                        arg1 = null
                        label = 2
                        if (EventDispatcher.deliver(dispatcher, eventTarget, event, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    dispatcher.activeJob = null
                    throw e
                }
                dispatcher.activeJob = null
                return unit
            }
            else -> {
                val observer = arg2 as SessionObserver
                val lifecycleOwner = arg1 as LifecycleProvider
                val runner = arg0 as SessionRunner
                val state = label
                if (state != 0 && state != 1) {
                    ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultUtils.throwOnFailure(result)
                    val tracker = (receiver as ValueRef).element as SessionTracker?
                    if (tracker != null) {
                        tracker.startMark = CoroutineUtils.toMarker(runner.config)
                    }
                }
                try {
                    if (state != 0) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        label = 1
                        val sessionBlock = SessionBlock(runner, null)
                        val frameClock = LifecycleHelpers.frameClockOf(callerContext)
                        // Any result other than the suspension marker counts as Unit, so the check
                        // below only returns the marker when the dispatched call actually
                        // suspended.
                        var outcome = CoroutineSupport.onContext(runner.dispatcher, ScopedBlock(runner, sessionBlock, frameClock, null, 7), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    lifecycleOwner.lifecycle().removeObserver(observer)
                    throw e
                }
                lifecycleOwner.lifecycle().removeObserver(observer)
                return unit
            }
        }
    }

    /**
     * Case-15 constructor. The slots used here match the typed call in create, so a copy reads its
     * fields back from the same places.
     */
    constructor(area: PointerInputArea, onPress: PressCallback, onTap: Action1, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 15
        this.arg1 = area
        this.arg2 = onPress
        this.arg0 = onTap
    }

    /**
     * Case-18 constructor: only the dispatcher is captured, in arg2, which is the final slot read
     * by the event loop.
     */
    constructor(dispatcher: EventDispatcher, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 18
        this.arg2 = dispatcher
    }

    /**
     * Constructor with two captured values, used for cases 2, 8, 11 and 14. arg0 and receiver
     * start as null.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Constructor with three captured values, used for cases 0, 3, 6, 9, 12 and 13. It also builds
     * the case-6 collector that the case-7 body makes directly with a null completion.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Constructor with four captured values, used for cases 1, 4, 5, 7, 10, 17 and the default
     * session case.
     */
    constructor(receiver: Any?, arg0: Any?, arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }
}
