/*
 * Serves three roles chosen by kind. Kind 0 is empty. Kind 1 is a window into an
 * InstructionBuffer, where rangeStart and prevOffset are offsets into its ints and objects arrays.
 * Kind 2 is a text range over a LayoutResult, where labelBits holds the start, rangeStart the end
 * and prevOffset the length. Each accessor casts source to the type of one role only.
 */
package unnamed;

public final class SelectionInfo {
    public final int kind;
    public int labelBits;
    public int prevOffset;
    public int rangeStart;
    public Object source;

    public SelectionInfo() {
        this.kind = 0;
    }

    /**
     * The arguments are stored in fields whose names do not match them: rangeStart goes into
     * labelBits, rangeEnd into rangeStart, and length into prevOffset.
     */
    public SelectionInfo(int rangeStart, int rangeEnd, int length, LayoutResult owner) {
        this.kind = 2;
        this.labelBits = rangeStart;
        this.rangeStart = rangeEnd;
        this.prevOffset = length;
        this.source = owner;
    }

    /**
     * Only source is set here. rangeStart and prevOffset must be assigned before size, indexAt or
     * dataAt are used.
     */
    public SelectionInfo(InstructionBuffer buffer) {
        this.kind = 1;
        this.source = buffer;
    }

    /**
     * For kind 2 only, since source is cast to LayoutResult.
     */
    public PositionInfo positionAt(int index) {
        return new PositionInfo(TorrentParser.resolveOffsetAffinity((LayoutResult) this.source, index), index, 1L);
    }

    /**
     * For example, rangeStart 4 and prevOffset 10 give 6.
     */
    public int size() {
        return this.prevOffset - this.rangeStart;
    }

    /**
     * For kind 1, offset is relative to rangeStart. With rangeStart 4, indexAt(2) reads ints[6].
     */
    public int indexAt(int offset) {
        InstructionBuffer source = (InstructionBuffer) this.source;
        return source.ints[this.rangeStart + offset];
    }

    public Object dataAt(int index) {
        InstructionBuffer source = (InstructionBuffer) this.source;
        return source.objects[this.prevOffset + index];
    }

    @Override
    public String toString() {
        // Kind 0 prints an empty string and kind 1 falls back to Object's default. Kind 2 prints
        // both offsets, each followed by its resolved affinity, and then the length.
        switch (this.kind) {
            case 0:
                return "";
            case 2:
                StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
                sb.append(this.labelBits);
                sb.append('-');
                LayoutResult owner = (LayoutResult) this.source;
                sb.append(TorrentParser.resolveOffsetAffinity(owner, this.labelBits));
                sb.append(',');
                sb.append(this.rangeStart);
                sb.append('-');
                sb.append(TorrentParser.resolveOffsetAffinity(owner, this.rangeStart));
                sb.append("), prevOffset=");
                return TextHelper.finish(sb, this.prevOffset, ')');
            default:
                return super.toString();
        }
    }
}
