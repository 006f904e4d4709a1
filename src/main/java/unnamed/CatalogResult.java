package unnamed;

import java.util.List;

/**
 * The publications catalog together with the per-channel snapshots it was built from.
 */
public final class CatalogResult {
    public final PublicationCatalog catalog;
    public final List snapshots;

    public CatalogResult(PublicationCatalog catalog, List snapshots) {
        this.catalog = catalog;
        this.snapshots = snapshots;
    }
}
