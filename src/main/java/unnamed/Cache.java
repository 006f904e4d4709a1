package unnamed;

/**
 * The HTTP client's response cache; NONE keeps no responses, so every request goes to the
 * network.
 */
public final class Cache {
    public static final Cache NONE = new Cache(0);

    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }
}
