package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Media3 DASH: Representation, one encoded version of a stream in a manifest: its
 * format, the base URLs it may be fetched from, its segment layout and its in-band event
 * descriptors. Subclasses say where the segment index is.
 */
public abstract class Representation {
    public final DescriptorExtra format;
    public final FixedList baseUrls;
    public final SegmentSpan segmentBase;
    public final ArrayList descriptors;

    public Representation(DescriptorExtra format, FixedList baseUrls, SegmentSpan segmentBase, ArrayList descriptors) {
        this.format = format;
        this.baseUrls = baseUrls;
        this.segmentBase = segmentBase;
        this.descriptors = descriptors;
    }

    /** Key under which the loaded index may be cached, or null. */
    public abstract String getCacheKey();

    /** The segment index when the manifest gives it, else null. */
    public abstract SegmentLookup getIndex();

    /** Where the segment index is to be loaded from, else null. */
    public abstract UriRange getIndexUri();
}
