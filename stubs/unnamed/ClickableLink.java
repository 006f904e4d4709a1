package unnamed;

/**
 * Stand-in for Compose UI text: LinkAnnotation.Clickable, a link known by its tag, with its styles.
 */
public final class ClickableLink {
    public final String tag;
    public final TextLinkStyles styles;

    public ClickableLink(String tag, TextLinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }
}
