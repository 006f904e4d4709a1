package unnamed;

/**
 * Stand-in for Compose UI: a node whose DisposableEffect (LambdaDispatcher2 kind 15) gives the
 * disposal result EffectLambda kind 7.
 */
public final class NodeProvider {
}
