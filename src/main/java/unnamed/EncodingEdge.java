package unnamed;

/**
 * One step of the minimal QR encoding path (ZXing's MinimalEncoder.Edge): length characters from
 * position in mode, in the charset at charsetIndex, after the previous step.
 */
public final class EncodingEdge {
    public final Mode mode;
    public final int position;
    public final int charsetIndex;
    public final int length;
    public final EncodingEdge previous;

    public EncodingEdge(Mode mode, int position, int charsetIndex, int length, EncodingEdge previous) {
        this.mode = mode;
        this.position = position;
        this.charsetIndex = charsetIndex;
        this.length = length;
        this.previous = previous;
    }
}
