package unnamed;

import java.util.List;

/**
 * A List that also carries SetCollectionMarker; it adds no methods.
 */
public interface ItemList extends List, SetCollectionMarker {
}
