/*
 * A representation served from one base URL, where either a byte range or a whole-resource index
 * describes its index. getCacheKey always returns null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class SingleUriPlaylist extends Representation {
    public final UriRange byteRange;
    public final IndexWrapper segmentInfo;

    public SingleUriPlaylist(DescriptorExtra format, FixedList baseUrls, SegmentSpan segmentBase, ArrayList descriptors) {
        super(format, baseUrls, segmentBase, descriptors);
        // Reads the first base URL, so baseUrls must not be empty.
        Uri.parse(((SourceUrl) baseUrls.get(0)).url);
        long indexLength = segmentBase.indexLength;
        // With indexStart 100 and indexLength 50 the range starts at 100 and spans 50 bytes; a
        // length of 0 or less gives no range.
        UriRange range = indexLength <= 0 ? null : new UriRange(null, segmentBase.indexStart, indexLength);
        this.byteRange = range;
        // Exactly one of byteRange and segmentInfo is set: the wrapper covering offset 0 with
        // length -1 is used only when there is no index range.
        this.segmentInfo = range == null ? new IndexWrapper(21, new UriRange(null, 0L, -1L)) : null;
    }

    @Override
    public final String getCacheKey() {
        return null;
    }

    @Override
    public final SegmentLookup getIndex() {
        return this.segmentInfo;
    }

    @Override
    public final UriRange getIndexUri() {
        return this.byteRange;
    }
}
