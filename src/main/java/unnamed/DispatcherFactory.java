package unnamed;

/**
 * The factory of the main dispatcher that the service lookup finds (kotlinx-coroutines-android's
 * AndroidDispatcherFactory); ContextHolder2 builds the dispatcher on the main looper itself.
 */
public final class DispatcherFactory {
}
