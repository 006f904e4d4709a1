package unnamed;

/**
 * How the HTTP client answers an authentication challenge (OkHttp's Authenticator as the
 * bundled client names it). kind 0 answers none; 1 and 2 ask the system's
 * java.net.Authenticator for proxy and server credentials.
 */
public final class Authenticator {
    public static final Authenticator NONE = new Authenticator(0);
    public static final Authenticator PROXY_DEFAULT = new Authenticator(1);
    public static final Authenticator NETWORK_DEFAULT = new Authenticator(2);

    public final int kind;

    public Authenticator(int kind) {
        this.kind = kind;
    }
}
