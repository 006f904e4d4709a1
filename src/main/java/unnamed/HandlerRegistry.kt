package unnamed

/** Holds the registered handlers and passes each event to all of them in order. */
class HandlerRegistry {
  /**
   * Starts with room for 16 handlers. Public because FilterKey adds and removes its nodes.
   */
  @JvmField
  val queue = MutableVector(arrayOfNulls<Any>(16))

  suspend fun dispatchAll(event: Event) {
    // Each handler is awaited before the next one receives the event.
    queue.forEach { ContextFactory.dispatch(it, HandlerAction(2, event)) }
  }
}
