package unnamed;

/**
 * Text-editing support of WallpaperLoader kind 20: a run of text from start to end (null: up to
 * the next segment); group is the line a run cut short belongs to, so the run after the cut can
 * carry it on, and null for a finished line.
 */
public final class TextSegment {
    public final int start;
    public final Integer end;
    public final Integer group;

    public TextSegment(int start, Integer end, Integer group) {
        this.start = start;
        this.end = end;
        this.group = group;
    }
}
