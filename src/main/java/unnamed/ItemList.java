package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

/**
 * A List that also carries KMappedMarker; it adds no methods.
 */
public interface ItemList extends List, KMappedMarker {
}
