package unnamed;

/**
 * A track output that keeps nothing (DiscardingTrackOutput), given to tracks that no one reads.
 */
public final class q80 implements qd3 {
}
