package unnamed;

/**
 * A blocking piece of work that a service hands to a background coroutine (TvChannelLoader runs
 * it and returns its result).
 */
public interface ServiceTask {
    Object run();
}
