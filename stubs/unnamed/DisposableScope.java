package unnamed;

/**
 * Stand-in for Compose runtime's DisposableEffectScope: the receiver of a DisposableEffect body,
 * which returns the action to run on disposal.
 */
public final class DisposableScope {
}
