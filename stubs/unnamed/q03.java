package unnamed;

/**
 * Stand-in for Media3's VorbisUtil.CommentHeader under its shrunk name: the user comments of a
 * Vorbis comment header ("KEY=value" strings). The first constructor argument is the kind of the
 * merged class (11: comment header).
 */
public final class q03 {
    public final int kind;
    public final String[] comments;

    public q03(int kind, String[] comments) {
        this.kind = kind;
        this.comments = comments;
    }
}
