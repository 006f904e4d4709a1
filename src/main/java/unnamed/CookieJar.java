package unnamed;

/**
 * The cookie store of one HTTP client; a new one is empty.
 */
public final class CookieJar {
}
