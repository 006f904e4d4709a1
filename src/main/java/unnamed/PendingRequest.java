package unnamed;

/**
 * A request waiting in Subscribers for its answer (the torrent openers hold one per load).
 */
public final class PendingRequest {
}
