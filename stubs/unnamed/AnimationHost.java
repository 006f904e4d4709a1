package unnamed;

/**
 * Stand-in for Compose animation: the host of a running animation; job is its coroutine, null
 * when none runs.
 */
public final class AnimationHost {
    public Cancellable job;
}
