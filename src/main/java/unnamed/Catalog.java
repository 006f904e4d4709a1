package unnamed;

import java.util.ArrayList;

/**
 * The signed Nova Store catalog as CatalogLoader accepts it: its revision (a newer download must
 * not have a lower one) and the apps it lists, in catalog order.
 */
public final class Catalog {
    public final long revision;
    public final ArrayList<DownloadEntry> apps;

    public Catalog(long revision, ArrayList<DownloadEntry> apps) {
        this.revision = revision;
        this.apps = apps;
    }
}
