package unnamed;

/**
 * Stand-in for Compose UI text: UrlAnnotation, the address a range of text points to.
 */
public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }
}
