package unnamed;

/** Stand-in for Media3 DASH: BaseUrl, one URL a representation may be fetched from. */
public final class SourceUrl {
    public final String url;

    public SourceUrl(String url) {
        this.url = url;
    }
}
