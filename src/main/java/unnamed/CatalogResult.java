package unnamed;

import java.util.ArrayList;

/**
 * The publications catalog together with the per-channel snapshots (its home rows) it was built from.
 */
public final class CatalogResult {
    public final PublicationCatalog catalog;
    public final ArrayList rows;

    public CatalogResult(PublicationCatalog catalog, ArrayList rows) {
        this.catalog = catalog;
        this.rows = rows;
    }
}
