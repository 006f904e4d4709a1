package unnamed;

/**
 * Where the HTTP client takes cookies from; NONE sends and keeps none.
 */
public final class CookieHandlerSource {
    public static final CookieHandlerSource NONE = new CookieHandlerSource(0);

    public final int kind;

    public CookieHandlerSource(int kind) {
        this.kind = kind;
    }
}
