/*
 * Runs one of five suspend routines, chosen by variant, over an event session or a sequence scope;
 * owner and captured are cast to whatever that routine needs. Most routines await batches of
 * pressed or released items and record an outcome in a holder.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import java.util.concurrent.CancellationException

internal class SearchStateMachine(
    private val owner: Any?,
    private val captured: Any?,
    private val variant: Int,
) {

    constructor(captured: Any?, variant: Int) : this(null, captured, variant)

    suspend operator fun invoke(input: Any?): Any? = when (this.variant) {
    0 -> runSession(input as Session)
    1 -> runScan(input as Session)
    2 -> runState(input as Session)
    3 -> runFlow(input as SequenceScope<Any?>)
    else -> runCollect(input as Session)
    }

    /**
     * Each pass checks in this order: all released records the first item as found, type 2 records
     * none, and any consumed or out-of-bounds item records idle; otherwise a Final batch is read
     * and the pass repeats.
     */
    private suspend fun runCollect(session: Session) {
    val callback = this@SearchStateMachine.captured as Collector2
    while (true) {
    val response = session.awaitBatch(this@SearchStateMachine.owner as ScanMode) as ScanBatch
    if (response.items.all(ActionButton::isReleased)) {
    callback.value = StatusFound(response.items[0])
    return
    }
    if (response.type == 2) {
    callback.value = StatusNone
    return
    }
    if (response.items.any { result ->
    result.isConsumed() || ActionButton.isOutside(result, session.node.size, session.touchPadding())
    }) {
    callback.value = IdleStatus
    return
    }
    val finalResponse = session.awaitBatch(ScanMode.Final) as ScanBatch
    if (finalResponse.items.any { result -> result.isConsumed() }) {
    callback.value = IdleStatus
    return
    }
    }
    }

    private suspend fun runSession(session: Session) {
    val channel = this@SearchStateMachine.owner as CoroutineContext
    val action = this@SearchStateMachine.captured as suspend (Session) -> Any?
    while (ProgressReporter.isActive(channel)) {
    try {
    action(session)
    DateFormatter.awaitAllReleased(session, ScanMode.Final)
    } catch (error: CancellationException) {
    if (!ProgressReporter.isActive(channel)) {
    throw error
    }
    DateFormatter.awaitAllReleased(session, ScanMode.Final)
    }
    }
    }

    private suspend fun runState(session: Session) {
    val text = this@SearchStateMachine.owner as StateHolder
    val holder = this@SearchStateMachine.captured as StateHolder
    val mode = ScanMode.Initial
    ScanRepository.awaitPress(session, false, mode)
    val release = ScanRepository.awaitRelease(session, mode)
    // The holder becomes true only when a release followed the press and the text is empty.
    if (release != null && (text.value as String).length == 0) {
    holder.value = true
    }
    }

    private suspend fun runScan(session: Session) {
    val subject = this@SearchStateMachine.captured as Subject
    val firstItem = ScanRepository.awaitFirstPress(session) as ScanItem
    subject.start()
    // Waits until the first pressed item is no longer held
    while (true) {
    // Items are matched by id, so presses of other items do not keep the loop running.
    val batch = EventAwaiter.nextBatch(session) as ScanBatch
    if (!batch.items.any { item ->
    IdMatcher.matches(item.id, firstItem.id) && item.pressed
    }) {
    break
    }
    }
    subject.finish()
    }

    // holder is the scope of the iterator { } builder that started this block (ResultKt.createStateHolder);
    // Kotlin allows yield only inside the builder's own lambda, which this merged class is not.
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    private suspend fun runFlow(holder: SequenceScope<Any?>) {
    val scan = this@SearchStateMachine.captured as ClickAction
    while (true) {
    // Each yield suspends until the consumer asks for the next value.
    val next = scan.poll() ?: return
    holder.yield(next)
    }
    }
}
