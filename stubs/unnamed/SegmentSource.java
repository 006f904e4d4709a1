package unnamed;

import java.util.List;

/**
 * Text-editing support of WallpaperLoader kind 20: the segments (TextSegment) after the cursor,
 * the first carrying on group when it is given, and the selection to keep with them.
 */
public interface SegmentSource {
    List segmentsFor(Integer group);

    Object selection();
}
