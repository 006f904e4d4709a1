package unnamed;

/**
 * Stand-in for Compose animation: a caller suspended until the animation ends; continuation is
 * resumed once, then cleared.
 */
public final class AnimationWaiter {
    public ResumeTarget continuation;
}
