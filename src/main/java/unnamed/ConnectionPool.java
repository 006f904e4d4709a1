package unnamed;

/**
 * The HTTP client's pool of open connections, shared by the clients made from one builder.
 */
public final class ConnectionPool {
    public final int kind;

    public ConnectionPool(int kind) {
        this.kind = kind;
    }
}
