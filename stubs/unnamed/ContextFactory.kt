package unnamed

/**
 * Stand-in for Compose UI's DelegatableNode helpers, under the name the decompiled code uses.
 */
abstract class ContextFactory {
    companion object {
        /**
         * bringIntoView(node, boundsProvider): asks the node's scrollable parents to show the given
         * bounds. The Compose stand-in has no layout engine, so no parent moves; the request is
         * done once the bounds are known.
         */
        @JvmStatic
        suspend fun dispatch(node: Any?, boundsProvider: () -> Any?) {
            boundsProvider()
        }
    }
}
