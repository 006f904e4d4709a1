package unnamed;

/**
 * Stand-in for Compose UI text: LinkAnnotation.Url, a link to an address, with its styles.
 */
public final class LinkUrl {
    public final String url;
    public final TextLinkStyles styles;

    public LinkUrl(String url, TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
