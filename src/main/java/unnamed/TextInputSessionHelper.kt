/*
 * Starts a text input session for an attached node, and reports an error and returns if the node
 * is detached. The block runs on the owner only when sessionAdapter has no value in the layout's
 * local values; otherwise CoroutineGuard.reportExisting is called.
 */
package unnamed

import unnamed.LocalMap

object TextInputSessionHelper {
    val sessionAdapter = SessionLocal(LambdaDefaults.sessionDefault)

    suspend fun establishSession(holder: NodeHolder, block: suspend (Any?) -> Any?): Unit {
        val sessionBlock = block

        val node = holder.node

        if (!node.isAttached) {
            IllegalStateReporter.reportError("establishTextInputSession called from an unattached node")
            return
        }
        val owner = requireOwner(holder)

        val layout: LayoutElement = findNodeCoordinator(holder)

        val locals = layout.localValues as LocalMap
        val active = LocalLookup.valueOf(locals, sessionAdapter)

        if (active == null)
            startInput(owner, sessionBlock)
        else
            CoroutineGuard.reportExisting()

    }

    suspend fun startInput(owner: NodeOwner, block: suspend (Any?) -> Any?): Unit {
        // Any owner that is not an AndroidComposeView makes this cast throw ClassCastException.
        val composeImm = (owner as AndroidComposeView)
        composeImm.runTextInputSession(block)
    }
}
