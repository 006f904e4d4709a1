/*
 * Runs a float amount through an offset action taken from the node's config and returns the float
 * that action yields. invoke converts its first argument to Float and starts a fresh copy made by
 * create. invokeSuspend packs the amount into an RxValue and calls the action. When the action
 * completes, either at once or after a resume with label 1, the low 32 bits of the returned
 * RxValue are read back as a float.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class FloatSuspendFunction(
    @JvmField val scope: DispatcherHolder,
    completion: Completion?
) : SuspendBlock(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    @JvmField
    var value: Float = 0f

    override fun invoke(o: Any?, o1: Any?): Any? {
        val floatValue = (o as Number).toFloat()
        return (create(o1 as Completion?, floatValue) as FloatSuspendFunction).invokeSuspend(Unit)
    }

    override fun create(completion: Completion?, value: Any?): Completion {
        val copy = FloatSuspendFunction(scope, completion)
        copy.value = (value as Number).toFloat()
        return copy
    }

    override fun invokeSuspend(o: Any?): Any? {
        var outcome = o
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(outcome)
        } else {
            ResultUtils.throwOnFailure(outcome)
            val amount = value
            val holder = scope
            val config = holder.node.config
            // A missing offset action throws the error built by StringUtil.illegalState.
            val action = config.props.get(MetricKeys.offsetAction) as BinaryFunction?
                ?: throw StringUtil.illegalState("Required value was null.")
            val axisRange = holder.node.config.require(CoroutineDispatcher.rangeKey) as ScrollRange
            // Packs 0 into the high and the amount into the low 32 bits
            val packed = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(amount).toLong() and 0xFFFFFFFFL)
            // For example, amount 1.0f has raw bits 0x3F800000, so packed is 0x000000003F800000.
            val offset = RxValue(packed)
            this.label = 1
            outcome = action.invoke(offset, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // Only the low 32 bits are read and the high half is ignored, so a result packed the same
        // way with 2.5f returns 2.5f.
        return java.lang.Float.intBitsToFloat(((outcome as RxValue).packed and 0xFFFFFFFFL).toInt())
    }
}
