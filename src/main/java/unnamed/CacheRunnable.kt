/*
 * Packs five unrelated two-argument suspend bodies into one class, chosen by variant, and each
 * constructor stores its arguments in the shared untyped fields holder, flag, source, destination,
 * action, extra and output. invoke casts its first argument, calls create to build a fresh
 * instance of the same variant with the given completion, and then runs invokeSuspend on that
 * instance. For variants 2, 3 and 4, create also stores the first argument in a spare field.
 * invokeSuspend is a resumable state machine: label records where to resume, and fields are
 * overwritten to carry values across suspensions, so what a field means depends on both the
 * variant and the label. Variant 0 loads and publishes a message, 1 waits and then reports scan
 * results, 2 repeats a lookup, 3 repeats a status refresh, and 4 emits the animator duration scale
 * whenever settings change.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import unnamed.ObservableState

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.util.concurrent.ConcurrentHashMap
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * What each field means is fixed by the constructor that filled it, and create must cast every
 * field back to the same type; moving an argument to another field without changing create and
 * invokeSuspend breaks the casts.
 */
class CacheRunnable private constructor(
    @JvmField val variant: Int,
    @JvmField var holder: Any?,
    @JvmField var flag: Any?,
    @JvmField val source: Any?,
    @JvmField val destination: Any?,
    @JvmField var action: Any?,
    @JvmField var extra: Any?,
    @JvmField val output: Any?,
    completion: Completion?
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Resume point of invokeSuspend. It is 0 on the first run and is set to 1 or 2 just before
     * each suspending call, so a resumed call jumps back to the matching step. Any other value
     * reports an illegal resume and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Variant 1 layout: job in holder, running flag in flag, sink in source, results map in
     * destination, config in action, counter in extra, items in output.
     */
    constructor(
        job: DefaultParameter,
        running: AtomicBoolean,
        sink: StatusSink,
        results: ConcurrentHashMap<*, *>,
        config: TaskConfig,
        counter: AtomicInteger,
        items: ArrayList<*>,
        completion: Completion?
    ) : this(1, job, running, sink, results, config, counter, items, completion)

    /**
     * Variant 0 layout: busyState in flag, messageState in source, valueState in destination,
     * loader in action, onDone in extra, factory in output. holder starts null and later keeps the
     * target state across suspension.
     */
    constructor(
        busyState: ObservableState,
        loader: ResourcesController,
        messageState: ObservableState,
        factory: PlaybackFactory,
        onDone: ResourcesController,
        valueState: ObservableState,
        completion: Completion?
    ) : this(0, null, busyState, messageState, valueState, loader, onDone, factory, completion)

    /**
     * Variant 2 layout: inputState in source, existingState in destination, resultState in output.
     * holder, flag and action are filled while it runs, and create puts the scope in extra.
     */
    constructor(
        inputState: ObservableState,
        existingState: ObservableState,
        resultState: ObservableState,
        completion: Completion?
    ) : this(2, null, null, inputState, existingState, null, null, resultState, completion)

    /**
     * Variant 3 layout: busyState in holder, statusState in flag, detailState in source,
     * errorState in destination, context in extra, scope in output. create puts the loop scope in
     * action.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        busyState: ObservableState,
        statusState: ObservableState,
        detailState: ObservableState,
        errorState: ObservableState,
        completion: Completion?
    ) : this(3, busyState, statusState, detailState, errorState, null, context, scope, completion)

    /**
     * Variant 4 layout: resolver in source, uri in destination, observer in action, channel in
     * extra, context in output. create puts the collector in flag.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        channel: SignalChannel,
        context: Context,
        completion: Completion?
    ) : this(4, null, null, resolver, uri, observer, channel, context, completion)

    /**
     * Every branch builds a fresh instance through create, so each call gets its own label and
     * scratch fields, and then starts it with Unit as the initial result. Only the default branch,
     * variant 4, casts its first argument to ValueCollector rather than CoroutineScope, and a
     * wrong type throws ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        return when (variant) {
            0 -> {
                val scope = o as CoroutineScope
                (create(o1 as Completion?, scope) as CacheRunnable).invokeSuspend(unit)
            }
            1 -> {
                val scope = o as CoroutineScope
                (create(o1 as Completion?, scope) as CacheRunnable).invokeSuspend(unit)
            }
            2 -> {
                val scope = o as CoroutineScope
                (create(o1 as Completion?, scope) as CacheRunnable).invokeSuspend(unit)
            }
            3 -> {
                val scope = o as CoroutineScope
                (create(o1 as Completion?, scope) as CacheRunnable).invokeSuspend(unit)
            }
            else -> {
                val collector = o as ValueCollector
                (create(o1 as Completion?, collector) as CacheRunnable).invokeSuspend(unit)
            }
        }
    }

    /**
     * Rebuilds the same variant by passing the stored fields back through the matching
     * constructor, which undoes its field shuffle, so the copy starts at label 0 with the original
     * arguments. value goes into the field that this variant's invokeSuspend later reads it from.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        return when (variant) {
            0 -> CacheRunnable(
                flag as ObservableState,
                action as ResourcesController,
                source as ObservableState,
                output as PlaybackFactory,
                extra as ResourcesController,
                destination as ObservableState,
                completion
            )
            1 -> CacheRunnable(
                holder as DefaultParameter,
                flag as AtomicBoolean,
                source as StatusSink,
                destination as ConcurrentHashMap<*, *>,
                action as TaskConfig,
                extra as AtomicInteger,
                output as ArrayList<*>,
                completion
            )
            2 -> {
                val copy = CacheRunnable(
                    source as ObservableState,
                    destination as ObservableState,
                    output as ObservableState,
                    completion
                )
                // Variant 2 reads this back from extra as its CoroutineScope.
                copy.extra = value
                copy
            }
            3 -> {
                val copy = CacheRunnable(
                    extra as Context,
                    output as CoroutineScope,
                    holder as ObservableState,
                    flag as ObservableState,
                    source as ObservableState,
                    destination as ObservableState,
                    completion
                )
                // Variant 3 reads this from action as the loop scope that bounds its polling.
                copy.action = value
                copy
            }
            else -> {
                val copy = CacheRunnable(
                    source as ContentResolver,
                    destination as Uri,
                    action as SettingsObserver,
                    extra as SignalChannel,
                    output as Context,
                    completion
                )
                // Variant 4 reads this from flag as the collector it emits into.
                copy.flag = value
                copy
            }
        }
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED when a callee suspends, Unit when it finishes, or
     * null after reporting a resume with an unknown label. o is the result handed back on resume,
     * and throwOnFailure checks it before use.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val messageState = source as ObservableState
                val busyState = flag as ObservableState
                val label = this.label
                val target: ObservableState
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = holder as ObservableState
                } else {
                    ResultUtils.throwOnFailure(o)
                    // Busy is set before the load starts, and every exit path below sets it back
                    // to false.
                    busyState.setValue(true)
                    target = messageState
                }
                try {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(o)
                        loaded = o
                    } else {
                        val loader = action as ResourcesController
                        // Locals are lost when this returns suspended, so the target is parked in
                        // holder for the label 1 path.
                        holder = messageState
                        this.label = 1
                        // Runs the loader lambda on the IO dispatcher. If it suspends, its result
                        // comes back later as o with label 1.
                        loaded = CoroutineHelpers.withContext(IoDispatcher.INSTANCE, InvokeLambda(loader, 1), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // Publishes the loaded string first, then the factory's new value, then calls
                    // onDone. A failure in any of these goes to the message handler below.
                    target.setValue(loaded as String?)
                    val factory = output as PlaybackFactory
                    val onDone = extra as ResourcesController
                    (destination as ObservableState).setValue(factory.build())
                    onDone.run()
                } catch (e: CancellationException) {
                    busyState.setValue(false)
                    throw e
                } catch (e: Exception) {
                    try {
                        val message = e.message
                        messageState.setValue(
                            if (message != null) StringUtils.take(160, message) else "Не удалось выполнить действие"
                        )
                    } catch (t: Throwable) {
                        busyState.setValue(false)
                        throw t
                    }
                } catch (t: Throwable) {
                    busyState.setValue(false)
                    throw t
                }
                busyState.setValue(false)
                return unit
            }
            // Waits 9000 ms, joins the job, clears the running flag, reports the results with 64
            // as the last argument, and publishes null to the sink. Label 1 resumes after the
            // delay and label 2 after the join, and both end in the same report step.
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        // Resumed after the join, so only the final report remains.
                        if (label == 2) {
                            ResultUtils.throwOnFailure(o)
                            (flag as AtomicBoolean).set(false)
                            ScanResults.report(
                                destination as ConcurrentHashMap<*, *>,
                                action as TaskConfig,
                                source as StatusSink,
                                extra as AtomicInteger,
                                output as ArrayList<*>,
                                64
                            )
                            (source as StatusSink).publish(null)
                            return unit
                        }
                        IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.label = 1
                    if (Delays.delay(9000L, this) === suspended) {
                        return suspended
                    }
                }
                // The report runs only after the job has completed, whether or not the delay
                // suspended.
                val job: Joinable = holder as DefaultParameter
                this.label = 2
                if (job.join(this) === suspended) {
                    return suspended
                }
                (flag as AtomicBoolean).set(false)
                ScanResults.report(
                    destination as ConcurrentHashMap<*, *>,
                    action as TaskConfig,
                    source as StatusSink,
                    extra as AtomicInteger,
                    output as ArrayList<*>,
                    64
                )
                (source as StatusSink).publish(null)
                return unit
            }
            // Repeats a lookup of the input text until the scope is no longer active. Step 0
            // starts a lookup, step 1 casts its result, and step 2 means it failed and publishes
            // null. After each publish it waits 1000 ms and goes back to step 0. Label 1 resumes
            // after the lookup and label 2 after the delay.
            2 -> {
                val scope = extra as CoroutineScope
                val label = this.label
                val text: String
                var target: ObservableState? = null
                var lookup: Any? = null
                var step = 0
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        text = action as String
                        ResultUtils.throwOnFailure(o)
                        step = 0
                    } else {
                        // flag and holder both held the output state before suspending, so even a
                        // failed lookup publishes null to that same state.
                        target = flag as ObservableState
                        val fallback = holder as ObservableState
                        text = action as String
                        try {
                            ResultUtils.throwOnFailure(o)
                            lookup = o
                            step = 1
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            target = fallback
                            step = 2
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    // First run: the input text is read once here and is reused for every later
                    // lookup.
                    text = (source as ValueHolder).getValue() as String
                    // Only look up when there is input and no result yet
                    if (StringUtils.isBlank(text) || !StringUtils.isBlank((destination as ObservableState).getValue() as String)) {
                        return unit
                    }
                    step = 0
                }
                while (true) {
                    val result: LookupResult?
                    when (step) {
                        0 -> {
                            // Once the scope is inactive the loop ends with Unit.
                            if (!ContextHelper.isActive(scope)) {
                                return unit
                            }
                            val current = output as ObservableState
                            target = current
                            try {
                                // Scope, text and target are stored in fields before suspending,
                                // and the label 1 path reads them back.
                                this.extra = scope
                                this.action = text
                                this.holder = current
                                this.flag = current
                                this.label = 1
                                // Runs LookupLambda with the text on the IO dispatcher.
                                lookup = CoroutineHelpers.withContext(IoDispatcher.INSTANCE, LookupLambda(0, text), this)
                                if (lookup === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                step = 2
                            }
                            continue
                        }
                        1 -> {
                            // A result that is not a LookupResult throws here and is treated as a
                            // failure in step 2.
                            result = try {
                                lookup as LookupResult?
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                step = 2
                                continue
                            }
                        }
                        else -> result = null
                    }
                    // target is set on every path that reaches here: step 0 sets it before the
                    // lookup, and the label 1 resume takes it from flag or holder.
                    target!!.setValue(result)
                    this.extra = scope
                    this.action = text
                    // holder and flag are cleared because the label 2 resume only needs scope and
                    // text.
                    this.holder = null
                    this.flag = null
                    this.label = 2
                    // With a constant input, this gives one lookup roughly every 1000 ms plus the
                    // lookup's own time.
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                    step = 0
                }
            }
            // On first run it starts or restarts the server service, then refreshes the status
            // every 4000 ms while the loop scope is active. Label 1 resumes after a delay.
            3 -> {
                val scope = output as CoroutineScope
                val context = extra as Context
                val loopScope = action as CoroutineScope
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    // A running service is started again and any Throwable from that is ignored.
                    // If the service is neither running nor starting, a start is launched in scope
                    // on the IO dispatcher.
                    if (TorrentServerManager.isServiceRunning(context)) {
                        try {
                            TorrentServiceStarter.start(context)
                        } catch (_: Throwable) {
                        }
                    } else if (!TorrentServerManager.isServiceStarting(context)) {
                        CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, ServerStartLambda(context, null, 1), 2)
                    }
                }
                var outcome: Any? = unit
                // Refreshes the status every few seconds while not busy
                while (ContextHelper.isActive(loopScope)) {
                    // The refresh is skipped while the busy state in holder reads true.
                    if (!((holder as ObservableState).getValue() as Boolean)) {
                        StateUtils.refreshStatus(
                            scope,
                            flag as ObservableState,
                            context,
                            source as ObservableState,
                            destination as ObservableState
                        )
                    }
                    this.action = loopScope
                    this.label = 1
                    // The loop ends only by suspending here or when the loop scope becomes
                    // inactive, which returns Unit.
                    if (Delays.delay(4000L, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            else -> {
                // Registers the observer on the uri, then for each signal from the channel reads
                // the animator duration scale, defaulting to 1.0, and emits it to the collector
                // until the channel has no more elements. Every exit, normal or thrown,
                // unregisters the observer. Label 1 resumes after hasNext and label 2 after emit.
                val observer = action as SettingsObserver
                val resolver = source as ContentResolver
                val label = this.label
                val collector: ValueCollector
                val iterator: SignalIterator
                var hasNext: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = holder as SignalIterator
                        collector = flag as ValueCollector
                        try {
                            ResultUtils.throwOnFailure(o)
                        } catch (t: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw t
                        }
                        step = 0
                    } else {
                        iterator = holder as SignalIterator
                        collector = flag as ValueCollector
                        try {
                            ResultUtils.throwOnFailure(o)
                        } catch (t: Throwable) {
                            resolver.unregisterContentObserver(observer)
                            throw t
                        }
                        hasNext = o
                        step = 1
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    collector = flag as ValueCollector
                    // notifyForDescendants is false, so only changes to this exact uri are
                    // observed.
                    resolver.registerContentObserver(destination as Uri, false, observer)
                    iterator = try {
                        SignalIterator(extra as SignalChannel)
                    } catch (t: Throwable) {
                        resolver.unregisterContentObserver(observer)
                        throw t
                    }
                    step = 0
                }
                // Emits the animator duration scale each time the observer signals a change
                try {
                    while (true) {
                        if (step != 0) {
                            // hasNext false means the channel has no more elements, and break
                            // leads to unregistering and Unit.
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            // The signal value is discarded; only the fact that it arrived
                            // matters.
                            iterator.next()
                            val context = output as Context
                            val scale = Settings.Global.getFloat(
                                context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
                            )
                            this.flag = collector
                            this.holder = iterator
                            this.label = 2
                            if (collector.emit(scale, this) !== suspended) {
                                step = 0
                                continue
                            }
                        } else {
                            this.flag = collector
                            this.holder = iterator
                            this.label = 1
                            hasNext = iterator.hasNext(this)
                            if (hasNext !== suspended) {
                                step = 1
                                continue
                            }
                        }
                        // Reached only when hasNext or emit suspended. The observer stays
                        // registered until a later resume ends the loop.
                        return suspended
                    }
                } catch (t: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw t
                }
                resolver.unregisterContentObserver(observer)
                return unit
            }
        }
    }
}
