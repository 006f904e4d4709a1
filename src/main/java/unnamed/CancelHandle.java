package unnamed;

/**
 * Something that acts when the work it is attached to is cancelled (CancelWrapper: a user
 * callback, or disposing a handle).
 */
public interface CancelHandle {
}
