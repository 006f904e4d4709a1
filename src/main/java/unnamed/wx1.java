package unnamed;

/**
 * Data source factories under a shrunk name, by kind. Kind 5 makes HTTP sources with a default
 * client and no extra headers (the upstream of the player's local-file source, TypedHolder kind
 * 7).
 */
public final class wx1 implements b30 {
    public final int kind;

    public wx1(int kind) {
        this.kind = kind;
    }

    @Override
    public DataSource m() {
        RequestConfig client = new RequestConfig(new HttpClientBuilder());
        return new HttpStreamSource(client, new RequestSettingsBuilder(client).settings);
    }
}
