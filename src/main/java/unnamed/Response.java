package unnamed;

/**
 * A reply handed to observers, wrapped in a ResponseState.
 */
public interface Response {
}
