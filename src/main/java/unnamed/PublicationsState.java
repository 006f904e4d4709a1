package unnamed;

import java.util.List;

/**
 * What TvChannelLoader read from the Android TV provider for the publications screen: the home
 * channel rows (items), the message shown above them ("" when all loaded), and the catalog the rows
 * were built from.
 */
public final class PublicationsState {
    public final List items;
    public final String statusMessage;
    public final PublicationCatalog catalog;

    public PublicationsState(List items, String statusMessage, PublicationCatalog catalog) {
        items.getClass();
        statusMessage.getClass();
        catalog.getClass();
        this.items = items;
        this.statusMessage = statusMessage;
        this.catalog = catalog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicationsState)) {
            return false;
        }
        PublicationsState state = (PublicationsState) other;
        return items.equals(state.items) && statusMessage.equals(state.statusMessage) && catalog.equals(state.catalog);
    }

    @Override
    public int hashCode() {
        return (items.hashCode() * 31 + statusMessage.hashCode()) * 31 + catalog.hashCode();
    }

    @Override
    public String toString() {
        return "PublicationsState(items=" + items.size() + ", statusMessage=" + statusMessage + ")";
    }
}
