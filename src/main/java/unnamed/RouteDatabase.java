package unnamed;

/**
 * The routes an HTTP client has failed to connect through; a builder carries it to the client.
 */
public final class RouteDatabase {
}
