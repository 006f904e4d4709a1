package unnamed;

/**
 * A call waiting in Subscribers for its answer.
 */
public final class PendingCall {
}
