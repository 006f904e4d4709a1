package unnamed;

/**
 * Guava's AbstractFuture.Trusted: a future whose stored value may be read directly (its failure
 * is a FailureHolder in value) instead of through get().
 */
public interface TrustedFutureMarker {
}
