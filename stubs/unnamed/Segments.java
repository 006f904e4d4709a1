package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text-editing support of WallpaperLoader kind 20: splits a buffer's text into line segments.
 */
public final class Segments {
    private Segments() {
    }

    /**
     * The text from from (null: the start) to to, one TextSegment per line. A line that to cuts
     * short gets its line number as group (counted from the start of the text, or from group when
     * given), so the rest of it can continue the group; finished lines get none.
     */
    public static List split(EditBuffer buffer, Integer from, int to, Integer group) {
        CharSequence text = buffer.text;
        int start = from != null ? from : 0;
        int line = 0;
        if (group != null) {
            line = group;
        } else {
            for (int i = 0; i < start; i++) {
                if (text.charAt(i) == '\n') {
                    line++;
                }
            }
        }
        ArrayList segments = new ArrayList();
        int lineStart = start;
        for (int i = start; i < to; i++) {
            if (text.charAt(i) == '\n') {
                segments.add(new TextSegment(lineStart, i + 1, null));
                lineStart = i + 1;
                line++;
            }
        }
        if (lineStart < to) {
            segments.add(new TextSegment(lineStart, to, line));
        }
        return segments;
    }
}
