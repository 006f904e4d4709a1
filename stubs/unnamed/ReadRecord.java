package unnamed;

/**
 * Stand-in for Compose runtime: a state read and the scope that made it.
 */
public final class ReadRecord {
    public final Object value;
    public final RestartScope scope;

    public ReadRecord(Object value, RestartScope scope) {
        this.value = value;
        this.scope = scope;
    }
}
