/*
 * Wraps the action and scope in a LambdaDispatcher and runs it through DispatcherLookup with the
 * stored timeout and dispatcher.
 */
package unnamed

class TimedDecoder(
    private val timeout: Float, private val dispatcher: Dispatcher, private val action: ActionLambda
) {
    suspend operator fun invoke(scope: TimeoutScope) {
        val block = LambdaDispatcher(12, action, scope)
        DispatcherLookup.runWith(timeout, dispatcher, block)
    }
}
